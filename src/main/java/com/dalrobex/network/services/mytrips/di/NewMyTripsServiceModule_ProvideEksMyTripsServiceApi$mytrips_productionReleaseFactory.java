/*
 * Supplies EksMyTripsServicesApi to Dagger through NewMyTripsServiceModule. The module and two
 * providers are stored once. get() draws session storage and the network layer from the providers,
 * then the static provide method asks the module for the api and throws if it returns null.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the EKS mytrips services api from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory
        implements Factory<EksMyTripsServicesApi> {
    private final NewMyTripsServiceModule module;
    // Held as a Provider so that session storage is obtained on each get() call rather than
    // captured when the factory is created.
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksMyTripsServicesApi get() {

        // Arguments are evaluated left to right, so session storage is resolved before the network
        // layer; no api is cached between calls.
        return provideEksMyTripsServiceApi$mytrips_productionRelease(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    public static NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideEksMyTripsServiceApi$mytrips_productionReleaseFactory(
                module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    // Static entry point for callers that already hold the module and both dependencies; it adds
    // only the null check to the module's own method.
    public static EksMyTripsServicesApi provideEksMyTripsServiceApi$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // A null api from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksMyTripsServiceApi$mytrips_productionRelease(sessionStorage, emiratesNetworkLayer));
    }
}
