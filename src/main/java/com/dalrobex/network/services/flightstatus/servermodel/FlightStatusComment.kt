/*
 * Decodes a flight status comment, whose fields become null when absent.
 */
package com.dalrobex.network.services.flightstatus.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class FlightStatusComment(
    val lastUpdated: String? = null,
    val message: String? = null
)
