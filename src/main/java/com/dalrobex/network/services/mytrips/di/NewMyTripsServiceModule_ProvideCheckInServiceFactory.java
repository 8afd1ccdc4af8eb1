/*
 * Supplies CheckInService to Dagger through NewMyTripsServiceModule. The factory holds the module
 * and two providers from construction on. get() pulls session storage and the network layer from
 * them and routes everything through the static provideCheckInService, which calls the module and
 * rejects a null service.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.checkin.CheckInService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the check-in service from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideCheckInServiceFactory implements Factory<CheckInService> {
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    // Only stores references; nothing is resolved or null-checked until get(), so building the
    // dependencies is deferred to the first request.
    public NewMyTripsServiceModule_ProvideCheckInServiceFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public CheckInService get() {
        // Each call resolves both providers and invokes the module afresh; this class keeps no
        // cached service.
        return provideCheckInService(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    public static NewMyTripsServiceModule_ProvideCheckInServiceFactory create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideCheckInServiceFactory(module,
                sessionStorageProvider,
                emiratesNetworkLayerProvider);
    }

    // Static so that a caller already holding the session storage and network layer can build the
    // service without creating a factory.
    public static CheckInService provideCheckInService(NewMyTripsServiceModule instance,
                                                       SessionStorage sessionStorage,
                                                       IEmiratesNetworkLayer emiratesNetworkLayer) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideCheckInService(sessionStorage, emiratesNetworkLayer));
    }
}
