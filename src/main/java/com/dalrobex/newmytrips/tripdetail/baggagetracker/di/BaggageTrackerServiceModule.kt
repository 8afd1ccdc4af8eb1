/*
 * Provides the BaggageTrackerApi, built by the shared network layer with a Kotlin serialization
 * converter and the session storage.
 */
package com.dalrobex.newmytrips.tripdetail.baggagetracker.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.newmytrips.tripdetail.baggagetracker.api.BaggageTrackerApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object BaggageTrackerServiceModule {

    @Provides
    @Singleton
    fun provideEksBaggageTrackerApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): BaggageTrackerApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            BaggageTrackerApi::class.java,
            10,
            sessionStorage
        )
    }
}
