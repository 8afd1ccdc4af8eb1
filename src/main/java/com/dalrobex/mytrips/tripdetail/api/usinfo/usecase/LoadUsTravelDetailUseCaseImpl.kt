/*
 * Reads passenger information from the repository, cache first, and turns the US sector details of
 * each emission into an ApiUsTravelModel, so every repository emission yields one model.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.usinfo.model.ApiUsTravelModel
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Flowable

import javax.inject.Inject

class LoadUsTravelDetailUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) : LoadUsTravelDetailUseCase {

    override fun load(lastName: String, pnr: String, passengerId: Int): Flowable<ApiUsTravelModel> {
        // The repository takes pnr before lastName, the reverse of load's parameters; the !! below
        // turns a missing usSectorDetails into an error on the returned Flowable.
        return newMyTripsRepository.retrievePassengerInformation(
            pnr,
            lastName,
            passengerId,
            FlowableDataProviderRx.Strategy.CacheFirst
        ).map { information ->
            information.usSectorDetails!!.run {
                // The arguments are positional, so their order must match the model's constructor;
                // the second-to-last is true only when status equals InformationStatus.OPTIONAL.
                ApiUsTravelModel(
                    isUsArrival,
                    isPermanentResident,
                    isDataOnRecord,
                    permanentResident,
                    address,
                    residenceAddress,
                    redressNumber,
                    this.status == InformationStatus.OPTIONAL,
                    this.isUSTransit
                )
            }
        }
    }
}
