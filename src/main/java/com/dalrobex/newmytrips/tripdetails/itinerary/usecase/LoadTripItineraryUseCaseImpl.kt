/*
 * Loads a trip itinerary through the repository, choosing a network-first or cache-first strategy
 * for each subscription. It remembers when the last load completed, and the repository uses that
 * time to decide whether the network should be used again.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.usecase

import com.dalrobex.base.model.Payload
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Flowable

import javax.inject.Inject

internal class LoadTripItineraryUseCaseImpl @Inject constructor(
        private val newMyTripsRepository: NewMyTripsRepository
) : LoadTripItineraryUseCase {

    /**
     * Null until a load has completed at least once; passed as is to the repository's network
     * check.
     */
    private var lastLoadTime: Long? = null

    override fun shouldLoadFromNetwork(): Boolean {
        return newMyTripsRepository.shouldLoadTripItineraryFromNetwork(lastLoadTime)
    }

    override fun load(payload: Payload): Flowable<CacheableResponse<TripItinerary>> {
        // Deferring means the strategy is chosen at subscribe time, so each new subscription
        // rechecks whether a network load is due.
        return Flowable.defer {
            val strategy = if (shouldLoadFromNetwork()) FlowableDataProviderRx.Strategy.NetworkFirst else FlowableDataProviderRx.Strategy.CacheFirst

            newMyTripsRepository.retrieveTripItinerary(
                    payload = payload,
                    strategy = strategy
            ).doOnComplete {
                // Set only on successful completion, so an errored or cancelled stream leaves the
                // previous time in place.
                lastLoadTime = System.currentTimeMillis()
            }
        }
    }
}
