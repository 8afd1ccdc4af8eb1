/*
 * Dagger factory producing an EksEditProfileApi through EditProfileApiModule. The module and the
 * SessionStorage and IEmiratesNetworkLayer providers are captured once at construction. On each
 * get() both providers are resolved and passed, with the module, to the static provide method.
 * That method delegates to the module and throws if it returns null.
 */
package com.dalrobex.network.services.skywards.profile.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;
import com.dalrobex.network.services.skywards.profile.EksEditProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileApiModule_ProvideEksEditProfileApiFactory implements Factory<EksEditProfileApi> {
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final EditProfileApiModule module;
    private final Provider<SessionStorage> sessionStorageProvider;

    public EditProfileApiModule_ProvideEksEditProfileApiFactory(EditProfileApiModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    }

    @Override
    public EksEditProfileApi get() {
        // Both providers are resolved at request time, so this factory adds no caching of its own.
        return provideEksEditProfileApi(this.module, this.sessionStorageProvider.get(), this.emiratesNetworkLayerProvider.get());
    }

    /**
     * Factory construction for the component; only stores references.
     */
    public static EditProfileApiModule_ProvideEksEditProfileApiFactory create(EditProfileApiModule module, Provider<SessionStorage> sessionStorageProvider, Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
        return new EditProfileApiModule_ProvideEksEditProfileApiFactory(module, sessionStorageProvider, emiratesNetworkLayerProvider);
    }

    public static EksEditProfileApi provideEksEditProfileApi(EditProfileApiModule instance, SessionStorage sessionStorage, IEmiratesNetworkLayer emiratesNetworkLayer) {
        // A null from the module becomes a NullPointerException here rather than a null dependency
        // downstream.
        return Preconditions.checkNotNullFromProvides(instance.provideEksEditProfileApi(sessionStorage, emiratesNetworkLayer));
    }
}
