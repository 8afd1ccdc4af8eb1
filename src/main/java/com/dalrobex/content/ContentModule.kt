/*
 * Dagger module that builds EksContentService through the shared network layer, using its Kotlin
 * serialization converter and passing along the session storage.
 */
package com.dalrobex.content

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.open.EksContentService
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides

@Module
class ContentModule {

    /**
     * The provider has no scope, so each injection asks the network layer for a new service.
     */
    @Provides
    fun provideEksContentService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksContentService {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksContentService::class.java,
            10,
            sessionStorage
        )
    }
}
