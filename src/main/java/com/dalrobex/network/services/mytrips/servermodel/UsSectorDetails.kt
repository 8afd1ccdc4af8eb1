/*
 * Holds one trip sector's US travel details as decoded from server JSON: status, message, deep
 * link, arrival and transit flags, permanent-resident data, addresses and redress number.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, the JSON key "isUsTransit" fills isUSTransit and falls back to false if missing;
 * the other properties have no defaults, so each must appear.
 */
@Serializable
data class UsSectorDetails(
    val status: InformationStatus,
    val message: String,
    val deepLink: String,
    val isUsArrival: Boolean,
    val isPermanentResident: Boolean,
    val isDataOnRecord: Boolean,
    val permanentResident: PermanentResident?,
    val address: USAddress?,
    val residenceAddress: USResidenceAddress?,
    val redressNumber: String?,
    val isEnabled: Boolean,
    @SerialName("isUsTransit") val isUSTransit: Boolean = false,
)
