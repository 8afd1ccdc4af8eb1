/*
 * Holds name, code and expiry_date strings from JSON; any missing key decodes as null.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ancillary(
        val name: String? = null,
        val code: String? = null,
        @SerialName("expiry_date")
        val expiryDate: String? = null,
)
