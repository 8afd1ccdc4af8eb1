/*
 * Dagger module that supplies the SimpleStorage built from the Tridion database and the Gson
 * serializer.
 */
package com.dalrobex.storagelayer.database.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import o.GsonSerializer;
import o.SimpleStorage;
import o.TridionDatabase;

/**
 * A {@link Module} class where {@link SimpleStorage} is instantiated
 */
@Module
public class SimpleStorageModule {

    /**
     * Singleton scope gives every injection point in the scoped component the same storage
     * instance.
     */
    @Singleton
    @Provides
    public SimpleStorage provideSimpleStorageFactory(TridionDatabase database, GsonSerializer serializer) {
        return new SimpleStorage(database, serializer);
    }

}
