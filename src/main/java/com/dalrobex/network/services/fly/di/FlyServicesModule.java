/*
 * Dagger module that supplies FlyServicesApi by asking the injected ServiceFactory to build it
 * with the header and logging interceptors. With no scope annotation, each injection calls the
 * method again.
 */
package com.dalrobex.network.services.fly.di;

import com.dalrobex.network.services.fly.FlyServicesApi;

import dagger.Module;
import dagger.Provides;

import common.HeaderInterceptor;
import common.HttpLogging;
import common.LoggingInterceptor;
import common.ServiceFactory;

@Module
public class FlyServicesModule {

    @Provides
    public FlyServicesApi provideFlyServicesApi(HeaderInterceptor headerInterceptor, LoggingInterceptor loggingInterceptor, ServiceFactory serviceFactory) {
        final HttpLogging.Level logLevel = HttpLogging.Level.BODY;

        return serviceFactory.createService(FlyServicesApi.class, 2, headerInterceptor, loggingInterceptor);
    }
}
