/*
 * Supplies the app's MyTripsServicesApi as a Dagger singleton, so it is built once per component
 * by ApiClientFactory from the injected request context and language configuration.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.network.services.mytrips.MyTripsServicesApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import common.ApiClientFactory;
import common.ApiRequestContext;
import common.LanguageConfig;

@Module
public class MyTripsServicesModule {

    @Provides
    @Singleton
    public MyTripsServicesApi provideMyTripsServicesApi(ApiRequestContext apiRequestContext, LanguageConfig languageConfig, ApiClientFactory apiClientFactory) {

        return apiClientFactory.createClient(MyTripsServicesApi.class, 3, apiRequestContext,languageConfig);
    }

}
