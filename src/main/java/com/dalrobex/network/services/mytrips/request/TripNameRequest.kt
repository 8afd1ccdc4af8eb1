/*
 * Serializable request carrying an order ID and last name, plus an optional trip name.
 */
package com.dalrobex.network.services.mytrips.request

import kotlinx.serialization.Serializable

@Serializable
data class TripNameRequest(val orderId: String,
                           val lastName: String,
                           val tripName: String? = null)
