/*
 * Dagger module that builds the StationsApi and StationsEksApi clients through the injected
 * network layer, giving each the same session storage.
 */
package com.dalrobex.book.network.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.book.network.StationsApi
import com.dalrobex.book.network.StationsEksApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides

@Module
class StationsModule {

    @Provides
    fun provideLanguageService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): StationsApi {
        // Returns a StationsApi client that uses the Kotlin serialization converter, with 0 as its
        // second argument.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            StationsApi::class.java,
            0,
            sessionStorage
        )
    }

    @Provides
    fun provideStationsEksService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): StationsEksApi {
        // Built the same way as the StationsApi client, except that it passes 10 instead of 0.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            StationsEksApi::class.java,
            10,
            sessionStorage
        )
    }
}
