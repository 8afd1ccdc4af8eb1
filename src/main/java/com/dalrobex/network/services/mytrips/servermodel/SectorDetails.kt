/*
 * Holds sector details decoded with kotlinx.serialization: status flags and display text, plus an
 * optional permanent-resident record that defaults to null when its key is absent.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class SectorDetails(
    val isDataOnRecord: Boolean,
    val isPermanentResident: Boolean,
    val status: InformationStatus,
    val message: String,
    val title: String,
    val deepLink: String,
    val isEnabled: Boolean,
    val permanentResident: PermanentResident? = null,
) {
    @Serializable
    data class IssuingCountry(
        val code: String,
        val name: String,
    )

    /**
     * Card fields may be null, but the list of issuing countries, each a code and name pair, is
     * non-null and may be empty.
     */
    @Serializable
    data class PermanentResident(
        val cardNumber: String?,
        val expiry: String?,
        val status: String?,
        val prcIssuanceCountries: List<IssuingCountry>,
        val countryOfIssuance: String?,
    )
}
