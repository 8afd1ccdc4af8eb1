/*
 * Serializable record of one flight, its passengers and optional extra details.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo
import kotlinx.serialization.Serializable

/**
 * Number, fins and additionalInfos accept null, while passengers and the string fields do not.
 */
@Serializable
data class Flight(
    val type: String,
    val description: String,
    val date: String,
    val number: String?,
    val fins: List<String>?,
    val additionalInfos: List<AdditionalInfo>?,
    val passengers: List<Passengers>
)
