/*
 * Dagger module that supplies EksEditProfileApi, built by the shared network layer with the
 * session storage.
 */
package com.dalrobex.network.services.skywards.profile.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.services.skywards.profile.EksEditProfileApi
import dagger.Module
import dagger.Provides

@Module
class EditProfileApiModule {

    /**
     * Unscoped, so Dagger builds a new service for every injection.
     */
    @Provides
    fun provideEksEditProfileApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksEditProfileApi {
        // Builds the service with a Kotlin serialization converter.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksEditProfileApi::class.java,
            10,
            sessionStorage
        )
    }
}
