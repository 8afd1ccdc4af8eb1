/*
 * Supplies PhoneNumberService to Dagger from NewMyTripsServiceModule. get() resolves session
 * storage and the network layer from the providers stored at construction, and
 * providePhoneNumberService passes them to the module and rejects a null service.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the phone number service from {@link NewMyTripsServiceModule}.
 */
public final class NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory implements Factory<PhoneNumberService> {
    private final NewMyTripsServiceModule module;
    /**
     * Providers are kept instead of values, so dependencies are fetched when a service is
     * requested, not when the factory is built.
     */
    private final Provider<SessionStorage> sessionStorageProvider;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public PhoneNumberService get() {
        // Each call resolves both providers and asks the module again; no service is cached here.
        return providePhoneNumberService(module,
                sessionStorageProvider.get(),
                emiratesNetworkLayerProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same module and providers.
     */
    public static NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvidePhoneNumberServiceFactory(module,
                sessionStorageProvider,
                emiratesNetworkLayerProvider);
    }

    public static PhoneNumberService providePhoneNumberService(
            NewMyTripsServiceModule instance, SessionStorage sessionStorage,
            IEmiratesNetworkLayer emiratesNetworkLayer) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providePhoneNumberService(sessionStorage, emiratesNetworkLayer));
    }
}
