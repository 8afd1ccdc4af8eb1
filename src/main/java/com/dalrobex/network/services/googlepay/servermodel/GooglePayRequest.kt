/*
 * Serializable request of booking, flight and passenger fields; the private properties are still
 * encoded by kotlinx.serialization but cannot be read from other Kotlin code.
 */
package com.dalrobex.network.services.googlepay.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class GooglePayRequest(
    private val bookingReference: String,
    private val lastName: String,
    private val flightNumber: String,
    private val passengerIdentifier: String,
    private val isPassengerInfant: Boolean
)
