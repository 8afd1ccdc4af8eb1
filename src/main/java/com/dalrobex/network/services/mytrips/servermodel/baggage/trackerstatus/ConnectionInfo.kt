/*
 * Serializable pair of departure and arrival strings; both are required and non-null.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionInfo(
    val departure: String,
    val arrival: String
)
