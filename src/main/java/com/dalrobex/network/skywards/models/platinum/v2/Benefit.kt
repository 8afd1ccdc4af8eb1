/*
 * Serializable benefit with code, title, status and an expiry date stored under the serialized
 * name expiry_date.
 */
package com.dalrobex.network.skywards.models.platinum.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Benefit(
    val code: String,
    val title: String,
    @SerialName("expiry_date")
    val expiryDate: String,
    val status: String
)
