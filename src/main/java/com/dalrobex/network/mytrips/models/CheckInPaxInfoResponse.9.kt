package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys may be absent from the payload; a missing key decodes to null through its default.
 */
@Serializable
data class CheckInPaxInfoResponse(
    @SerialName("travelSectorDetails") val travelSectorDetails: TravelSectorDetails? = null,
    @SerialName("isDataOnRecord") val isDataOnRecord: Boolean? = null,
) {
    /**
     * Unlike Address, every key here is optional and falls back to null. The properties are
     * private, so code outside this class cannot read them.
     */
    @Serializable
    data class TravelSectorDetails(
        @SerialName("message") private val message: String? = null,
        @SerialName("isDataOnRecord") private val isDataOnRecord: Boolean? = null,
        @SerialName("address") private val address: Address? = null
    ) {
        // All fields are required in the payload, even though each may be null.
        @Serializable
        data class Address(
            @SerialName("city") val city: String?,
            @SerialName("address") val address: String?,
            @SerialName("state") val state: String?,
            @SerialName("zipCode") val zipCode: String?,
            @SerialName("countryCode") val countryCode: String?,
            @SerialName("isDataOnRecord") val isDataOnRecord: Boolean?,
            @SerialName("destinationType") val destinationType: String?,
        )
    }
}
