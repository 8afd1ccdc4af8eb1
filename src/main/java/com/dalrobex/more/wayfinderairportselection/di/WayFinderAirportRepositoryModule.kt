/*
 * Dagger module that binds AirportRepository to a WayFinderAirportRepository built from the
 * support service API, the single data provider factory and the connectivity utility. The method
 * has no scope annotation, so each injection gets a new instance.
 */
package com.dalrobex.more.wayfinderairportselection.di

import com.dalrobex.base.configurations.airport.AirportRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.more.wayfinderairportselection.WayFinderAirportRepository
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory
import dagger.Module
import dagger.Provides

@Module
class WayFinderAirportRepositoryModule {

    @Provides
    fun provideAirportMapsGenerator(
        supportServiceApi: SupportServiceApi,
        singleDataProviderFactory: SingleDataProviderFactory,
        connectivityUtil: ConnectivityUtil,
    ): AirportRepository {
        return WayFinderAirportRepository(supportServiceApi, singleDataProviderFactory, connectivityUtil)
    }
}
