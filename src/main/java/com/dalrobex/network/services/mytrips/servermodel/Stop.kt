/*
 * Holds one trip stop from a server response: its label, an optional location name, arrival and
 * departure dates, and a duration.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Dates and duration stay as raw strings, and only locationName may be null.
 */
@Serializable
data class Stop(
        @SerializedName(value = "label")
        val label: String,

        @SerializedName(value = "locationName")
        val locationName: String?,

        @SerializedName(value = "arriveDate")
        val arriveDate: String,

        @SerializedName(value = "departureDate")
        val departureDate: String,

        @SerializedName(value = "duration")
        val duration: String
)
