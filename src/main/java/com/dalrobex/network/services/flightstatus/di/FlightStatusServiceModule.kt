/*
 * Dagger module that supplies the flight-status service, built by the network layer with a
 * Kotlin-serialization converter and the session storage.
 */
package com.dalrobex.network.services.flightstatus.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides

@Module
class FlightStatusServiceModule {

    @Provides
    @JvmName("provideEksFlightStatusApi\$network_productionRelease")
    internal fun provideEksFlightStatusApi(
        sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksFlightStatusApi {
        // The provider has no scope, so Dagger builds a new service for each injection.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksFlightStatusApi::class.java,
            10,
            sessionStorage
        )
    }
}
