/*
 * Renames a trip on the server and rewrites the cached trip list so that it matches the new name.
 * A feature toggle chooses which repository endpoint gets the rename. The cached list is loaded
 * cache-first, and every trip whose PNR matches is given the new name and a custom-name flag
 * before the list is stored again. The rename completion and the cache-update completion are then
 * combined by setGson. Each stage may be replaced by optional hooks held on couponBulkAnnotations.
 */
package com.google.internal

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.services.mytrips.request.TripNameRequest
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import javax.inject.Inject

class BaggageTrackerCardCompanion @Inject constructor(private val newMyTripsRepository: setFactory,
                                                      private val skywardsServicesRepository: openLink) : setRemoved {


    override fun Behaviour(pnr: String, flightId: String, tripName: String): CompletionTask {

        // With the TRIP_METADATA toggle on, the rename goes through BaseTransientBottomBar8, and
        // otherwise through BaseTransientBottomBarBehavior, with the same arguments.
        val renameRequest: CompletionTask = if (newMyTripsRepository.BaseTransientBottomBar7.Aircraft(DevFeatureToggleManager.EksServiceType.TRIP_METADATA)) {
            newMyTripsRepository.BaseTransientBottomBar8.updateTripName(pnr, flightId, TripNameRequest(tripName))
        } else {
            newMyTripsRepository.BaseTransientBottomBarBehavior.updateTripName(pnr, flightId, TripNameRequest(tripName))
        }

        // Cached trip list, passed through the assembly hook when one is set
        var tripList: ResultTask<TripListResponse> = validatePRC(skywardsServicesRepository.getDescriptor(FlowableDataProviderRx.Strategy.CacheFirst))
        couponBulkAnnotations.SpriteSheetFileDownloader?.let { tripList = couponBulkAnnotations.Aircraftserializer(it, tripList) as ResultTask<TripListResponse> }

        // Applies the new name to the matching cached trip and stores the list again
        val updateCachedTrips: (TripListResponse) -> CompletionSource = { response ->
            var updateObservable: CompletionTask
            val trips = response.response.skywardsDomainObject.tripListVO.trips
            if (trips != null && !trips.isEmpty()) {
                // All trips sharing the PNR are renamed, not just the first. The safe calls skip
                // trips that lack pnrInfo or tripDetail.
                for (trip in trips) {
                    if (trip.pnrInfo?.pnr == pnr) {
                        trip.tripDetail?.setTripName(tripName)
                        trip.tripDetail?.setCustomTripName(true)
                    }
                }
                // The edited response, which now carries the new names, is handed to
                // openLink.Aircraftserializer inside the completion.
                updateObservable = CompletionTask.getDescriptor { openLink.Aircraftserializer(skywardsServicesRepository, response) }
            } else {
                // A null or empty trip list gives the provideReachabilityDataSource completion
                // instead of a store.
                updateObservable = CompletionTask.provideReachabilityDataSource()
            }
            updateObservable
        }
        val mapper = validateVisaForm<TripListResponse, CompletionSource> { updateCachedTrips(it) }
        ObjectChecks.requireNonNull(mapper, "mapper is null")
        // Each trip list emitted by tripList is mapped by mapper to its own completion.
        var cacheUpdate: CompletionTask = AuxillaryFeatureBusinessRewardUpgrade(tripList, mapper)
        couponBulkAnnotations.suggestedLocationsSortedWithCurrentLocation?.let { cacheUpdate = couponBulkAnnotations.Aircraftserializer(it, cacheUpdate) as CompletionTask }

        ObjectChecks.requireNonNull(cacheUpdate, "next is null")
        var result: CompletionTask = setGson(renameRequest, cacheUpdate)
        couponBulkAnnotations.suggestedLocationsSortedWithCurrentLocation?.let { result = couponBulkAnnotations.Aircraftserializer(it, result) as CompletionTask }
        return result
    }
}
