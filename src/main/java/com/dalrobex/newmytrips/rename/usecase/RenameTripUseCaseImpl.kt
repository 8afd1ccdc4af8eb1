/*
 * Renames a trip on the server, then writes the new name into the cached upcoming-trip list.
 * renameTrip chains the remote update and the cache patch with andThen. The cache is therefore
 * touched only after the server call completes, and an error in either step ends the Completable
 * with that error.
 */
package com.dalrobex.newmytrips.rename.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.services.mytrips.servermodel.PNRInfo
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Completable
import javax.inject.Inject

internal class RenameTripUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    private val skywardsServicesRepository: SkywardsServicesRepository
) : RenameTripUseCase {
    override fun renameTrip(pnr: String, lastName: String, tripName: String): Completable {
        return newMyTripsRepository.updateTripName(pnr, lastName, tripName)
            .andThen(updateTripNameOnTripList(pnr, tripName))
    }

    private fun updateTripNameOnTripList(pnr: String, tripName: String): Completable {
        // lastOrError keeps only the final emission of the cache-first load, and an empty stream
        // becomes an error.
        return skywardsServicesRepository
            .loadUpcomingTripList(FlowableDataProviderRx.Strategy.CacheFirst)
            .lastOrError()
            .flatMapCompletable { tripListResponse ->
                updateTripName(tripListResponse, pnr, tripName)
            }
    }

    private fun updateTripName(
        tripListResponse: TripListResponse,
        bookingReference: String,
        tripName: String
    ): Completable {
        // Trips are matched by pnr alone, so every matching entry is renamed and flagged as
        // custom-named before the whole response is written back. A null or empty list completes
        // without touching the cache.
        val trips = tripListResponse.response.skywardsDomainObject.tripListVO.trips
        if (trips.isNullOrEmpty()) {
            return Completable.complete()
        }
        trips.forEach { bookedTrip ->
            val pnrInfo: PNRInfo? = bookedTrip.pnrInfo
            if (pnrInfo?.pnr == bookingReference) {
                bookedTrip.tripDetail?.tripName = tripName
                bookedTrip.tripDetail?.isCustomTripName = true

            }
        }
        return skywardsServicesRepository.updateTripListCache(tripListResponse)
    }
}
