/*
 * Loads passenger information from the trips repository with a cache-first strategy and maps each
 * emitted item into a triple. The triple holds the raw information, a display-ready personal
 * details model and the passport details. The mapping runs for every item the repository emits. A
 * private helper translates the server passenger type into the app's common passenger type.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.personaldetails.model.PersonalDetailsModel
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassengerType
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils

import io.reactivex.Flowable

import javax.inject.Inject

class LoadPersonalDetailsUseCaseImpl @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository): LoadPersonalDetailsUseCase {

    override fun load(lastName: String, pnr: String, passengerId: Int): Flowable<Triple<PassengerInformation, PersonalDetailsModel, PassportDetails>> {
        return newMyTripsRepository.retrievePassengerInformation(pnr,
                lastName,
                passengerId,
                FlowableDataProviderRx.Strategy.CacheFirst).map {

            val personalDetails = PersonalDetailsModel(it.personalDetails.fullNameWithTitle,
                    it.personalDetails.warningMessage,
                    if (null == it.personalDetails.dateOfBirthToDisplay) "" else it.personalDetails.dateOfBirthToDisplay,
                    DateUtils.parseDateString(if (null == it.personalDetails.dateOfBirthToDisplay) null else it.personalDetails.dob, "ddMMMyy"),
                    it.flightDepartureDate,
                    getPassengerType(it.passengerType),
                    it.personalDetails.isUpdatable)

            // The server object comes first in the triple, so callers still have the fields that
            // the model omits.
            Triple(it, personalDetails, it.passportDetails)
        }
    }

    // Unknown or missing passenger types are treated as adults
    private fun getPassengerType(passengerType: PassengerType?): com.dalrobex.newmytrips.common.PassengerType {
        return when (passengerType) {
            PassengerType.INFANT -> {
                return com.dalrobex.newmytrips.common.PassengerType.INFANT
            }
            PassengerType.CHILD -> {
                return com.dalrobex.newmytrips.common.PassengerType.CHILD
            }
            else -> com.dalrobex.newmytrips.common.PassengerType.ADULT
        }
    }
}
