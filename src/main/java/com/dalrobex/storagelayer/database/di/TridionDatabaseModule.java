/*
 * Dagger module that binds TridionDatabase to TridionDatabaseImpl and builds two metadata query
 * objects on top of whatever TridionDatabase the graph resolves. No provider here is scoped, so
 * each request creates new instances rather than reusing one.
 */
package com.dalrobex.storagelayer.database.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import o.SkywardsMetaDataQuery;
import o.ContentUpdatedMetadataQuery;
import o.TridionDatabaseImpl;
import o.TridionDatabase;

/**
 * A {@link Module} class where {@link TridionDatabase} is instantiated
 */
@Module
public class TridionDatabaseModule {

    @Provides
    public TridionDatabase provideTridionDatabaseDAO(Application application) {
        return new TridionDatabaseImpl(application);
    }

    @Provides
    public SkywardsMetaDataQuery providePutSkywardsMetaDataQuery(TridionDatabase database) {
        return new SkywardsMetaDataQuery(database);
    }

    @Provides
    public ContentUpdatedMetadataQuery providePutTridionContentUpdatedMetadataQuery(TridionDatabase database) {
        return new ContentUpdatedMetadataQuery(database);
    }
}
