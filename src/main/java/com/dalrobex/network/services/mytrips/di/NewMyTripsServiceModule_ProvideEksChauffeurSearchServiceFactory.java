/*
 * Supplies EksLocationSearchService to Dagger from NewMyTripsServiceModule's
 * provideEksChauffeurSearchService. A factory instance is built once from the module and two
 * providers. Every get() resolves those providers and runs the static provide method, which calls
 * the module and guards against null.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.chauffeur.state.places.EksLocationSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the chauffeur location search service from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory
        implements Factory<EksLocationSearchService> {
    private final NewMyTripsServiceModule module;
    // Providers rather than values are stored, so session storage and the network layer are
    // fetched at each get(), not when the factory is built.
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksLocationSearchService get() {
        // No result is remembered between calls, so each get() asks the module for a service
        // again.
        return provideEksChauffeurSearchService(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    public static NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideEksChauffeurSearchServiceFactory(module,
                sessionStorageProvider,
                emiratesNetworkLayerProvider);
    }

    // Usable without a factory instance. The module does the building and this method only adds
    // the null check, which throws a NullPointerException on a null result.
    public static EksLocationSearchService provideEksChauffeurSearchService(
            NewMyTripsServiceModule instance, SessionStorage sessionStorage,
            IEmiratesNetworkLayer emiratesNetworkLayer) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksChauffeurSearchService(sessionStorage, emiratesNetworkLayer));
    }
}
