/*
 * Dagger module that builds the three Retrofit service interfaces through the shared network
 * layer. Each one gets a kotlinx serialization converter and the injected session storage. The
 * provider methods carry no scope annotation, so Dagger calls them again for each injection unless
 * a scope is applied elsewhere.
 */
package com.dalrobex.network.services.skywards.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi
import com.dalrobex.network.services.skywards.SkywardsServicesApi

import dagger.Module
import dagger.Provides

@Module
class SkywardServicesModule {

    @Provides
    fun provideSkywardServicesApi(sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer) : SkywardsServicesApi {
        // This uses the same serviceUrl value, 10, as the enrolment provider below, so the two
        // interfaces are built the same way and differ only in their declared endpoints.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            SkywardsServicesApi::class.java,
            serviceUrl = 10,
            sessionStorage = sessionStorage
        )
    }

    @Provides
    fun provideJoinSkywardServicesApi(sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer) : JoinSkywardsServiceApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            JoinSkywardsServiceApi::class.java,
            serviceUrl = 10,
            sessionStorage = sessionStorage
        )
    }

    /**
     * Passes serviceUrl 0 where the other two services pass 10.
     */
    @Provides
    fun provideOpenSkywardsServicesApi(sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer) : OpenSkywardsServicesApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            OpenSkywardsServicesApi::class.java,
            serviceUrl = 0,
            sessionStorage = sessionStorage
        )
    }
}
