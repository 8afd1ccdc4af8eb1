/*
 * Fetches a passenger's record from the trips repository, network first, and maps each emitted
 * record into a passport model for the screen plus the unchanged personal details. Nationality
 * becomes picker data only when its country code resolves to a name. The expiry and arrival
 * strings are parsed into dates, and the server passenger type is folded into the app's three
 * types.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.passportinfo.model.PassportInformationModel
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import com.dalrobex.userinterface.common.pickers.country.PickerData
import io.reactivex.Flowable
import javax.inject.Inject

class LoadPassportInformationUseCaseImpl @Inject constructor(
    private val tridionTripsUtils: TridionTripsUtils,
    private val newMyTripsRepository: NewMyTripsRepository
) : LoadPassportInformationUseCase {

    override fun load(lastName: String, pnr: String, passengerId: Int): Flowable<Pair<PassportInformationModel, PersonalDetails>> {
        // Arguments go to the repository in pnr, lastName, passengerId order, which differs from
        // the order this method takes them.
        return this.newMyTripsRepository
            .retrievePassengerInformation(pnr, lastName, passengerId, FlowableDataProviderRx.Strategy.NetworkFirst)
            .map { passengerInformation ->

                val nationality = passengerInformation.passportDetails.nationality

                // The country name is looked up twice. A code with no known name gives a null
                // nationality, so the picker starts empty instead of showing a bare code.
                val nationalityPickerData =
                    if (nationality != null && this.tridionTripsUtils.getCountryNameFromCountryCode(nationality) != null)
                        PickerData(
                            this.tridionTripsUtils.getCountryNameFromCountryCode(nationality),
                            nationality,
                            1
                        )
                    else null

                // The expiry is parsed with the same ddMMMyy pattern that the update use case
                // writes.
                val passportInformationModel = PassportInformationModel(
                    passportNumber = passengerInformation.passportDetails.number,
                    nationality = nationalityPickerData,
                    passportExpiryDate = DateUtils.parseDateString(passengerInformation.passportDetails.expiry, "ddMMMyy"),
                    onRecord = passengerInformation.passportDetails.isDataOnRecord,
                    lastDestinationCode = passengerInformation.lastDestinationCode,
                    passengerType = when (passengerInformation.passengerType) {
                        // Only INFANT and CHILD map across by name. Any other server value becomes
                        // ADULT.
                        com.dalrobex.network.services.mytrips.servermodel.PassengerType.INFANT -> com.dalrobex.newmytrips.common.PassengerType.INFANT
                        com.dalrobex.network.services.mytrips.servermodel.PassengerType.CHILD -> com.dalrobex.newmytrips.common.PassengerType.CHILD
                        else -> com.dalrobex.newmytrips.common.PassengerType.ADULT
                    },
                    tripArrivalDate = DateUtils.parseBffServerDateString(passengerInformation.tripArrivalDate),
                )

                Pair(passportInformationModel, passengerInformation.personalDetails)
            }
    }
}
