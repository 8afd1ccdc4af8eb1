/*
 * Holds a serializable locations payload of airport, city, country and region details, and counts
 * it as valid only when the base checks pass and a details array is present.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
class LocationsResponse : TridionBaseResponse() {
    @JvmField
    var locationDetails: Array<LocationDetails>? = null

    /**
     * An empty array still passes; only a null array fails.
     */
    override fun isResponseValid(): Boolean = super.isResponseValid() && locationDetails != null

    @Serializable
    class LocationDetails {
        @JvmField
        var airportCode: String? = null
        @JvmField
        var cityCode: String? = null
        @JvmField
        var countryCode: String? = null
        var regionCode: String? = null
        var regionName: String? = null
        var regionShortName: String? = null
        @JvmField
        var cityName: String? = null
        @JvmField
        var cityShortName: String? = null
        @JvmField
        var airportName: String? = null
        @JvmField
        var airportShortName: String? = null
        @JvmField
        var countryName: String? = null
        var countryShortName: String? = null
        var latitude: String? = null
        var longitude: String? = null
    }
}
