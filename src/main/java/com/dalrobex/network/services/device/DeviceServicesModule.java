/*
 * Dagger module that builds the DeviceServicesApi through the injected ApiClientFactory from the
 * request context and language configuration; @Singleton makes the component reuse that one
 * instance.
 */
package com.dalrobex.network.services.device;

import dagger.Provides;

import javax.inject.Singleton;

import shared.ApiClientFactory;
import shared.LanguageConfig;
import shared.ApiRequestContext;

@dagger.Module
public class DeviceServicesModule {

    @Provides
    @Singleton
    public DeviceServicesApi provideDeviceServicesApi(ApiRequestContext requestContext,
                                                      LanguageConfig languageConfig,
                                                      ApiClientFactory apiClientFactory) {
        return apiClientFactory.create(DeviceServicesApi.class, 5, requestContext, languageConfig);
    }
}
