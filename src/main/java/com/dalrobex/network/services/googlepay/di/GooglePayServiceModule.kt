/*
 * Dagger module that supplies one shared GooglePayServiceApi, built by the network layer with a
 * Kotlin serialization converter and the session storage.
 */
package com.dalrobex.network.services.googlepay.di

import com.dalrobex.network.services.googlepay.GooglePayServiceApi
import com.dalrobex.network.EmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GooglePayServiceModule {
    @Provides
    @Singleton
    fun provideGooglePayServiceApi(emiratesNetworkLayer: EmiratesNetworkLayer, sessionStorage: SessionStorage) =
        emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(GooglePayServiceApi::class.java, 9, sessionStorage)
}
