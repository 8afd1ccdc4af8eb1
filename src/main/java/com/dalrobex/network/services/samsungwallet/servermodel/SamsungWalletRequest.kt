package com.dalrobex.network.services.samsungwallet.servermodel

import kotlinx.serialization.Serializable

/**
 * Serializable Samsung Wallet request holding the booking reference, the passenger's last name and
 * identifier, the flight number and whether the passenger is an infant.
 */
@Serializable
data class SamsungWalletRequest(
    private val bookingReference: String,
    private val lastName: String,
    private val flightNumber: String,
    private val passengerIdentifier: String,
    private val isPassengerInfant: Boolean
)
