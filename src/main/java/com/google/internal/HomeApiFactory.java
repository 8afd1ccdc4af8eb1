/*
 * Builds a HomeApi by passing a HomeGson and a HomeApiConfig to the module's provideHomeApi,
 * either lazily through get() with injected providers or directly through the static method with
 * ready values. Both paths throw NullPointerException when the module returns null, so neither
 * returns null.
 */
package com.google.internal;

import com.dalrobex.home.di.RefreshedHomeModule;
import com.dalrobex.home.network.service.HomeApi;

public final class HomeApiFactory implements InstanceProvider {

    private RefreshedHomeModule module;

    private DependencyProvider<HomeGson> gsonProvider;

    private DependencyProvider<HomeApiConfig> configProvider;

    public HomeApiFactory(RefreshedHomeModule module, DependencyProvider<HomeGson> gsonProvider, DependencyProvider<HomeApiConfig> configProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves both providers again and calls the module again, because this class
        // keeps no cached result.
        HomeApi homeApi = this.module.provideHomeApi(gsonProvider.get(), configProvider.get());

        if (homeApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return homeApi;
    }

    public static HomeApi provideHomeApi(RefreshedHomeModule module, HomeGson homeGson, HomeApiConfig config) {

        HomeApi homeApi = module.provideHomeApi(homeGson, config);

        if (homeApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return homeApi;
    }
}
