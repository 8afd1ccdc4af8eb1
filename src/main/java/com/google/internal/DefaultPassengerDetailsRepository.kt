/*
 * Fetches a passenger's stored information from the trips repository with a network-first strategy
 * and reshapes it into passport form data paired with the personal details. One mapping step turns
 * the server nationality code into a picker entry, parses the passport expiry and the trip arrival
 * date into calendars, and translates the server passenger type into the app's own type.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.userinterface.common.pickers.country.PickerData
import javax.inject.Inject
import kotlin.Pair

class DefaultPassengerDetailsRepository @Inject constructor(private val tridionTripsUtils: TridionTripsUtils, private val newMyTripsRepository: NewMyTripsRepository) : PassengerDetailsRepository {

        override fun getPassengerDetails(from: String, to: String, numberOfAdults: Int): DataStream<Pair<PassportFormData, PersonalDetails?>> {
        // Each value the repository's stream gives is mapped into one pair, and the personal
        // details pass through unchanged as the second element.
        return newMyTripsRepository.getPassengerInformation(
            to,
            from,
            numberOfAdults,
            FlowableDataProviderRx.Strategy.NetworkFirst
        ).map { passengerInformation: PassengerInformation ->
            Pair(
                PassportFormData(
                    passengerInformation.passportDetails.number,
                    passengerInformation.passportDetails.nationality?.let {
                        // A nationality code whose country name cannot be found gives a null
                        // picker entry rather than one without a name, and a null nationality also
                        // gives null through the let.
                        if (tridionTripsUtils.findCountryName(it) != null) {
                            PickerData(
                                tridionTripsUtils.findCountryName(it),
                                it,
                                1
                            )
                        } else null
                    },
                    DateParsing.parseCalendar(
                        passengerInformation.passportDetails.expiry,
                        "ddMMMyy"
                    ),
                    passengerInformation.passportDetails.isDataOnRecord,
                    passengerInformation.lastDestinationCode,
                    when (passengerInformation.passengerType) {
                        // Any server passenger type not listed in these branches falls back to
                        // ADULT.
                        com.dalrobex.network.services.mytrips.servermodel.PassengerType.ADULT -> com.dalrobex.newmytrips.common.PassengerType.ADULT
                        com.dalrobex.network.services.mytrips.servermodel.PassengerType.INFANT -> com.dalrobex.newmytrips.common.PassengerType.INFANT
                        com.dalrobex.network.services.mytrips.servermodel.PassengerType.CHILD -> com.dalrobex.newmytrips.common.PassengerType.CHILD
                        else -> com.dalrobex.newmytrips.common.PassengerType.ADULT
                    },
                    DateParsing.toCalendar(passengerInformation.tripArrivalDate)
                ),
                passengerInformation.personalDetails
            )
        }
    }

    }
