/*
 * Supplies EksChauffeurDriveService to Dagger by forwarding to NewMyTripsServiceModule.
 * Dependencies flow from the two stored providers into get(), then into the static provide method,
 * and from there into the module's own provide method, whose non-null result is returned.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the chauffeur drive service from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory
        implements Factory<EksChauffeurDriveService> {
    // Module instance the factory delegates to; it is fixed at construction and reused for every
    // service built.
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksChauffeurDriveService get() {
        // Session storage is resolved before the network layer because Java evaluates arguments
        // left to right. The static method then receives them in the module's parameter order.
        return provideEksChauffeurDriveService$mytrips_productionRelease(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    // Equivalent to calling the constructor; it gives a static entry point that takes the same
    // module and providers.
    public static NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideEksChauffeurDriveService$mytrips_productionReleaseFactory(
                module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static EksChauffeurDriveService provideEksChauffeurDriveService$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage,
            IEmiratesNetworkLayer emiratesNetworkLayer) {

        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than letting null be injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksChauffeurDriveService$mytrips_productionRelease
                        (sessionStorage, emiratesNetworkLayer));
    }
}
