/*
 * Loads the origin stations that a one-way booking search may use, on the injected IO dispatcher,
 * and keeps the repository's locked origin in step with that list. A failed load is replaced by an
 * empty list, so execute finishes without throwing and leaves the lock unchanged.
 */
package com.dalrobex.countryselector

import com.dalrobex.book.network.RequestedPoint
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.repository.StationsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import javax.inject.Named

class IsOriginStationLockedUseCase @Inject constructor(
    private val stationsRepository: StationsRepository,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher
) {

    // Locks the origin station when exactly one origin is offered, otherwise clears the lock
    suspend fun execute() {
        // withContext suspends until await returns, so callers resume only after the lock has been
        // updated or cleared.
        withContext(ioDispatcher) {
            stationsRepository.loadStations(
                searchParam = "",
                redeemableStationsOnly = false,
                promoCode = null,
                flightIndex = null,
                requestedPoint = RequestedPoint.ORIGIN,
                searchType = SearchType.ONEWAY,
                moduleName = "BOOKING"
            ).doOnSuccess { list ->
                if (list.first().stations.size == 1) {
                    stationsRepository.updateOriginStationLocked(
                        list.first().stations.first()
                    )
                } else {
                    stationsRepository.deleteOriginStationLocked()
                }
            }
                .onErrorReturnItem(listOf())
                .await()
        }
    }
}
