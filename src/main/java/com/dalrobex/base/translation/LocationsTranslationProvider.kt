package com.dalrobex.base.translation

import com.dalrobex.network.services.open.servermodel.LocationsResponse

/**
 * Lookups over the cached locations data. Both code lookups and getLocationList can return null,
 * so callers must handle a missing match. invalidateMemoryCache belongs after a language switch.
 */
interface LocationsTranslationProvider {

    /**
     * Gets the EK Locations Data
     *
     * @return list of location details
     */
    fun getLocationList(): List<LocationsResponse.LocationDetails>?

    /**
     * Invalidate the cached [LocationsResponse]
     *
     * If you invoke this, the only the next call to the load method will reload the file from the disc.
     * This is only intended to be used when switching language
     */
    fun invalidateMemoryCache()

    /**
     * Used to get data using city code.
     *
     * @return LocationDetails
     */
    fun getLocationDataUsingCityCode(cityCode: String): LocationsResponse.LocationDetails?

    /**
     * Used to get data using Airport code.
     *
     * @return LocationDetails
     */
    fun getLocationDataUsingAirportCode(airportCode: String): LocationsResponse.LocationDetails?
}
