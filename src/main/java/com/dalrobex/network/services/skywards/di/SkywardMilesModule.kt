/*
 * Supplies SkywardMilesApi to the Dagger graph by passing the interface class, the argument 9 and
 * the injected session storage to the network layer, which builds the service.
 */
package com.dalrobex.network.services.skywards.di

import com.dalrobex.network.services.skywards.SkywardMilesApi
import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage

import dagger.Module
import dagger.Provides

@Module
class SkywardMilesModule {

    /**
     * Has no scope annotation, so Dagger runs it again for each injection of SkywardMilesApi.
     */
    @Provides
    fun provideSkywardServicesApi(
            sessionStorage: SessionStorage,
            emiratesNetworkLayer: IEmiratesNetworkLayer
    ): SkywardMilesApi {
        return emiratesNetworkLayer
                .createApiServiceWithKotlinSerializationConverter(
                        SkywardMilesApi::class.java,
                        9,
                        sessionStorage
                )
    }
}
