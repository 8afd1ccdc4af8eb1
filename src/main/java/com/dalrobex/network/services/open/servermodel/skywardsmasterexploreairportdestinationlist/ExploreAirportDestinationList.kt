/*
 * Holds one airport destination entry for kotlinx serialization, with nullable fields that all
 * start as null. Identity rests only on icaoCode: equals and hashCode read just that field, so
 * entries with different airport codes but the same ICAO code behave as duplicates in sets and map
 * keys.
 */
package com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.HashCodeBuilder

@Serializable
class ExploreAirportDestinationList {
    @JvmField
    var airportCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var altitude: String? = null
    var timezone: String? = null
    var daylightSavingsTime: String? = null
    @JvmField
    var routeMap: RouteMap? = null
    var icaoCode: String? = null
    var destinationType: String? = null

    override fun hashCode(): Int {
        // Only the ICAO code feeds the hash, as equals compares only the ICAO code.
        return HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER)
            .append(icaoCode)
            .toHashCode()
    }

    // Two entries are considered equal when their ICAO codes match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreAirportDestinationList) return false
        // Two null ICAO codes compare equal, so every entry lacking the code matches every other
        // one.
        if (icaoCode != other.icaoCode) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ExploreAirportDestinationList").append("{")
        sb.append("airportCode='").append(airportCode).append('\'')
        // The numeric coordinates are quoted like strings, and a null prints as null.
        sb.append(", latitude='").append(latitude).append('\'')
        sb.append(", longitude='").append(longitude).append('\'')
        sb.append(", altitude='").append(altitude).append('\'')
        sb.append(", timezone='").append(timezone).append('\'')
        sb.append(", daylightSavingsTime='").append(daylightSavingsTime).append('\'')
        // routeMap is appended through its own toString and without quotes.
        sb.append(", routeMap=").append(routeMap)
        sb.append(", icaoCode='").append(icaoCode).append('\'')
        sb.append(", destinationType='").append(destinationType).append('\'')
        sb.append('}')
        return sb.toString()
    }

    companion object {
        /**
         * HashCodeBuilder rejects even values, so both constants must stay odd.
         */
        private const val INITIAL_NON_ZERO_ODD_NUMBER = 83
        private const val MULTIPLIER_NON_ZERO_ODD_NUMBER = 87
    }
}
