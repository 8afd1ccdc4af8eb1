/*
 * Supplies EksOlciServiceApi to Dagger by forwarding to NewMyTripsServiceModule. Construction only
 * records the module and the providers for session storage and the network layer. Each get()
 * resolves those providers and passes them, with the module, to the static provide method, which
 * calls the module and rejects null.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the EKS olci service api from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory
        implements Factory<EksOlciServiceApi> {
    // Builder of the api; this factory never creates the api itself and only forwards dependencies
    // to it.
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    // Nothing is resolved here, so a provider whose dependency is not yet ready causes no failure
    // until get() runs.
    public NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksOlciServiceApi get() {

        // Every call goes back to the providers and the module; any reuse of one api instance
        // comes from them, not from this factory.
        return provideEksOlciServiceApi$mytrips_productionRelease(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    public static NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideEksOlciServiceApi$mytrips_productionReleaseFactory(
                module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static EksOlciServiceApi provideEksOlciServiceApi$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksOlciServiceApi$mytrips_productionRelease(sessionStorage, emiratesNetworkLayer));
    }
}
