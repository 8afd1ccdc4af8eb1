/*
 * Airport data for kotlinx serialization: the station code lists are required, and the Section
 * details default to null.
 */
package com.dalrobex.book.promotionalcode.model

import com.dalrobex.book.network.Section
import kotlinx.serialization.Serializable

@Serializable
data class Airport(
    val departureStationCodes: List<String>,
    val arrivalStationCodes: List<String>,
    val departure: Section? = null,
    val arrival: Section? = null
)
