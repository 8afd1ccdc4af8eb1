/*
 * Serializable bonus holding a title and amount, each null when absent.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class Bonus (
    val title: String? = null,
    val amount: Int? = null
)
