/*
 * Holds one set of chauffeur details as parsed from JSON by Gson: terminals, flight, airport,
 * times and free-text fields. Nullable types mark values that the response may leave out.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.google.gson.annotations.SerializedName

data class ChauffeurDetailsResponse(
        @SerializedName("depTerminal")
        val depTerminal: String?,
        @SerializedName("arrTerminal")
        val arrTerminal: String?,
        @SerializedName("maxChauffeurAvailable")
        val maxChauffeurAvailable: Int,
        @SerializedName("isDropOff")
        val isDropOff: Boolean,
        @SerializedName("chauffeurDateTime")
        val chauffeurDateTime: String,
        @SerializedName("airport")
        val airport: String,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("chauffeurScheduledPickupDate")
        val chauffeurScheduledPickupDate: String?,
        @SerializedName("flightNo")
        val flightNo: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("furtherInformation")
        val furtherInformation: String?)
