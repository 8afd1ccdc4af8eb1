/*
 * Dagger module that provides HybridUrlServicesApi through ApiClientFactory.create, passing the
 * interface class, the literal 3, the request context and the language config; the fly module
 * makes the same call with 2, so only the class and that number differ.
 */
package com.dalrobex.network.services.hybrid.di;

import com.dalrobex.network.services.hybrid.HybridUrlServicesApi;

import dagger.Provides;

import shared.ApiClientFactory;
import shared.LanguageConfig;
import shared.ApiRequestContext;

@dagger.Module
public class HybridUrlServicesApiModule {

    @Provides
    public HybridUrlServicesApi provideHybridUrlServicesApi(ApiRequestContext requestContext,
                                                            LanguageConfig languageConfig,
                                                            ApiClientFactory apiClientFactory) {

        return apiClientFactory.create(HybridUrlServicesApi.class,
                3,
                requestContext,
                languageConfig);
    }
}
