/*
 * Dagger factory that supplies a JoinSkywardsServiceApi by delegating to SkywardServicesModule.
 * The module is stored at construction. The two dependency providers are only stored there and are
 * not queried until get() runs. Each get() asks them for a SessionStorage and an
 * IEmiratesNetworkLayer and hands both, with the module, to the static provide method. That method
 * calls the module and rejects a null result.
 */
package com.dalrobex.network.services.skywards.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkywardServicesModule_ProvideJoinSkywardServicesApiFactory implements Factory<JoinSkywardsServiceApi> {
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final SkywardServicesModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public SkywardServicesModule_ProvideJoinSkywardServicesApiFactory(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public JoinSkywardsServiceApi get() {
        // Dependencies are resolved on every call rather than once, so whether callers share one
        // API instance depends on the module or on scoping in the component around this factory.
        return provideJoinSkywardServicesApi(this.module, this.sessionStorageProvider.get(), this.emiratesNetworkLayerProvider.get());
    }

    /**
     * Static creation entry used by the component; it only wraps the arguments and resolves
     * nothing yet.
     */
    public static SkywardServicesModule_ProvideJoinSkywardServicesApiFactory create(SkywardServicesModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new SkywardServicesModule_ProvideJoinSkywardServicesApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static JoinSkywardsServiceApi provideJoinSkywardServicesApi(SkywardServicesModule instance, SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null API never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideJoinSkywardServicesApi(sessionStorage, emiratesNetworkLayer));
    }
}
