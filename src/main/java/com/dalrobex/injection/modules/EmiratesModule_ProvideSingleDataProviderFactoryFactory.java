/*
 * Supplies a SingleDataProviderFactory that EmiratesModule builds from an ICacheFactory. get()
 * resolves the cache factory through its provider when it runs, not when this object is
 * constructed. It then passes the cache factory to the static provideSingleDataProviderFactory,
 * which calls the module and fails on a null result.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.cache.ICacheFactory;
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSingleDataProviderFactoryFactory implements Factory<SingleDataProviderFactory> {
    private final EmiratesModule module;
    private final javax.inject.Provider<ICacheFactory> cacheFactoryProvider;

    public EmiratesModule_ProvideSingleDataProviderFactoryFactory(EmiratesModule module, javax.inject.Provider<ICacheFactory> cacheFactoryProvider) {
        this.module = module;
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    @Override
    public SingleDataProviderFactory get() {
        // This class keeps no instance between calls, so every get() reaches the module method
        // again.
        return provideSingleDataProviderFactory(module, cacheFactoryProvider.get());
    }

    public static EmiratesModule_ProvideSingleDataProviderFactoryFactory create(EmiratesModule module, javax.inject.Provider<ICacheFactory> cacheFactoryProvider) {
        return new EmiratesModule_ProvideSingleDataProviderFactoryFactory(module, cacheFactoryProvider);
    }

    public static SingleDataProviderFactory provideSingleDataProviderFactory(EmiratesModule instance, ICacheFactory cacheFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideSingleDataProviderFactory(cacheFactory));
    }
}
