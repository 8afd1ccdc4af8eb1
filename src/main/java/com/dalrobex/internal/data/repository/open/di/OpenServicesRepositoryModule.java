/*
 * Dagger module that supplies OpenServicesRepository together with the ContentDao it needs; both
 * are built on the same TridionService binding.
 */
package com.dalrobex.internal.data.repository.open.di;

import com.dalrobex.internal.data.repository.open.OpenServicesRepository;
import com.dalrobex.network.services.open.OpenServicesApi;

import dagger.Module;
import dagger.Provides;

import o.ContentDao;
import o.ContentService;
import o.TridionService;

@Module
public class OpenServicesRepositoryModule {

    @Provides
    public OpenServicesRepository provideOpenServicesRepository(OpenServicesApi openServicesApi,
                                                         TridionService tridionService,
                                                         ContentService contentService,
                                                         ContentDao contentDao) {
        return new OpenServicesRepository(openServicesApi, tridionService, contentService, contentDao);
    }

    /**
     * Supplies the ContentDao that provideOpenServicesRepository receives. It is unscoped, so each
     * request builds a new ContentDao around the TridionService.
     */
    @Provides
    public ContentDao provideTridionStore(TridionService tridionService) {
        return new ContentDao(tridionService);
    }
}
