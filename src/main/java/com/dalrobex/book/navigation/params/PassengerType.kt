/*
 * Lists passenger kinds; Gson reads and writes each by its short code, and fromCode looks one up
 * by that code.
 */
package com.dalrobex.book.navigation.params

import com.google.gson.annotations.SerializedName

enum class PassengerType(val code: String) {
    @SerializedName("ADT") ADULT("ADT"),
    @SerializedName("GBE") TEENAGER("GBE"),
    @SerializedName("CHD") CHILD("CHD"),
    @SerializedName("INF") INFANT("INF"),
    @SerializedName("OFW") OVERSEAS_FILIPINO_WORKER("OFW");

    companion object {
        /**
         * Returns null when no entry has the given code.
         */
        fun fromCode(code: String) = entries.find { it.code == code }
    }
}
