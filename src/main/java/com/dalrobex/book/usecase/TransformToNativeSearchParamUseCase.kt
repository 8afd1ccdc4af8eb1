/*
 * Turns the booking form's choices (stations, dates, passenger counts or known passengers, promo
 * code, redeem and family or BR flags) into one NativeSearchInnerParameters value for a native
 * flight search. Two public builders exist, one for one-way and return trips and one for
 * multi-city trips. Both follow the same path: they build segments, then the passenger list, then
 * the booking type, the influence string and the offer details, and last they assemble the result.
 * The only state the builders share is the companion date formatter, which writes every segment
 * date.
 */
package com.dalrobex.book.usecase

import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.multicity.MultiCityViewModel
import com.dalrobex.book.navigation.params.BookingType
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.navigation.params.OfferDetails
import com.dalrobex.book.navigation.params.Passenger
import com.dalrobex.book.navigation.params.PassengerType
import com.dalrobex.book.navigation.params.PersonInfo
import com.dalrobex.book.navigation.params.Segment
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.promotionalcode.model.AdditionalParameters
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.InputType
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no instance state, so every call depends only on its arguments and the shared companion
 * formatter.
 */
@Singleton
class TransformToNativeSearchParamUseCase @Inject constructor() {

    /**
     * Builds the one-way or return search. The segments depend on the mapped search type, and a
     * return date is needed only when that type is RETURN. The airlines list is passed through
     * unchanged.
     */
    fun getOneWayNativeSearchParameter(searchType: SearchType,
                                       departureAirport: StationUiModel,
                                       destination: StationUiModel,
                                       departureDate: Long,
                                       returnDate: Long?,
                                       selectedPassengers: SelectPassengersAndCabinClassActivity.SelectedPassengers,
                                       flexible: Boolean,
                                       isRedeem: Boolean,
                                       appliedPromoCode: AppliedPromoCode?,
                                       isPartnerRedemption: Boolean?,
                                       isFamilyBooking: Boolean = false,
                                       passengerList: List<com.dalrobex.network.skywards.models.Passenger>? = null,
                                       airlines: List<NativeSearchInnerParameters.Airline>,
                                       minorMembershipNumber: String?,
                                       isBrBooking: Boolean = false,
                                       isBrAdmin: Boolean = false): NativeSearchInnerParameters {
        val type = formSearchTypeParam(searchType)
        // Only a RETURN type adds the inbound leg, so a MULTICITY searchType reaching here gets
        // just the single outbound segment.
        val segmentsParam = formOneWayReturnSegmentsParam(type, departureAirport, destination, departureDate, returnDate, selectedPassengers)
        // Branch order matters. A family booking with known passengers sends only those people and
        // ignores the selected counts. A BR admin with known passengers merges those people with
        // the counts. Every other case, including a family booking with an empty list, sends the
        // counts alone.
        val passengersParam = when {
            isFamilyBooking && !passengerList.isNullOrEmpty() -> {
                formKnownPassengerParam(passengerList)
            }
            isBrBooking && isBrAdmin && !passengerList.isNullOrEmpty() -> {
                val knownPassengers = formKnownPassengerParam(passengerList)
                val unknownPassengers = formPassengerParam(selectedPassengers.adults,
                        selectedPassengers.ofws,
                        selectedPassengers.teenagers,
                        selectedPassengers.children,
                        selectedPassengers.infants)
                formBrAdminPassengerParam(knownPassengers, unknownPassengers)
            }
            else -> {
                formPassengerParam(selectedPassengers.adults, selectedPassengers.ofws, selectedPassengers.teenagers, selectedPassengers.children, selectedPassengers.infants)
            }
        }

        // BR is checked before redeem, so isBrBooking=true with isRedeem=true gives BR_REDEMPTION,
        // and isRedeem alone gives REDEMPTION.
        val bookingType = when {
            isBrBooking && isRedeem -> BookingType.BR_REDEMPTION
            isBrBooking -> BookingType.BR_REVENUE
            isRedeem -> BookingType.REDEMPTION
            else -> BookingType.REVENUE
        }
        val influence = influencedBy(departureAirport, destination)

        // Gives null unless the applied code has both a promoCode and an offerId.
        val offerDetails = anyIsNull(appliedPromoCode?.promoCode, appliedPromoCode?.offerId, appliedPromoCode?.inputType, appliedPromoCode?.additionalParameters)

        return NativeSearchInnerParameters(
                influencedBy = influence,
                searchType = type,
                bookingType = bookingType,
                flexiDate = flexible,
                segments = segmentsParam,
                passengers = passengersParam,
                promotionDetails = appliedPromoCode?.promotionDetails,
                offerDetails = offerDetails,
                isPartnerRedemption = isPartnerRedemption,
                familyBooking = isFamilyBooking,
                minorMembershipNumber = minorMembershipNumber,
                airlines = airlines
        )
    }

