/*
 * Lists four booking kinds: revenue and redemption, each with a BR variant.
 */
package com.dalrobex.book.network

enum class BookingType {
    REVENUE,
    BR_REVENUE,
    REDEMPTION,
    BR_REDEMPTION
}
