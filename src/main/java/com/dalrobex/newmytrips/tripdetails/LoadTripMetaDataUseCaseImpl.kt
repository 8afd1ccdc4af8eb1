/*
 * Loads trip metadata through the repository, passing the time of the last completed load, which
 * is null until a stream first completes. Flowable.defer reads lastLoadTime at subscription, so
 * each resubscription uses the latest value, and a stream that ends in error leaves it unchanged.
 */
package com.dalrobex.newmytrips.tripdetails

import com.dalrobex.base.model.Payload
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse

import io.reactivex.Flowable

import javax.inject.Inject

class LoadTripMetaDataUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) : LoadTripMetaDataUseCase {

    private var lastLoadTime: Long? = null

    override fun loadTripMetaData(payload: Payload): Flowable<CacheableResponse<TripsMetaData>> =
        Flowable.defer {
            newMyTripsRepository.retrieveTripMetaData(payload, lastLoadTime).doOnComplete {
                lastLoadTime = System.currentTimeMillis()
            }
        }
}
