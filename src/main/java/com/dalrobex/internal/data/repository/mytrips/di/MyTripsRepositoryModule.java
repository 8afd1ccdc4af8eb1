/*
 * Dagger module that assembles MyTripsRepository from the trips API, session handler, config
 * repository, service config and TripsCache.
 */
package com.dalrobex.internal.data.repository.mytrips.di;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.network.services.mytrips.MyTripsServicesApi;

import dagger.Module;
import dagger.Provides;

import o.ConfigRepository;
import o.ServiceConfig;
import o.SessionHandler;
import o.TripsCache;

@Module
public class MyTripsRepositoryModule {

    /**
     * Unscoped: each injection gets a new MyTripsRepository, so separate instances share the cache
     * or session only when those bindings are themselves scoped.
     */
    @Provides
    public MyTripsRepository provideMyTripsRepository(MyTripsServicesApi services,
                                               SessionHandler sessionHandler,
                                               ConfigRepository configRepository,
                                               ServiceConfig serviceConfig,
                                               TripsCache tripsCache) {
        return new MyTripsRepository(services, sessionHandler, configRepository, serviceConfig, tripsCache);
    }

}
