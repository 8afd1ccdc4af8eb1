/*
 * Holds calendar day limits and the first weekday, decoded through kotlinx.serialization.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class CalendarConfiguration(
    val maxFutureDays: Int,
    val firstDayOfWeek: String,
    val flexibleDays: Int
)
