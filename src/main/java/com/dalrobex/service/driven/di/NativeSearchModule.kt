/*
 * Provides SearchApi by having the injected network layer build the service with a Kotlin
 * serialization converter and the session storage; being unscoped, it runs on every injection.
 */
package com.dalrobex.service.driven.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.service.driven.api.SearchApi
import dagger.Module
import dagger.Provides

@Module
class NativeSearchModule {

    @Provides
    fun provideSearchApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): SearchApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            SearchApi::class.java,
            0,
            sessionStorage
        )
    }

}
