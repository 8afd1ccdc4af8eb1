/*
 * Trip types a booking may use.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BookingType {
    /**
     * SerialName maps the hyphenated JSON value "ONE-WAY" to ONE_WAY.
     */
    @SerialName("ONE-WAY")
    ONE_WAY,
    @SerialName("RETURN")
    RETURN,
    @SerialName("MULTI-CITY")
    MULTI_CITY
}
