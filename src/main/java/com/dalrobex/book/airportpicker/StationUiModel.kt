/*
 * Holds one station's display data for the picker, including optional location, distance,
 * duration, icon and airline details. It and its nested airline type are Serializable, so
 * instances can go through Java serialization.
 */
package com.dalrobex.book.airportpicker

import com.dalrobex.book.network.PrefixIconType
import com.dalrobex.book.network.StationType
import java.io.Serializable

data class StationUiModel(
    val stationType: StationType,
    val city: String,
    val country: String,
    val countryCode: String,
    val airportCode: String,
    val station: String,
    val stationLongName: String? = null,
    val location: Location? = null,
    val isInterline: Boolean,
    val emiratesOperated: Boolean,
    val ofwEnabled: Boolean,
    val isTeenagerApplicable: Boolean,
    val isNearest: Boolean,
    val distance: String? = null,
    val duration: String? = null,
    val prefixIconType: PrefixIconType? = null,
    val isRecentSearch: Boolean = false,
    private val influencedBy: String? = null,
    val airlines: List<Airline>?
) : Serializable {

    /**
     * Falls back to a fixed default name when influencedBy is null, so callers always get a
     * non-null string.
     */
    val influence: String
        get() = influencedBy ?: "Emirates"

    data class Airline(
        val carrier: String,
        val account: String,
        val name: String?,
        val rank: Int?
    ) : Serializable

}
