/*
 * Supplies Dagger with one shared SamsungWalletApi, built by the network layer with Kotlin
 * serialization conversion and the injected session storage.
 */
package com.dalrobex.network.services.samsungwallet.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** Api service module for Samsung Wallet. */
@Module
class SamsungWalletServiceModule {

    @Provides
    @Singleton
    fun provideSamsungWalletApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): SamsungWalletApi =
        emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            SamsungWalletApi::class.java,
            10,
            sessionStorage
        )
}
