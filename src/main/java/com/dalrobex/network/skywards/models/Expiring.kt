package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The member's next expiring Skywards miles, with whether an extension of them can be offered.
 */
@Serializable
data class Expiring(
    val miles: Int = 0,
    val date: String? = null,
    @SerialName("show_extension") private val showExtension: Boolean = false
) {
    fun showExtension(): Boolean = showExtension
}
