/*
 * Serializable record in which a missing string field decodes to empty and a missing count to -1.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Component(
    val type: String = "",
    val miles: Int = -1,
    val flights: Int = -1,
    val date: String = "",
    val title: String = "",
    val url: String = "",
    val tier: String = "",
    val message: String = "",
    val phone: String = "",
    @SerialName("member_card_expiry")
    val memberCardExpiry: String? = null
)
