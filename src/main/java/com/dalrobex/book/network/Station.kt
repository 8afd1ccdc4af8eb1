/*
 * Describes a station record and its nested airline entries as plain data for
 * kotlinx.serialization, with no behaviour beyond the generated serializer, equality and copy.
 */
package com.dalrobex.book.network

import com.dalrobex.base.model.GeoCoordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as stationCode, city and the Boolean flags, are required
 * keys, so decoding fails if one is absent, while nullable properties defaulting to null may be
 * omitted.
 */
@Serializable
data class Station(
    val stationType: StationType,
    val stationCode: String,
    val pointOfSale: String? = null,
    val emiratesOperated: Boolean,
    val station: String,
    val stationLongName: String? = null,
    val city: String,
    val cityLongName: String? = null,
    val state: String? = null,
    val country: String,
    val countryLongName: String,
    val countryCode: String,
    val region: String? = null,
    val operatedBy: List<String>? = null,
    val teenagerApplicable: Boolean,
    val interlineOperated: Boolean,
    val overseasFilipinoWorkerApplicable: Boolean,
    val geoCoordinates: GeoCoordinates? = null,
    val transport: List<Transport>? = null,
    val isNearest: Boolean,
    val influencedBy: String? = null,
    val prefixIconType: PrefixIconType? = null,
    val isRecentSearch: Boolean,
    val airlines: List<Airline>? = null
) {
    /**
     * SerialName maps the keys carrierCode, accountCode, airlineName and shoppingRankNumber onto
     * shorter property names, so renaming a property leaves the encoded form unchanged.
     */
    @Serializable
    data class Airline(
        @SerialName("carrierCode")
        val carrier: String,
        @SerialName("accountCode")
        val account: String,
        @SerialName("airlineName")
        val name: String? = null,
        @SerialName("shoppingRankNumber")
        val rank: Int? = null
    )
}
