/*
 * Builds the itinerary result inside a lambda passed to
 * UpgradeCarouselKtExternalSyntheticLambda2.getDescriptor. The lambda chooses a network-first or
 * cache-first strategy from lastFetchTime and the repository's refresh interval. It then picks the
 * EKS or the regular trips service through a feature toggle, and fetches through
 * FlowableDataProviderRx with a cache key built from the session and request values. The fetched
 * result runs NewMyTripsRepository.onItineraryFetched, is mapped through mapItinerary, and may be
 * wrapped by a global assembly hook. Last, a hook stores the current time in lastFetchTime, which
 * is the only state shared across calls on this instance.
 */
package com.google.internal

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.services.mytrips.servermodel.TripItinerary
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import javax.inject.Inject

class ThalesTvShowPlaylistImpl @Inject constructor(
    private val repository: NewMyTripsRepository
): ThalesTvShowPlaylist {

    /**
     * Stays null until the final hook of a fetch stores the current time in milliseconds.
     */
    private var lastFetchTime: Long? = null

    override fun getItinerary(pnr: String, lastName: String): UpgradeCarouselKtExternalSyntheticLambda2<DataResult<TripItinerary>> {
        return UpgradeCarouselKtExternalSyntheticLambda2.getDescriptor<DataResult<TripItinerary>> {
            // The choice uses the value of lastFetchTime at the moment this lambda runs.
            val strategy = if (NewMyTripsRepository.shouldRefresh(lastFetchTime, repository.refreshInterval)) {
                FlowableDataProviderRx.Strategy.NetworkFirst
            } else {
                FlowableDataProviderRx.Strategy.CacheFirst
            }

            val dataSource = if (repository.featureToggleManager
                    .isEksEnabled(DevFeatureToggleManager.EksServiceType.TRIP_ITINERARY)
            ) {
                repository.eksTripsService.retrieveTripItinerary(lastName, pnr)
            } else {
                repository.tripsService.retrieveTripItinerary(lastName, pnr)
            }
            val skywardsId = repository.sessionProvider.getSkywardsId()
            val locale = repository.localeProvider.getLocale()
            // The braces are literal text, and the values are joined with no separator: skywardsId
            // "1", lastName "b", locale "en" and pnr "P" give
            // "v1/trips/{pnr}/{lastName}/itinerary1benP".
            val cacheKey = "v1/trips/{pnr}/{lastName}/itinerary" + skywardsId + lastName + locale + pnr

            val fetched = FlowableDataProviderRx(
                dataSource,
                ContentModule(TripItinerary::class.java, cacheKey, repository.cacheStore),
                repository.providerConfig
            ).fetch(strategy)
                .getDescriptor(
                    validateVisaFields.ThalesAlbumCompanion(),
                    validateVisaFields.ThalesAlbumCompanion(),
                    isPrcView { NewMyTripsRepository.onItineraryFetched(repository) },
                    validateVisaFields.accessprepareInBackgroundSideEffect
                )

            // Each DataResult goes through mapItinerary, and mapper applies it through
            // applyMapping.
            val mapping: (DataResult<TripItinerary>) -> DataResult<TripItinerary> = {
                NewMyTripsRepository.mapItinerary(repository, it)
            }
            val mapper = validateVisaForm<DataResult<TripItinerary>, DataResult<TripItinerary>> {
                NewMyTripsRepository.applyMapping(mapping, it)
            }
            r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(mapper, "mapper is null")
            var mapped: UpgradeCarouselKtExternalSyntheticLambda2<DataResult<TripItinerary>> = WebViewActivity(fetched, mapper)
            // Optional assembly hook wrapping the mapped stream
            val assemblyHook = getCouponannotations.trimSuggestedLocations
            // The wrap is applied only when a hook is set; otherwise the mapped value is kept as
            // it is.
            if (assemblyHook != null) {
                mapped = getCouponannotations.Aircraftserializer(assemblyHook, mapped)
                        as UpgradeCarouselKtExternalSyntheticLambda2<DataResult<TripItinerary>>
            }

            // The third hook stores the current time in lastFetchTime, so later calls see it in
            // shouldRefresh.
            mapped.getDescriptor(
                validateVisaFields.ThalesAlbumCompanion(),
                validateVisaFields.ThalesAlbumCompanion(),
                isPrcView { lastFetchTime = System.currentTimeMillis() },
                validateVisaFields.accessprepareInBackgroundSideEffect
            )
        }
    }
}
