/*
 * Dagger module that supplies FoodAndBeveragesApi by having the injected network layer build the
 * service with a Kotlin serialization converter and the session storage.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi
import com.dalrobex.network.services.session.SessionStorage
import dagger.Module
import dagger.Provides

@Module
class FoodAndBeverageListModule {
    /**
     * Unscoped, so Dagger calls this again for each injection that requests the API.
     */
    @Provides
    fun provideFoodAndBeveragesApi(
        emiratesNetworkLayer: IEmiratesNetworkLayer,
        sessionStorage: SessionStorage
    ): FoodAndBeveragesApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            FoodAndBeveragesApi::class.java,
            10,
            sessionStorage
        )
    }
}
