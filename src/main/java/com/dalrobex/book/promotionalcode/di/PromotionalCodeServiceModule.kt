/*
 * Dagger module that provides the two promotional-code API interfaces as singletons. Both are
 * built by the injected network layer with the Kotlin serialization converter, the value 10 and
 * the session storage, so every injection point shares one instance of each.
 */
package com.dalrobex.book.promotionalcode.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.book.promotionalcode.PromotionalCodeApi
import com.dalrobex.book.promotionalcode.PromotionalCodeEksApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PromotionalCodeServiceModule {
    @Provides
    @Singleton
    @JvmName("providePromotionalCodeServiceApi\$book_productionRelease")
    internal fun providePromotionalCodeServiceApi(sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer): PromotionalCodeApi {
      return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            PromotionalCodeApi::class.java, 10, sessionStorage)
    }

    /**
     * Differs from the provider above only in the interface class it passes, so each interface
     * gets its own separate singleton client.
     */
    @Provides
    @Singleton
    @JvmName("providePromotionalCodeServiceEksApi\$book_productionRelease")
    internal fun providePromotionalCodeServiceEksApi(sessionStorage: SessionStorage, emiratesNetworkLayer: IEmiratesNetworkLayer): PromotionalCodeEksApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            PromotionalCodeEksApi::class.java, 10, sessionStorage)
    }
}
