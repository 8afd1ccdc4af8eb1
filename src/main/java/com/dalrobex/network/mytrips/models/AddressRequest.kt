/*
 * Serializable request body that pairs a passenger's personal details with US-sector data, whose
 * address, redress number and country of residence are each nullable.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class AddressRequest(
    val personalDetails: PassengerInfoModifyRequestModel,
    val usSectorDetails: UsSectorDetailsRequestModel,
) {
    @Serializable
    class UsSectorDetailsRequestModel(
        val address: AddressRequestModel?,
        val redressNumber: String?,
        val countryOfResidence: String?,
    )

    /**
     * Every address field is nullable, so a partial address can still be built and serialized.
     */
    @Serializable
    class AddressRequestModel(
        val countryCode: String?,
        val line1: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
    )
}
