/*
 * Loads a passenger's next-of-kin state by asking the repository for passenger information with
 * the CacheFirst strategy. Each emitted item is mapped into a NewNextOfKinModel. Missing
 * next-of-kin details yield optedOut false and null contact details.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.nextofkin.model.NewNextOfKinModel
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Flowable

import javax.inject.Inject

class LoadNewNextOfKinDataUseCaseImpl @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository) :
    LoadNewNextOfKinDataUseCase {

    override fun load(lastName: String, pnr: String, passengerId: Int): Flowable<NewNextOfKinModel> {
        // The repository takes pnr before lastName, the reverse of this method's parameter order.
        return newMyTripsRepository.retrievePassengerInformation(
            pnr, lastName, passengerId,
            FlowableDataProviderRx.Strategy.CacheFirst
        ).map { passengerInformation ->
            val optedOut = passengerInformation.nextOfKinDetails?.optedOut ?: false
            NewNextOfKinModel(optedOut, passengerInformation.nextOfKinDetails?.contactDetails)
        }

    }
}
