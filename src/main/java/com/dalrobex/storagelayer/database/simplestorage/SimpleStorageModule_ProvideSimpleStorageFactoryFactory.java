/*
 * Supplies ISimpleStorageFactory to Dagger by combining a TridionDatabaseDAO and a kotlinx Json
 * instance through SimpleStorageModule.provideSimpleStorageFactory. get() resolves both providers,
 * the DAO first and then Json, and hands them with the held module to the static provider method.
 * That method turns a null result into an exception.
 */
package com.dalrobex.storagelayer.database.simplestorage;

import com.dalrobex.storage.ISimpleStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SimpleStorageModule_ProvideSimpleStorageFactoryFactory implements Factory<ISimpleStorageFactory> {
    private final SimpleStorageModule module;

    private final Provider<TridionDatabaseDAO> tridionDatabaseDAOProvider;

    private final Provider<Json> jsonProvider;

    public SimpleStorageModule_ProvideSimpleStorageFactoryFactory(SimpleStorageModule module,
                                                                  Provider<TridionDatabaseDAO> tridionDatabaseDAOProvider, Provider<Json> jsonProvider) {
        this.module = module;
        this.tridionDatabaseDAOProvider = tridionDatabaseDAOProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public ISimpleStorageFactory get() {
        // Because the DAO comes from its own provider, one get() here can trigger the chain of
        // TridionDBHelper, then DAO, then storage factory.
        return provideSimpleStorageFactory(module, tridionDatabaseDAOProvider.get(), jsonProvider.get());
    }

    public static SimpleStorageModule_ProvideSimpleStorageFactoryFactory create(
            SimpleStorageModule module, Provider<TridionDatabaseDAO> tridionDatabaseDAOProvider,
            Provider<Json> jsonProvider) {
        return new SimpleStorageModule_ProvideSimpleStorageFactoryFactory(module, tridionDatabaseDAOProvider, jsonProvider);
    }

    public static ISimpleStorageFactory provideSimpleStorageFactory(SimpleStorageModule instance,
                                                                    TridionDatabaseDAO tridionDatabaseDAO, Json json) {
        // The null check keeps a null from the module out of the graph, so such a failure surfaces
        // at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideSimpleStorageFactory(tridionDatabaseDAO, json));
    }
}
