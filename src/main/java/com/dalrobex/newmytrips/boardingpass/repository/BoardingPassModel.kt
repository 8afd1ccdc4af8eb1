/*
 * Holds the boarding-pass data for a trip: a model with its flights and overall error state, and
 * flights that carry route, timing and error fields plus their passengers. Each passenger has
 * seat, boarding and status details. Flights and passengers are Serializable data classes, and the
 * passenger extension and helpers turn raw fields into display strings.
 */
package com.dalrobex.newmytrips.boardingpass.repository

import com.dalrobex.base.model.AirportMap
import java.io.Serializable
import org.joda.time.DateTime

private const val CLASS_SUFFIX = "CLASS"
private const val INF = "INF"
/**
 * Uppercases the travel class, then drops a trailing CLASS and trailing blanks, so "Economy Class"
 * becomes "ECONOMY CLASS", then "ECONOMY ", then "ECONOMY"; a value without the suffix is only
 * uppercased and right-trimmed.
 */
fun BoardingPassModel.BoardingPassFlight.BoardingPassPassenger.travelClassWithoutSuffix() =
	travelClass.uppercase().removeSuffix(CLASS_SUFFIX).trimEnd()

data class BoardingPassModel(
        val flights: ArrayList<BoardingPassFlight> = arrayListOf(),
        val errorMessage: String? = null,
        val errorDescription: String? = null,
        val isSuccess: Boolean = true
) {
    // This flag, the next one and updatedAt are declared in the body, not the constructor, so they
    // are left out of equals, hashCode, copy and toString, and the flags start false on every
    // instance.
    var isEBPEnabledInAllSectors: Boolean = false
    var shouldPrintBoardingPassOptionEnable: Boolean = false
    // Falls back to the current time when no update time was set
    var updatedAt: DateTime? = null
        get() = field?:DateTime.now()

    // Only departureDate and boardingPassPassengers have no default and must be given; every other
    // field may be omitted and then stays null or false.
    data class BoardingPassFlight(
            val errorMessage: String? = null,
            var errorDescription: String? = null,
            val errorCode: String? = null,
            val ebpEnable: Boolean = false,
            val airlineCode: String? = null, val arrivalCity: String? = null,
            val arrivalCode: String? = null, val arrivalDate: String? = null,
            val arrivalTime: String? = null, val checkInCloseTime: String? = null,
            val clearSecurity: String? = null,
            val departureCity: String? = null,
            val departureCode: String? = null,
            val departureDate: String,
            val departureTime: String? = null,
            val flightNumber: String? = null, val tsaDeliveryDate: String? = null, val tsaDeliveryTime: String? = null,
            val boardingPassMapList: List<AirportMap>? = null,
            val boardingPassPassengers: ArrayList<BoardingPassPassenger>) : Serializable {
        // travelClass, paxReference and paxAvatar are required; boardingRef defaults to 0, which
        // the sequence label then shows.
        data class BoardingPassPassenger(val errorMessage: String? = null,
                                         val errorDescription: String? = null,
                                         val errorCode: String? = null,
                                         val boardingZone: String? = null,
                                         val departureGate: String? = null,
                                         val fareBrand: String? = null,
                                         val fastTrackStation: String? = null,
                                         val loungeInfo: String? = null,
                                         val paxName: String? = null,
                                         val seatNumber: String? = null,
                                         val statusCode: String? = null,
                                         val boardingTime: String? = null,
                                         val tierType: String? = null,
                                         val travelClass: String,
                                         val travelClassCode: String? = null,
                                         val barcode: String? = null,
                                         val nokDetails: String? = null,
                                         val boardingRef: Int = 0,
                                         val passengerRef: String? = null,
                                         val isChild: Boolean = false,
                                         val isInfant: Boolean = false,
                                         val tsaPreCheckEligibility: Boolean = false,
                                         val paxReference: String,
                                         val paxAvatar: Int,
                                         val smartAccess: SmartAccess? = null) : Serializable {
            data class SmartAccess(val title: String, val subTitle: String): Serializable
            // Builds a label with a leading space: an infant with boardingRef 3 gives " INF-3",
            // and anyone else with boardingRef 3 gives " 3".
            fun getSequenceNumber(): String = if (isInfant) StringBuilder(" INF-").append(boardingRef).toString() else StringBuilder(" ").append(boardingRef).toString()
            // Joins title and subtitle with one space, or returns an empty string when no
            // smart-access data is present.
            fun getSmartAccessText(): String {
                if (smartAccess == null) {
                    return ""
                }
                return StringBuilder(smartAccess.title).append(" ").append(smartAccess.subTitle).toString()
            }
        }
    }
}
