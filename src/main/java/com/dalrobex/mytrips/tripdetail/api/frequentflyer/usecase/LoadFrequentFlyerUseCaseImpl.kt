/*
 * Reads a passenger's information through the repository, cache first, and turns each result into
 * an ApiFrequentFlyerModel when the frequent flyer details are complete; incomplete results are
 * skipped rather than reported as errors.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.frequentflyer.model.ApiFrequentFlyerModel
import com.dalrobex.network.services.mytrips.servermodel.FrequentFlyerDetails
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Flowable
import javax.inject.Inject

class LoadFrequentFlyerUseCaseImpl @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository) : LoadFrequentFlyerUseCase {
    override fun load(lastName: String, pnr: String, passengerId: Int): Flowable<ApiFrequentFlyerModel> {

        return newMyTripsRepository.retrievePassengerInformation(pnr, lastName, passengerId,
                FlowableDataProviderRx.Strategy.CacheFirst)
                .flatMap { passengerInformation ->
                    createModel(passengerInformation.frequentFlyerDetails,
                            passengerInformation.frequentFlyerDetails?.programCode, passengerInformation.frequentFlyerDetails?.number)
                            ?.let { Flowable.just(it) } ?: Flowable.empty<ApiFrequentFlyerModel>()
                }
    }

    /**
     * Returns null unless the details, program code and number are all present; for example,
     * details with a code but a null number give null.
     */
    private fun createModel(frequentFlyerDetails: FrequentFlyerDetails?, programCode: String?, number: String?) =
            if (frequentFlyerDetails != null && programCode != null && number != null)
                ApiFrequentFlyerModel(programCode = programCode, flyerNumber = number)
            else null
}
