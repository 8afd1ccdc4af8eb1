package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the JSON serializer treats each key as optional and fills in
 * missing ones. Note that gateTime falls back to "" while gateDate falls back to null.
 */
@Serializable
@Parcelize
data class FlightDetail constructor(

        val gateEndTIme: String? = null,
        val isCallForAction: Boolean = false,
        val originalDepartureScheduledTimeLocal: String = "",
        val gateTime: String? = "",
        val delayIndicator: Boolean? = null,
        val changedDepartureTerminal: String? = null,
        val flightLegStatus: FlightLegStatus?= null,
        val gateDate: String? = null,
        val isMobileTicketPrinting: Boolean = false,
        val isDepartureDelayedIndicator: Boolean = false,
        val carrierCode: String = "",
        val departureAirportCode: String = "",
        val arrivalAirportCode: String = "",
        val concurCountry: String? = null,
        val isFinished: Boolean = false,
        val isLive: Boolean = false,
        val autopilot: Autopilot? = null,
        val chaufferEligiblity: ChaufferEligibility? = null,
        val additionalInfo: String = "",
        val flightTrack: FlightTrack? = null
) : java.io.Serializable, Parcelable {

    /**
     * An empty companion lets extensions be declared as FlightDetail members.
     */
    companion object

    // Pickup and drop-off chauffeur eligibility; every element is required when deserializing.
    @Serializable
    data class ChaufferEligibility(
            var isPickuplAllowed: Boolean,
            var pickupReasonCode :String,
            var isDropOffAllowed:Boolean,
            var dropOffReasonCode :String,
            var isUaeNonDxbDropOffAllowed: Boolean,
            var dropOffEligiblityCutOffTime :Int,
            var uaeNonDxbEligiblityCutOffTime :Int
    ): java.io.Serializable {
        /**
         * Gives an instance with nothing allowed, empty reason codes and zero cut-offs.
         * Deserialization still uses the primary constructor, so JSON must supply every field.
         */
        constructor() : this(false, "", false, "", false, 0, 0)

        companion object
    }
}
