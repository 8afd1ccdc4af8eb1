/*
 * Supplies a FoodAndBeveragesApi to Dagger's object graph by handing a network layer and session
 * storage to the module's provideFoodAndBeveragesApi method. get() resolves both dependencies from
 * their providers and routes through the static helper, which rejects a null result from the
 * module.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory implements Factory<FoodAndBeveragesApi> {
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final FoodAndBeverageListModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory(FoodAndBeverageListModule module, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider, Provider<SessionStorage> sessionStorageProvider) {
        this.module = module;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override // javax.inject.Provider
    public FoodAndBeveragesApi get() {
        // Each call asks both providers again, so whether the network layer and session storage
        // are shared between calls depends on how those providers are scoped, not on this class.
        return provideFoodAndBeveragesApi(this.module, this.emiratesNetworkLayerProvider.get(), this.sessionStorageProvider.get());
    }

    public static FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory create(FoodAndBeverageListModule module, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider, Provider<SessionStorage> sessionStorageProvider) {
        return new FoodAndBeverageListModule_ProvideFoodAndBeveragesApiFactory(module, emiratesNetworkLayerProvider, sessionStorageProvider);
    }

    public static FoodAndBeveragesApi provideFoodAndBeveragesApi(FoodAndBeverageListModule instance, IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
        // checkNotNullFromProvides throws if the module method returns null, so get() never hands
        // a null API to its callers.
        return Preconditions.checkNotNullFromProvides(instance.provideFoodAndBeveragesApi(emiratesNetworkLayer, sessionStorage));
    }
}
