/*
 * Collects string constants for e-commerce parameter names in one object.
 */
package com.dalrobex.analytics

object EcommerceParams {
    const val CASH_PRICE_ITEM = "cash_price_item"
    const val NON_CASH_PRICE_ITEM = "non_cash_price_item"
    /**
     * These six values equal the serial names of the matching Ecommerce properties, so both spell
     * each key identically.
     */
    const val PARAM_FLIGHT_DATE = "flight_date"
    const val PARAM_ORIGIN_DESTINATION_PAIR = "origin_destination_pair"
    const val PARAM_SHOPPING_CHANNEL = "shopping_channel"
    const val BOOKING_REFERENCE = "booking_reference"
    const val PNR_BOOKING_SOURCE = "pnr_booking_source"
    const val PNR_CREATION_DATE = "pnr_creation_date"
}