    /**
     * Skips null lists, flattens the rest and converts each station airline. distinct then drops
     * later entries that are equal to an earlier one, so the first occurrence sets the order.
     */
    private fun airlines(vararg inputs: List<StationUiModel.Airline>?) : List<NativeSearchInnerParameters.Airline> {
        return inputs.filterNotNull().flatMap { it }.map { NativeSearchInnerParameters.Airline(it.carrier, it.account, it.name, it.rank) }.distinct()
    }

    /**
     * Sets exactly one extra OfferDetails field, chosen by inputType. For example, UNIQUE_ID
     * copies additionalParams.customerId into uniqueId. A null or unlisted inputType falls to the
     * else branch, which sends only the code and the offer id.
     */
    private fun anyIsNull(promoCode: String?, offerId: String?, inputType: InputType?, additionalParams: AdditionalParameters?): OfferDetails? {
        return if (promoCode != null && offerId != null) {
            when (inputType) {
                InputType.PERISHABLE_CODE -> OfferDetails(promoCode, offerId, perishableCode = additionalParams?.perishableCode)
                InputType.EMAIL -> OfferDetails(promoCode, offerId, email = additionalParams?.email)
                InputType.LOGIN -> OfferDetails(promoCode, offerId, login = additionalParams?.login)
                InputType.PASSWORD -> OfferDetails(promoCode, offerId, password = additionalParams?.password)
                InputType.UNIQUE_ID -> OfferDetails(promoCode, offerId, uniqueId = additionalParams?.customerId)
                InputType.DOMAIN -> OfferDetails(promoCode, offerId, domain = additionalParams?.domain)
                else -> OfferDetails(promoCode, offerId)
            }
        } else {
            null
        }
    }

