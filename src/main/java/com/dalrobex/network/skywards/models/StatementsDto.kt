/*
 * Serializable statement data with mile totals and transactions, each defaulting to null when
 * absent.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class StatementsDto(
    val skywardsMiles: Int? = null,
    val tierMiles: Int? = null,
    var transactions: List<Transaction>? = null,
)
