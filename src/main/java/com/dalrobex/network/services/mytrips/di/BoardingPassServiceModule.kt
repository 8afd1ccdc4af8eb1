/*
 * Dagger module that provides one shared NewBoardingPassServiceApi. The injected network layer
 * builds it from the interface's Class object, the number 10 and the injected SessionStorage.
 */
package com.dalrobex.network.services.mytrips.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BoardingPassServiceModule {

    @Singleton
    @Provides
    fun provideNewBoardingPassServiceApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): NewBoardingPassServiceApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            NewBoardingPassServiceApi::class.java,
            10,
            sessionStorage
        )
    }

}
