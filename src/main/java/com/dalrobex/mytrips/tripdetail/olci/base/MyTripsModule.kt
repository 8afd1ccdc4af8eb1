/*
 * Dagger module that makes the graph supply FlightLoadRepositoryImpl wherever a
 * FlightLoadRepository is requested.
 */
package com.dalrobex.mytrips.tripdetail.olci.base

import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepository
import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class MyTripsModule {

    /**
     * The binding has no body, so Dagger must already know how to construct
     * FlightLoadRepositoryImpl elsewhere in the graph.
     */
    @Binds
    abstract fun bindFlightLoadService(flightLoadRepositoryImpl: FlightLoadRepositoryImpl): FlightLoadRepository

}
