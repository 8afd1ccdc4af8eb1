/*
 * Serializable booking record: pnr and paxLastName must be present, while creation time and data
 * decode as null when missing.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PNRInfo(val pnr: String,
                   val paxLastName: String,
                   val pnrCreationDateTime: String? = null, val data: String? = null)
