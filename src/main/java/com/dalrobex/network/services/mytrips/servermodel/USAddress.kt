/*
 * Serializable server model pairing a nullable city with a flag saying whether data is on record.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class USAddress (
    val city:String?,
    val isDataOnRecord: Boolean
)
