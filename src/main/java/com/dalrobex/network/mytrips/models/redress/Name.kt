/*
 * Carries a first name, last name and htc, serializable through both kotlinx and Java.
 */
package com.dalrobex.network.mytrips.models.redress

import kotlinx.serialization.Serializable

@Serializable
data class Name(
@JvmField var firstName: String,
@JvmField var lastName: String,
var htc: String
) : java.io.Serializable