    /**
     * Builds a multi-city search from the raw counts and the flight list. Unlike the one-way
     * builder, a BR admin with no known passengers goes to its own branch, but that branch
     * produces the same counts-only result as the default.
     */
    fun getMultiCityNativeSearchParameter(adults: Int,
                                          ofws: Int,
                                          teenagers: Int,
                                          children: Int,
                                          infants: Int,
                                          isFlexibleDateEnabled: Boolean,
                                          isRedeem: Boolean,
                                          flights: List<MultiCityViewModel.FlightModel>,
                                          appliedPromoCode: AppliedPromoCode?,
                                          cabinClass : CabinClass,
                                          isFamilyBooking: Boolean = false,
                                          familyPassengerList: List<com.dalrobex.network.skywards.models.Passenger>? = null,
                                          minorMembershipNumber: String? = null,
                                          isBrBooking: Boolean = false,
                                          isBrAdmin: Boolean = false): NativeSearchInnerParameters {
        // Makes one segment per flight, in list order, all with the same cabin class.
        val segmentsParam = formMulticitySegmentsParam(flights, cabinClass)
        val passengersParam = when {
            isFamilyBooking && !familyPassengerList.isNullOrEmpty() -> {
                formKnownPassengerParam(familyPassengerList)
            }
            isBrBooking && isBrAdmin -> {
                if (!familyPassengerList.isNullOrEmpty()) {
                    val knownPassengers = formKnownPassengerParam(familyPassengerList)
                    val unknownPassengers = formPassengerParam(adults, ofws, teenagers, children, infants)
                    formBrAdminPassengerParam(knownPassengers, unknownPassengers)
                } else {
                    formPassengerParam(adults, ofws, teenagers, children, infants)
                }
            }
            else -> {
                formPassengerParam(adults, ofws, teenagers, children, infants)
            }
        }
        val bookingType = when {
            isBrBooking && isRedeem -> BookingType.BR_REDEMPTION
            isBrBooking -> BookingType.BR_REVENUE
            isRedeem -> BookingType.REDEMPTION
            else -> BookingType.REVENUE
        }
        val influence = influencedBy(flights)
        // Multi-city searches always send a MULTI_CITY type and null airlines, and they leave
        // isPartnerRedemption unset.
        return NativeSearchInnerParameters(
                influencedBy = influence,
                searchType = com.dalrobex.book.navigation.params.SearchType.MULTI_CITY,
                bookingType = bookingType,
                flexiDate = isFlexibleDateEnabled,
                segments = segmentsParam,
                passengers = passengersParam,
                promotionDetails = appliedPromoCode?.promotionDetails,
                offerDetails = anyIsNull(appliedPromoCode?.promoCode, appliedPromoCode?.offerId, appliedPromoCode?.inputType, appliedPromoCode?.additionalParameters),
                familyBooking = isFamilyBooking,
                minorMembershipNumber = minorMembershipNumber,
                airlines = null
        )
    }

    /**
     * Returns one outbound segment, plus an inbound segment with departure and arrival swapped
     * when the type is RETURN.
     */
    private fun formOneWayReturnSegmentsParam(searchType: com.dalrobex.book.navigation.params.SearchType,
                                              departureAirport: StationUiModel,
                                              destination: StationUiModel,
                                              departureDateInMillis: Long,
                                              returnDateInMillis: Long?,
                                              selectedPassengers: SelectPassengersAndCabinClassActivity.SelectedPassengers): List<Segment> {

        val segmentsParam = mutableListOf<Segment>()
        // Always Set one-way segment
        val depatureDate = getFormattedDate(departureDateInMillis)
        segmentsParam.add(Segment(departure = departureAirport.airportCode, arrival = destination.airportCode, departureDate = depatureDate, cabinClass = selectedPassengers.cabinClass, interline = false))

        //Check for the return segment
        if (com.dalrobex.book.navigation.params.SearchType.RETURN == searchType) {
            // A RETURN search with a null returnDateInMillis throws here, so callers must supply
            // the return date for return trips.
            val returnDate = getFormattedDate(returnDateInMillis!!)
            segmentsParam.add(Segment(departure = destination.airportCode, arrival = departureAirport.airportCode, departureDate = returnDate, cabinClass = selectedPassengers.cabinClass, interline = false))
        }

        return segmentsParam
    }

    /**
     * Every flight must have both from and to set, or the !! throws. Dates go through the shared
     * yyyy-MM-dd formatter.
     */
    private fun formMulticitySegmentsParam(flights: List<MultiCityViewModel.FlightModel>, cabinClass : CabinClass): List<Segment> {
        return flights.map {
            Segment(departure = it.from!!.airportCode, arrival = it.to!!.airportCode, departureDate = dateFormat.format(it.depart?.time), cabinClass = cabinClass, interline = false)
        }
    }

    /**
     * Adds one entry per type whose count is positive, in the fixed order adult, child, infant,
     * teenager, OFW. For example, adults=2, infants=1 and the rest 0 give [ADULT x2, INFANT x1].
     * All zeros give an empty list.
     */
    private fun formPassengerParam(adults: Int, ofws: Int, teenagers: Int, children: Int, infants: Int): List<Passenger> {
        val paxParam = mutableListOf<Passenger>()
        if (adults > 0) {
            paxParam.add(Passenger(PassengerType.ADULT, adults))
        }
        if (children > 0) {
            paxParam.add(Passenger(PassengerType.CHILD, children))
        }
        if (infants > 0) {
            paxParam.add(Passenger(PassengerType.INFANT, infants))
        }
        if (teenagers > 0) {
            paxParam.add(Passenger(PassengerType.TEENAGER, teenagers))
        }
        if (ofws > 0) {
            paxParam.add(Passenger(PassengerType.OVERSEAS_FILIPINO_WORKER, ofws))
        }
        return paxParam
    }

