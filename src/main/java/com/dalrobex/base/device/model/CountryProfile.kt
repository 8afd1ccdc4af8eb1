/*
 * Holds the ISO country code returned by the IP-based country lookup.
 */
package com.dalrobex.base.device.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryProfile(
    val countryIsoCode: String
)
