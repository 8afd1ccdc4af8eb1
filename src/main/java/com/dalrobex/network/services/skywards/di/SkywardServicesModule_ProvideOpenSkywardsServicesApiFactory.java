/*
 * Dagger factory that yields an OpenSkywardsServicesApi from SkywardServicesModule. It keeps the
 * module plus providers for SessionStorage and IEmiratesNetworkLayer. Nothing is built until get()
 * is called. At that point both providers are queried and the static provide method forwards their
 * results to the module. A null return from the module is turned into an exception.
 */
package com.dalrobex.network.services.skywards.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.OpenSkywardsServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory implements Factory<OpenSkywardsServicesApi> {
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final SkywardServicesModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public OpenSkywardsServicesApi get() {
        // Provider lookups happen here, lazily, each time an instance is requested; the factory
        // itself holds no cached API.
        return provideOpenSkywardsServicesApi(this.module, this.sessionStorageProvider.get(), this.emiratesNetworkLayerProvider.get());
    }

    /**
     * Creation hook for the generated component; construction has no side effects beyond storing
     * references.
     */
    public static SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory create(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new SkywardServicesModule_ProvideOpenSkywardsServicesApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static OpenSkywardsServicesApi provideOpenSkywardsServicesApi(SkywardServicesModule instance, SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // The null check makes a module method that returns null fail at provision time instead of
        // later at the first use of the API.
        return Preconditions.checkNotNullFromProvides(instance.provideOpenSkywardsServicesApi(sessionStorage, emiratesNetworkLayer));
    }
}
