/*
 * Pairs a document number with its document type for kotlinx and Java serialization.
 */
package com.dalrobex.network.mytrips.models.redress

import kotlinx.serialization.Serializable

@Serializable
data class Redress(
@JvmField var docNo: String,
var docType: String
) : java.io.Serializable
