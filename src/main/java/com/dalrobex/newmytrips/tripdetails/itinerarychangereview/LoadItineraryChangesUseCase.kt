/*
 * Fetches a booking's itinerary changes as one asynchronous result by delegating to the
 * repository.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.ItineraryChanges

import io.reactivex.Single

import javax.inject.Inject

class LoadItineraryChangesUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {

    fun execute(lastName: String, pnr: String): Single<ItineraryChanges> {
        // The repository takes pnr before lastName, the reverse of execute's own order.
        return newMyTripsRepository.retrieveReviewChange(pnr, lastName)
    }
}
