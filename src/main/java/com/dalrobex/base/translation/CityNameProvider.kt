package com.dalrobex.base.translation

/**
 * Maps an airport code to the city name shown for it.
 */
interface CityNameProvider {
    /**
     * used to get the city Names for airport code
     */
    fun getCityName(airportCode: String): String
}
