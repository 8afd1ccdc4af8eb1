/*
 * Builds, per last name and booking reference, a source of trip metadata whose cache-or-network
 * strategy depends on the age of the cached data. The injected repository supplies the cached
 * timestamp and updateOriginalMargins, and forSupplier keeps the time of this instance's last
 * fetch.
 */
package com.google.internal

import com.dalrobex.network.support.dataprovider.CacheableResponse

import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FleetOption @Inject constructor(
	newMyTripsRepository: setFactory
) : FlightInfo {
	/**
	 * Epoch millis of this instance's last fetch; it stays null until the fetch callback first
	 * runs, and it is shared by all calls.
	 */
	private var forSupplier: Long? = null
	private val closingFutureClosingCallable: setFactory = newMyTripsRepository

	override fun FareOptionsComponentContentCompanion(
		lastName: String,
		bookingRef: String,
	): UpgradeCarouselKtExternalSyntheticLambda2<CacheableResponse<TripsMetaData>> {
		return UpgradeCarouselKtExternalSyntheticLambda2.getDescriptor {
			val lastTripsDataFetchTime = forSupplier
			
			val cachedTripData = closingFutureClosingCallable.Ctaserializer(
				bookingRef, lastName
			).onTakeSelfieFailure()
			
			// Example: a cached timestamp 10,000 ms old with updateOriginalMargins unset gives
			// CacheFirst; at 40,000 ms old the choice falls to childSerializers.
			val cacheStrategy = when {
				// Cache stored within the last 30 seconds is read first while updateOriginalMargins is unset
				cachedTripData != null && System.currentTimeMillis() - cachedTripData < TimeUnit.SECONDS.toMillis(30) &&
					closingFutureClosingCallable.updateOriginalMargins == null -> FlowableDataProviderRx.Strategy.CacheFirst
				
				// Otherwise check if we need to fetch new data
				setFactory.childSerializers(lastTripsDataFetchTime, closingFutureClosingCallable.updateOriginalMargins) ->
					FlowableDataProviderRx.Strategy.NetworkFirst
				
				// Use cache as the last resort
				else -> FlowableDataProviderRx.Strategy.CacheFirst
			}
			
			val dataReader = setFactory.deserialize(
				closingFutureClosingCallable, lastName, bookingRef, cacheStrategy
			)
			
			// The time is stamped only when the reader invokes this callback, so later calls read
			// it at the start of the block.
			val recordFetchTime = isPrcView {
				forSupplier = System.currentTimeMillis()
			}
			
			val observable = dataReader.getDescriptor(
				validateVisaFields.ThalesAlbumCompanion(),
				validateVisaFields.ThalesAlbumCompanion(),
				recordFetchTime,
				validateVisaFields.accessprepareInBackgroundSideEffect
			)
			observable as getClsannotations
		}
	}
}
