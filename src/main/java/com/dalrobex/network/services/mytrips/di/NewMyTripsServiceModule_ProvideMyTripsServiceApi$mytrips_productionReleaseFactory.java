/*
 * Supplies MyTripsServiceApi to Dagger via NewMyTripsServiceModule. The factory stores the module
 * and providers for session storage and the network layer. get() resolves both and passes them to
 * the static provide method, which calls the module's method of the same name and throws if the
 * result is null.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.MyTripsServiceApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the mytrips service api from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory
        implements Factory<MyTripsServiceApi> {
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    // Arguments are stored without null checks; a null one fails with a NullPointerException only
    // when get() dereferences it.
    public NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public MyTripsServiceApi get() {

        // Providers are queried on each call, session storage before the network layer, and the
        // module is invoked again every time.
        return provideMyTripsServiceApi$mytrips_productionRelease(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    public static NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideMyTripsServiceApi$mytrips_productionReleaseFactory(
                module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    // Code that already holds the module and both dependencies can call this directly; it adds
    // only the non-null guard.
    public static MyTripsServiceApi provideMyTripsServiceApi$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // A null MyTripsServiceApi from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideMyTripsServiceApi$mytrips_productionRelease
                        (sessionStorage, emiratesNetworkLayer));
    }
}
