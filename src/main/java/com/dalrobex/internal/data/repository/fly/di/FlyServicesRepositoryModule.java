/*
 * Dagger module that builds FlyServicesRepository and FlyMetaDataRepository from injected network
 * APIs, session and config state, and a content-metadata store. Neither provider is scoped.
 */
package com.dalrobex.internal.data.repository.fly.di;

import com.dalrobex.network.services.fly.FlyServicesApi;
import com.dalrobex.network.services.open.OpenServicesApi;
import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;

import dagger.Module;
import dagger.Provides;

import o.ConfigRepository;
import o.FlyMetaDataRepository;
import o.FlyServicesRepository;
import o.FlyServicesRepositoryImpl;
import o.SessionHandler;
import o.TridionService;

@Module
public class FlyServicesRepositoryModule {

    /**
     * Unscoped, so Dagger calls this for every injection and creates a new
     * FlyServicesRepositoryImpl each time, bound to the FlyServicesRepository type.
     */
    @Provides
    public FlyServicesRepository provideFlyServicesRepository(final FlyServicesApi flyServicesApi,
                                                       final SessionHandler sessionHandler,
                                                       final ConfigRepository configRepository) {

        return new FlyServicesRepositoryImpl(flyServicesApi, sessionHandler, configRepository);
    }

    /**
     * Also unscoped. The constructor takes OpenServicesApi, TridionService and the metadata store
     * in that order, and each of them must be bound elsewhere in the component.
     */
    @Provides
    public FlyMetaDataRepository provideFlyMetaDataRepository(OpenServicesApi openServicesApi,
                                                       TridionService tridionService,
                                                       TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
        return new FlyMetaDataRepository(openServicesApi,  tridionService, tridionContentUpdatedMetadataStore);
    }
}
