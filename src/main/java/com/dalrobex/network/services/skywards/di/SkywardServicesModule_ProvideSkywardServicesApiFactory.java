/*
 * Dagger factory for SkywardsServicesApi, built through SkywardServicesModule. The flow matches
 * the sibling factories. The constructor only stores the module and two providers. get() resolves
 * SessionStorage and IEmiratesNetworkLayer and passes them through the static helper to the
 * module. The helper refuses a null result.
 */
package com.dalrobex.network.services.skywards.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.SkywardsServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkywardServicesModule_ProvideSkywardServicesApiFactory implements Factory<SkywardsServicesApi> {
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final SkywardServicesModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public SkywardServicesModule_ProvideSkywardServicesApiFactory(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public SkywardsServicesApi get() {
        // Each call re-queries both providers, so any caching of the returned API must come from
        // the module or component scope, not from this class.
        return provideSkywardServicesApi(this.module, this.sessionStorageProvider.get(), this.emiratesNetworkLayerProvider.get());
    }

    /**
     * Used by the component to build the factory; nothing is resolved at this point.
     */
    public static SkywardServicesModule_ProvideSkywardServicesApiFactory create(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new SkywardServicesModule_ProvideSkywardServicesApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static SkywardsServicesApi provideSkywardServicesApi(SkywardServicesModule instance, SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // Throws NullPointerException when the module's method yields null, so injection never
        // sees a null SkywardsServicesApi.
        return Preconditions.checkNotNullFromProvides(instance.provideSkywardServicesApi(sessionStorage, emiratesNetworkLayer));
    }
}
