/*
 * Serializable promo-code booking rules: allowed trip types, optional leg cap, and flex and
 * redemption flags.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Booking (
    val allowed: List<BookingType>,
    val maxLegs: Int? = null,
    val flexEnabled: Boolean,
    val redemptionAllowed: Boolean
)
