/*
 * Updates a passenger's US permanent-resident card and redress number. It reads the stored
 * passenger information cache first and keeps only the first emission. It then rebuilds the
 * personal details from that record and sends them with the new sector details through the
 * repository's modify call. A stream that ends with no item fails the Completable through
 * firstOrError.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.mytrips.models.SectorDetailsRequestModel
import com.dalrobex.network.mytrips.models.SectorDetailsRequestModel.PermanentResidentRequestModel
import com.dalrobex.network.mytrips.models.USPermanentResidentRequest
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Completable

import javax.inject.Inject

class UpdatePermanentResidentUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {

    fun update(
        lastName: String,
        pnr: String,
        passengerId: Int,
        prcNumber: String?,
        redressNumber: String?
    ): Completable {

        // firstOrError sends only one modify request, even if the cache-first source emits again.
        return newMyTripsRepository.retrievePassengerInformation(
                pnr,
                lastName,
                passengerId,
                FlowableDataProviderRx.Strategy.CacheFirst
            )
            .firstOrError()
            .flatMapCompletable { information ->
                val prcNumberRequestModel = prcNumber?.let {
                    // A null prcNumber leaves permanentResident null; an empty string is still
                    // wrapped and sent.
                    PermanentResidentRequestModel(
                        cardNumber = it
                    )
                }

                // These fields come from the stored record, not from the caller; the !! fails the
                // Completable when dob is null.
                val passengerInfoRequest = PassengerInfoModifyRequestModel(
                    firstName = information.firstName,
                    lastName = information.lastName,
                    title = information.title,
                    gender = information.gender,
                    dob = information.personalDetails.dob!!
                )

                val usSectorDetails = SectorDetailsRequestModel(
                    redressNumber = redressNumber,
                    permanentResident = prcNumberRequestModel
                )

                // The caller's pnr, lastName and passengerId are reused, so the update targets the
                // record that was read.
                newMyTripsRepository.modifyUSPrcInformation(
                    pnr = pnr,
                    lastName = lastName,
                    passengerId = passengerId,
                    usPermanentResidentRequest = USPermanentResidentRequest(
                        personalDetails = passengerInfoRequest,
                        sectorDetails = usSectorDetails
                    )
                )
            }
    }
}
