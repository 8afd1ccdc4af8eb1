package com.dalrobex.network.services.skywards.di

import com.dalrobex.network.services.skywards.SkywardMilesApi
import com.google.internal.BoxeverHelperExternalSyntheticLambda7
import com.google.internal.getParentui_release

import dagger.Module
import dagger.Provides

@Module
class SkywardMilesModule {

    /**
     * Unscoped, so Dagger calls this for every injection of SkywardMilesApi instead of sharing one
     * instance.
     */
    @Provides
    fun provideSkywardServicesApi(
            sessionStorage: BoxeverHelperExternalSyntheticLambda7,
            emiratesNetworkLayer: getParentui_release
    ): SkywardMilesApi {
        return emiratesNetworkLayer
                .deserialize(
                        SkywardMilesApi::class.java,
                        9,
                        sessionStorage
                )
    }
}
