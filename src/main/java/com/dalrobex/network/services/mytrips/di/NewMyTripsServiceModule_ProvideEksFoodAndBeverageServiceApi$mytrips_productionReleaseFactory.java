/*
 * Supplies EksFoodAndBeverageServiceApi to Dagger by delegating to NewMyTripsServiceModule. create
 * or the constructor captures the module with providers for session storage and the network layer.
 * get() resolves those providers and passes the results through the static provide method, which
 * calls the module and refuses a null api.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the food and beverage service api from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory
        implements Factory<EksFoodAndBeverageServiceApi> {
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    // No argument is validated; a null module or provider surfaces as a NullPointerException only
    // when get() is called.
    public NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksFoodAndBeverageServiceApi get() {

        // Both providers are queried on every call and the module is invoked each time, so sharing
        // one api instance depends on the providers and the module.
        return provideEksFoodAndBeverageServiceApi$mytrips_productionRelease(
                module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
    }

    // Static alternative to the constructor, taking identical arguments.
    public static NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideEksFoodAndBeverageServiceApi$mytrips_productionReleaseFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static EksFoodAndBeverageServiceApi provideEksFoodAndBeverageServiceApi$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // injection sites never see null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksFoodAndBeverageServiceApi$mytrips_productionRelease(sessionStorage, emiratesNetworkLayer));
    }
}
