/*
 * Holds flown flight legs with route, schedule, terminal, fare and airport map data as string and
 * list fields, usable by both kotlinx.serialization and Java serialization.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.base.model.AirportMap
import kotlinx.serialization.Serializable

/**
 * The nested class also implements java.io.Serializable because Java serialization of this object
 * writes each array element.
 */
@Serializable
data class FlownFlightDetailsType(
    var flownFlightsDetails: Array<FlownFlightDetails>
) : java.io.Serializable {

    @Serializable
    data class FlownFlightDetails(

        @JvmField
        var flightNumber: String,

        var hostCarrier: String,

        @JvmField
        var origin: String,

        @JvmField
        var destination: String,

        @JvmField
        var departureDate: String,

        var departureTime: String,

        @JvmField
        var departureTerminalInfo: String,

        @JvmField
        var arrivalDate: String,

        var arrivalTime: String,

        @JvmField
        var arrivalTerminalInfo: String,

        var fareBrand: String,

        var bookingStatus: String,

        @JvmField
        var totalFlightDuration: String,

        @JvmField
        var airportMapsList: List<AirportMap>

    ) : java.io.Serializable
}
