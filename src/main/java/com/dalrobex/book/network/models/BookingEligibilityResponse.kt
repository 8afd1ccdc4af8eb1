package com.dalrobex.book.network.models

import kotlinx.serialization.Serializable

/**
 * Data class representing the booking eligibility response.
 *
 * @property type The type of action to be performed.
 * @property actionUri The URI of the action.
 */
@Serializable
data class BookingEligibilityResponse(
    val type: String,
    val actionUri: String
)
