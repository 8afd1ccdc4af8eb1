/*
 * Dagger module that supplies SupportServiceApi. The network layer builds the Retrofit service
 * with a Kotlin serialization converter, so the @Serializable models can be decoded, and it also
 * receives the session storage.
 */
package com.dalrobex.base.device.di

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.session.SessionStorage

import dagger.Module
import dagger.Provides

@Module
class DeviceRegisterRepositoryModule {
    @Provides
    @JvmName("provideEksDeviceRegisterServicesApi\$base_productionRelease")
    internal fun provideEksDeviceRegisterServicesApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): SupportServiceApi {

        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            SupportServiceApi::class.java,
            10,
            sessionStorage
        )
    }
}
