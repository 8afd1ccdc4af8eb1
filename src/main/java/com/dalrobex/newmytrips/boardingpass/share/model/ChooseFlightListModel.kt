/*
 * Turns boarding pass flights into rows for a flight-choosing list. Construction wraps each flight
 * in a FlightInfo, and each FlightInfo wraps its passengers in PassengerInfo objects. Statuses,
 * colours and View visibility values are all worked out once, inside the initializers.
 */
package com.dalrobex.newmytrips.boardingpass.share.model

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.utils.DateUtils
import com.dalrobex.userinterface.R
import org.apache.commons.lang3.StringUtils

data class ChooseFlightListModel(val flights: List<BoardingPassModel.BoardingPassFlight>) {

    /**
     * Filled in init with one FlightInfo per flight, in the same order; an empty flights list
     * leaves it empty.
     */
    public val flightsInfos: java.util.ArrayList<FlightInfo> = java.util.ArrayList()

    init {
        flights.forEach {
            flightsInfos.add(FlightInfo(it))
        }
    }

    data class FlightInfo(val flight: BoardingPassModel.BoardingPassFlight) {
        /**
         * The literal " FL_Common_To_LowerCase " sits between the two resolved city names.
         */
        val departureArrivalCity =
                MyTripsTranslationProvider.getCityNameFromAirportCode(flight.departureCode) +
                " FL_Common_To_LowerCase " +
                MyTripsTranslationProvider.getCityNameFromAirportCode(flight.arrivalCode)

        var departureDate = DateUtils.resolveFlightDate(flight.departureDate, MyTripsTranslationProvider.getMonthTridionList())
        val departureTime = flight.departureTime
        /**
         * No separator is added, so airline code "AB" and number "123" give "AB123".
         */
        val flightNumber = flight.airlineCode + flight.flightNumber
        val errorDescription = flight.errorDescription

        val paxInfos = java.util.ArrayList<PassengerInfo>()
        var isCheckedInStatus = true
        val flightInfoVisibility: Int
        val errorVisibility: Int
        var isChecked = false
        var checkVisibility: Int
        init {
            // No error code, or only the MBP_DISABLED one, still counts as checked in
            isCheckedInStatus = !(StringUtils.isNotEmpty(flight.errorCode) && "MBP_DISABLED" != flight.errorCode)
            // INVISIBLE keeps the flight details' layout space, while the error view uses GONE and
            // takes none.
            flightInfoVisibility = if(isCheckedInStatus) VISIBLE else INVISIBLE
            // Examples: errorCode null or empty gives checked in; "MBP_DISABLED" gives checked in;
            // any other non-empty code shows the error.
            errorVisibility = if(isCheckedInStatus) GONE else VISIBLE

            flight.boardingPassPassengers.forEach {
                val paxInfo = PassengerInfo(it)
                // One checked-in passenger on an ebpEnable flight is enough; once true, isChecked
                // stays true for the rest of the loop.
                if(paxInfo.isCheckInStatus && flight.ebpEnable){
                    isChecked = true
                }
                paxInfos.add(paxInfo)
            }
            checkVisibility = if(isChecked) VISIBLE else INVISIBLE
        }

        data class PassengerInfo(val passenger: BoardingPassModel.BoardingPassFlight.BoardingPassPassenger){
            val avatar = passenger.paxAvatar
            val paxName = passenger.paxName
            val errorDescription = passenger.errorDescription
            var isSelected = true
            val paxRef = passenger.passengerRef
            val isInfant: Boolean = passenger.isInfant
            /**
             * A null or empty errorDescription means the passenger is checked in.
             */
            val isCheckInStatus = errorDescription == null || errorDescription.isEmpty()
            /**
             * This is either a translation key string or the raw error text.
             */
            val paxStatus =
                if (isCheckInStatus) "olciRewrite.pax_checked-in_status"
                else errorDescription
            var paxStatusColor =
                if (isCheckInStatus) R.color.emirates_green_color
                else R.color.error_color_light
            /**
             * This is computed once, while isSelected is still true, so it is VISIBLE exactly when
             * the passenger was checked in at construction.
             */
            var paxCheckVisibility = if(isCheckInStatus && isSelected) VISIBLE else INVISIBLE
        }
    }

}
