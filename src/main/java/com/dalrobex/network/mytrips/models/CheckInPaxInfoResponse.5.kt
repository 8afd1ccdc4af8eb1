package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * No fields of its own; serializes as an empty object and only scopes PassportDetails.
 */
@Serializable
class CheckInPaxInfoResponse {

    // Serializable holder for a passenger's passport fields.
    @Serializable
    data class PassportDetails(
        val expiry: String?,
        val isDataOnRecord: Boolean,
        val message: String?,
        val nationality: String?,
        val number: String?,
        val status: String?
    )

}
