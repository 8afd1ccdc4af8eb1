/*
 * Supplies EksFlightStatusApi to Dagger by delegating to a FlightStatusServiceModule. The
 * constructor or create stores the module and two providers. Each get() then resolves session
 * storage and the network layer and hands them, with the module, to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.dalrobex.network.services.flightstatus.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.flightstatus.EksFlightStatusApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the EKS flight status api from {@link FlightStatusServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory
        implements Factory<EksFlightStatusApi> {
    private final FlightStatusServiceModule module;
    // Provider fields are resolved inside get(), not here, so their dependencies need not exist
    // until an api is first requested.
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory(
            FlightStatusServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksFlightStatusApi get() {

        // Nothing is cached: every call resolves both providers again and asks the module again,
        // so whether callers share one api is up to the module and the providers.
        return provideEksFlightStatusApi$network_productionRelease(
                module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
    }

    public static FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory create(
            FlightStatusServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new FlightStatusServiceModule_ProvideEksFlightStatusApi$network_productionReleaseFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static EksFlightStatusApi provideEksFlightStatusApi$network_productionRelease(
            FlightStatusServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideEksFlightStatusApi$network_productionRelease(sessionStorage, emiratesNetworkLayer));
    }
}
