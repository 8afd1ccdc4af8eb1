/*
 * Declares the single operation that streams trip metadata for a booking payload, each emission
 * wrapped in CacheableResponse.
 */
package com.dalrobex.newmytrips.tripdetails

import com.dalrobex.base.model.Payload
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse

import io.reactivex.Flowable

interface LoadTripMetaDataUseCase {
    fun loadTripMetaData(payload: Payload): Flowable<CacheableResponse<TripsMetaData>>
}
