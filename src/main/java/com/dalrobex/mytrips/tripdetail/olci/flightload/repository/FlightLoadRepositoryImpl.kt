/*
 * Fetches flight load data from EksOlciServiceApi and wraps each successful API result inside a
 * FlightLoadResponse.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload.repository

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse
import io.reactivex.Single
import javax.inject.Inject

class FlightLoadRepositoryImpl @Inject constructor(private val olciServiceApi: EksOlciServiceApi) :
    FlightLoadRepository {

    override fun getFlightLoad(lastName: String, pnr: String): Single<FlightLoadResponse> {

        // The API takes lastName before pnr. map changes only successful values, so API errors
        // reach subscribers unchanged.
        return olciServiceApi.getFlightLoad(lastName, pnr).map {
            FlightLoadResponse(FlightLoadResponse.Response(it))
        }

    }
}
