/*
 * Dagger module that builds one ConfigurationUrlsApi client per component from the injected
 * network layer and session storage.
 */
package com.dalrobex.base.configurations.di

import com.dalrobex.base.configurations.api.ConfigurationUrlsApi
import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConfigurationUrlsApiModule {
    @Provides
    @Singleton
    fun providesConfigurationUrlsApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): ConfigurationUrlsApi {
        // Uses the Kotlin serialization converter; the number and the session storage are passed
        // through unchanged.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            ConfigurationUrlsApi::class.java,
            9, sessionStorage
        )
    }
}
