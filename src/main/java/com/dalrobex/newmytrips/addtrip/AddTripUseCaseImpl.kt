/*
 * Adds a trip by asking NewMyTripsRepository for the trip's metadata with the NetworkFirst
 * strategy. Every emitted item is dropped, so callers learn only whether the request completed or
 * failed.
 */
package com.dalrobex.newmytrips.addtrip

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Completable
import javax.inject.Inject

class AddTripUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) : AddTripUseCase {

    override fun addTrip(lastName: String, pnr: String, isAddToTrip: Boolean): Completable =
        newMyTripsRepository.retrieveTripMetaData(
            lastName,
            pnr,
            FlowableDataProviderRx.Strategy.NetworkFirst,
            isAddToTrip
        ).ignoreElements()
}
