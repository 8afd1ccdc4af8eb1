/*
 * Serializable server model wrapping a list of per-passenger display entries.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PassengerList(
    val passengers: List<PassengerInfo>
) {
    @Serializable
    data class PassengerInfo(
        val deepLink: String,
        val information: String,
        val nameToDisplay: String,
        val passengerType: String,
        val status: InformationStatus)
}
