/*
 * Dagger module that supplies the StorageStore built over the cache database and the Gson
 * serializer.
 */
package com.dalrobex.storagelayer.database.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import o.CacheDatabase;
import o.GsonSerializer;
import o.StorageStore;

/**
 * A {@link Module} class where {@link StorageStore} is instantiated
 */
@Module
public class StorageStoreModule {

    /**
     * Singleton scope means all consumers in the scoped component share one store.
     */
    @Singleton
    @Provides
    public StorageStore provideStorageStoreFactory(CacheDatabase database, GsonSerializer serializer) {
        return new StorageStore(database, serializer);
    }

}
