/*
 * Serializable request body naming one booking by its order id and last name.
 */
package com.dalrobex.network.server

import kotlinx.serialization.Serializable

@Serializable
data class EvictBookingCacheRequest(
    val orderId: String,
    val lastName: String
)
