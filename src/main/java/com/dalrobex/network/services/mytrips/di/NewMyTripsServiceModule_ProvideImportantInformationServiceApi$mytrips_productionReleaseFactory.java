/*
 * Supplies ImportantInformationApi to Dagger from NewMyTripsServiceModule. The factory is built
 * with the module and providers for session storage and the network layer. It answers each get()
 * by resolving both providers and calling the static provide method, which delegates to the module
 * and rejects a null api.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.ImportantInformationApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the important information api from {@link NewMyTripsServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory
        implements Factory<ImportantInformationApi> {
    private final NewMyTripsServiceModule module;
    private final Provider<SessionStorage> sessionStorageProvider;
    // Resolved on demand in get(); storing the provider keeps construction of the network layer
    // out of factory creation.
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

    public NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public ImportantInformationApi get() {

        // Session storage is resolved first, then the network layer. The factory caches nothing,
        // so each call yields whatever the module returns at that moment.
        return provideImportantInformationServiceApi$mytrips_productionRelease(
                module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
    }

    // Static counterpart of the constructor, with the same three arguments.
    public static NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory
    create(
            NewMyTripsServiceModule module,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new NewMyTripsServiceModule_ProvideImportantInformationServiceApi$mytrips_productionReleaseFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static ImportantInformationApi provideImportantInformationServiceApi$mytrips_productionRelease(
            NewMyTripsServiceModule instance,
            SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // checkNotNullFromProvides converts a null result from the module into a
        // NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideImportantInformationServiceApi$mytrips_productionRelease(sessionStorage, emiratesNetworkLayer));
    }
}
