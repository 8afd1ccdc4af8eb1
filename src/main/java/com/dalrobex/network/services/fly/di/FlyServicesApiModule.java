/*
 * Dagger module that provides FlyServicesApi by delegating to ApiClientFactory.create with the
 * interface class, the literal 2, the request context and the language config;
 * HybridUrlServicesApiModule makes the same call with 3.
 */
package com.dalrobex.network.services.fly.di;

import com.dalrobex.network.services.fly.FlyServicesApi;

import dagger.Provides;

import shared.ApiClientFactory;
import shared.LanguageConfig;
import shared.ApiRequestContext;

@dagger.Module
public class FlyServicesApiModule {

    @Provides
    public FlyServicesApi provideFlyServicesApi(ApiRequestContext requestContext,
                                                LanguageConfig languageConfig,
                                                ApiClientFactory apiClientFactory) {

        return apiClientFactory.create(FlyServicesApi.class,
                2,
                requestContext,
                languageConfig);
    }
}
