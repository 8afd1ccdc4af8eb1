package com.dalrobex.base.configurations.di

import com.dalrobex.base.configurations.api.ConfigurationUrlsApi
import com.google.internal.NetworkLayer
import com.google.internal.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConfigurationUrlsApiModule {
    /**
     * Singleton: one ConfigurationUrlsApi instance is shared app-wide, and sessionStorage is bound
     * when it is created.
     */
    @Provides
    @Singleton
    fun providesConfigurationUrlsApi(
        emiratesNetworkLayer: NetworkLayer,
        sessionStorage: SessionStorage
    ): ConfigurationUrlsApi {
        return emiratesNetworkLayer.createService(
            ConfigurationUrlsApi::class.java,
            9, sessionStorage
        )
    }
}
