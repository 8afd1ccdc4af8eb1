/*
 * Dagger factory that supplies an ISimpleStorage of ResourceBundleResponse. Each get() pulls an
 * ISimpleStorageFactory from its provider and passes it with the module to the static
 * provideResourceBundleResponseStore. That method calls the module's own provide method and wraps
 * the result in Preconditions.checkNotNullFromProvides, so a null from the module throws instead
 * of being injected.
 */
package com.dalrobex.translation.di;

import com.dalrobex.network.services.open.servermodel.ResourceBundleResponse;
import com.dalrobex.storage.ISimpleStorage;
import com.dalrobex.storage.ISimpleStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory implements Factory<ISimpleStorage<ResourceBundleResponse>> {
    private final TranslationRepositoryModule module;

    private final Provider<ISimpleStorageFactory> simpleStorageFactoryProvider;

    public TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory(
        TranslationRepositoryModule module,
        Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
        this.module = module;
        this.simpleStorageFactoryProvider = simpleStorageFactoryProvider;
    }

    @Override
    public ISimpleStorage<ResourceBundleResponse> get() {
        // The storage factory is fetched from its provider on every call, and nothing is cached
        // here, so how many storages exist depends on the provider and on whatever wraps this
        // factory.
        return provideResourceBundleResponseStore(module, simpleStorageFactoryProvider.get());
    }

    public static TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory create(
        TranslationRepositoryModule module,
            Provider<ISimpleStorageFactory> simpleStorageFactoryProvider) {
        return new TranslationRepositoryModule_ProvideResourceBundleResponseStoreFactory(
            module, simpleStorageFactoryProvider);
    }

    public static ISimpleStorage<ResourceBundleResponse> provideResourceBundleResponseStore(
        TranslationRepositoryModule instance, ISimpleStorageFactory simpleStorageFactory) {
        return Preconditions.checkNotNullFromProvides(
            instance.provideResourceBundleResponseStore(simpleStorageFactory));
    }
}
