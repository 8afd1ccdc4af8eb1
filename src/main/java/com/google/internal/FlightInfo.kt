/*
 * Declares one contract: given two optional strings, supply a Flowable stream of cacheable
 * responses carrying TripsMetaData.
 */
package com.google.internal

import com.dalrobex.network.support.dataprovider.CacheableResponse

import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import io.reactivex.Flowable

public interface FlightInfo {
    public fun FareOptionsComponentContentCompanion(first: String?, second: String?): Flowable<CacheableResponse<TripsMetaData>>
}
