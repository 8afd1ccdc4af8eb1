/*
 * Kinds of booking: revenue or redemption, each plain or BR, serialised by Gson under their own
 * names.
 */
package com.dalrobex.book.navigation.params

import com.google.gson.annotations.SerializedName

enum class BookingType {
    @SerializedName("REVENUE")
    REVENUE,

    @SerializedName("REDEMPTION")
    REDEMPTION,

    @SerializedName("BR_REVENUE")
    BR_REVENUE,

    @SerializedName("BR_REDEMPTION")
    BR_REDEMPTION
}
