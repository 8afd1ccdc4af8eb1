/*
 * Models the boarding-pass response for kotlinx serialization: a BoardingPass holds an optional
 * Response, which holds the flights list and a top-level error, and each flight holds its
 * passengers. Every property has a default, so a key left out of the JSON decodes to null, false,
 * 0 or an empty string instead of failing. isResponseValid() combines the presence of the response
 * with isSuccess from BaseResponse and does not look at flights or error.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass

import com.dalrobex.base.model.AirportMap
import com.dalrobex.network.services.common.servermodel.BaseResponse
import kotlinx.serialization.Serializable

/**
 * The boarding passes of a booking: each flight with its passengers, barcodes and the errors that
 * keep a pass from being issued.
 */
@Serializable
class BoardingPass(
    val response: Response? = null
) : BaseResponse() {

    /**
     * Valid only with a response and a "success" status.
     */
    override fun isResponseValid(): Boolean = response != null && isSuccess

    /**
     * flights and error are independent, so a response can carry both, either or neither.
     */
    @Serializable
    class Response(
        val flights: ArrayList<Flights>? = null,
        val error: Error? = null
    ) {
        @Serializable
        class Error(val code: String? = null)

        /**
         * departureDate defaults to an empty string, not null, so readers need no null check;
         * errorCode here belongs to the flight, apart from Response.error.
         */
        @Serializable
        class Flights(
            val errorCode: String? = null,
            val ebpEnable: Boolean = false,
            val airlineCode: String? = null,
            val arrivalCity: String? = null,
            val arrivalCode: String? = null,
            val arrivalDate: String? = null,
            val arrivalTime: String? = null,
            val departureCity: String? = null,
            val departureCode: String? = null,
            val departureDate: String = "",
            val departureTime: String? = null,
            val flightNumber: String? = null,
            val tsaDeliveryTimeInMins: String? = null,
            val airportMapsList: List<AirportMap>? = null,
            val passengers: ArrayList<Passenger>? = null
        ) {
            /**
             * A missing boardingRef reads as 0 and a missing travelClass as an empty string;
             * errorCode is per passenger.
             */
            @Serializable
            class Passenger(
                val errorCode: String? = null,
                val boardingZone: String? = null,
                val departureGate: String? = null,
                val fareBrand: String? = null,
                val fastTrackText: String? = null,
                val loungeDetails: String? = null,
                val loungeInfo: String? = null,
                val paxTitle: String? = null,
                val paxName: String? = null,
                val seatNumber: String? = null,
                val statusCode: String? = null,
                val tierType: String? = null,
                val travelClass: String = "",
                val travelClassCode: String? = null,
                val boardingTime: String? = null,
                val barcode: String? = null,
                val nokDetails: String? = null,
                val boardingRef: Int = 0,
                val passengerRef: String? = null,
                val isChild: Boolean = false,
                val isInfant: Boolean = false,
                val tsaPreCheckEligibility: Boolean = false,
                val smartAccess: SmartAccess? = null
            ) {
                /**
                 * smartAccess is null when the block is absent; a block without title or subTitle
                 * gives empty strings.
                 */
                @Serializable
                class SmartAccess(val title: String = "", val subTitle: String = "")
            }
        }
    }
}
