/*
 * Serializable server model pairing a nullable country code with a flag saying whether data is on
 * record.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class USResidenceAddress (
    val countryCode:String?,
    val isDataOnRecord: Boolean
)
