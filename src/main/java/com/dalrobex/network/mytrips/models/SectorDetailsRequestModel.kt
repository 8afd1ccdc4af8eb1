/*
 * Serializable request body with a redress number and optional permanent-resident card details,
 * all of them nullable.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectorDetailsRequestModel(
    val redressNumber: String?,
    val permanentResident: PermanentResidentRequestModel?
) {
    /**
     * Nested card details; the issuing country code is serialized under the countryOfIssuance key.
     */
    @Serializable
    class PermanentResidentRequestModel(
        val cardNumber: String?,
        @SerialName("countryOfIssuance") val issuingCountryCode: String? = null
    )
}
