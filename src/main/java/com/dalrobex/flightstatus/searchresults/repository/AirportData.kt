/*
 * An airport code and name, serialisable by kotlinx.serialization.
 */
package com.dalrobex.flightstatus.searchresults.repository

import kotlinx.serialization.Serializable

@Serializable
data class AirportData(
    val code: String,
    val name: String
)