    /**
     * Groups people by their raw type code in order of first appearance, so two adults and one
     * child give an ADULT entry with count 2 and two PersonInfo items, then a CHILD entry. A code
     * that PassengerType.fromCode cannot map drops that whole group.
     */
    fun formKnownPassengerParam(familyList: List<com.dalrobex.network.skywards.models.Passenger>): List<Passenger> {
        return familyList
                .groupBy { it.passengerType }
                .mapNotNull { (type, list) ->
                    PassengerType.fromCode(type)?.let { passengerType ->
                        Passenger(
                                type = passengerType,
                                count = list.size,
                                personInfo = list.map { person ->
                                    PersonInfo(personId = person.personId, dateOfBirth = person.dateOfBirth, personType = passengerType)
                                }
                        )
                    }
                }
    }

    /**
     * Merges entries of the same type by summing counts and joining personInfo. Known passengers
     * come first, so their types lead the order. For example, a known ADULT with count 1 plus an
     * unknown ADULT with count 2 gives ADULT with count 3 and one PersonInfo.
     */
    fun formBrAdminPassengerParam(
            passengerList: List<Passenger>,
            unknownPassengers: List<Passenger>
    ): List<Passenger> {
        return (passengerList + unknownPassengers)
                .groupBy { it.type }
                .mapValues<PassengerType, List<Passenger>, Passenger?> { (type, list) ->
                    if (list.isEmpty()) {
                        return@mapValues null
                    }

                    Passenger(
                            type = type,
                            count = list.sumOf { it.count },
                            personInfo = list.flatMap { it.personInfo }
                    )
                }
                .values
                .filterNotNull()
    }

    /**
     * An exhaustive when over the three network search types, so adding a type to that enum stops
     * this from compiling until it is mapped.
     */
    private fun formSearchTypeParam(searchType: SearchType): com.dalrobex.book.navigation.params.SearchType {
        return when (searchType) {
            SearchType.ONEWAY -> com.dalrobex.book.navigation.params.SearchType.ONE_WAY
            SearchType.RETURN -> com.dalrobex.book.navigation.params.SearchType.RETURN
            SearchType.MULTICITY -> com.dalrobex.book.navigation.params.SearchType.MULTI_CITY
        }
    }

    /**
     * Wraps the epoch millis in a Calendar only to get a Date, then formats it with the shared
     * pattern.
     */
    private fun getFormattedDate(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return dateFormat.format(calendar.time)
    }

    private fun influencedBy(departureAirport: StationUiModel, destination: StationUiModel): String {
        // An exact string match. The departure's influence wins unless it equals the default
        // value, in which case the destination's is used even if it is also the default.
        return if (departureAirport.influence != "Emirates") departureAirport.influence else destination.influence
    }

    private fun influencedBy(flights: List<MultiCityViewModel.FlightModel>): String {
        //We'll use default influencer when no proper are found
        val defaultInfluence = "Emirates"
        // Finds the first flight with a non-default influence at either end, and prefers its from
        // side. For example, if flight 1 is default at both ends and flight 2 has a default from
        // and to "X", the result is "X". If no flight has one, the default is returned.
        val nonDefaultInfluence: String? = flights.firstOrNull {
            it.from?.influence != defaultInfluence || it.to?.influence != defaultInfluence
        }?.let {
            if (it.from?.influence != defaultInfluence) it.from!!.influence else it.to!!.influence
        }
        return nonDefaultInfluence ?: defaultInfluence
    }

    companion object {
        /**
         * The pattern and the English locale give year-month-day strings with ASCII digits. This
         * single instance is shared by every formatting call in the class.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }
}
