/*
 * Dagger module that builds LastMileDeliveryService through the network layer, using its Kotlin
 * serialization converter and the session storage.
 */
package com.dalrobex.newmytrips.lastmiledelivery.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryService
import dagger.Module
import dagger.Provides

@Module
class LastMileDeliveryModule {

    @Provides
    fun provideLastMileDeliveryService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): LastMileDeliveryService {
        // The provider has no scope annotation, so a new instance is created for each injection.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            LastMileDeliveryService::class.java,
            0,
            sessionStorage
        )
    }
}
