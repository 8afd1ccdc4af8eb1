/*
 * Groups the check-in values with APD data into one kotlinx-serializable payload, with every field
 * a string.
 */
package com.dalrobex.network.services.mytrips

import kotlinx.serialization.Serializable

/**
 * Properties without defaults must all be present when decoding, and only the two staff fields
 * accept null.
 */
@Serializable
data class CheckInWithApdPayload(
    val paxRef: String,
    val origin: String,
    val apCode: String,
    val locale: String,
    val firstNameList: String,
    val depDate: String,
    val size: String,
    val formName: String,
    val lastNameList: String,
    val passengerList: String,
    val paxRefList: String,
    val apdValues: String,
    val depFlight: String,
    val staffSplitTravel: String?,
    val staffDowngrade: String?
)
