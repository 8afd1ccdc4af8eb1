/*
 * Holds master data decoded with kotlinx.serialization: date and city-timing maps, airport codes,
 * a metadata timestamp and nested application settings. Every field is nullable and defaults to
 * null, so keys missing from the input decode without error. The custom equals and hashCode keep
 * the array handling consistent between them.
 */
package com.dalrobex.network.services.fly.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlyMasterData (
    val dates: HashMap<String, String>? = null,
    val flightStatusAirportCodes: Array<String>? = null,
    val dubaiChaufferCitiesTimingsMap: HashMap<String, String>? = null,
    val flyMetadataTimestamp: String?=null     ,
    @SerialName("application_settings")
    val applicationSettings: ApplicationSettings? = null

    )
{
    // Compares the airport codes array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as FlyMasterData

        if (dates != other.dates) return false
        // Both arrays null counts as equal, while null on only one side does not.
        if (flightStatusAirportCodes != null) {
            if (other.flightStatusAirportCodes == null) return false
            if (!flightStatusAirportCodes.contentEquals(other.flightStatusAirportCodes)) return false
        } else if (other.flightStatusAirportCodes != null) return false
        if (dubaiChaufferCitiesTimingsMap != other.dubaiChaufferCitiesTimingsMap) return false
        if (flyMetadataTimestamp != other.flyMetadataTimestamp) return false
        if (applicationSettings != other.applicationSettings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dates?.hashCode() ?: 0
        // Uses contentHashCode to match contentEquals in equals, so instances with equal array
        // contents hash alike instead of by array identity.
        result = 31 * result + (flightStatusAirportCodes?.contentHashCode() ?: 0)
        result = 31 * result + (dubaiChaufferCitiesTimingsMap?.hashCode() ?: 0)
        result = 31 * result + (flyMetadataTimestamp?.hashCode() ?: 0)
        result = 31 * result + (applicationSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * With no SerialName, the input keys must match these upper-case property names exactly.
     */
    @Serializable
    data class ApplicationSettings(

        val PRIORITY_CDD_TIME_IO: String? = null,
        val PRIORITY_CDD_TIME_PLATINUM: String? = null
    )
}
