/*
 * Dagger module that builds a HybridUrlRepository from the injected HybridUrlServicesApi, creating
 * a new instance for each injection because no scope is given.
 */
package com.dalrobex.internal.data.repository.mytrips.di;

import com.dalrobex.network.services.hybrid.HybridUrlServicesApi;

import dagger.Module;
import dagger.Provides;

import o.HybridUrlRepository;

@Module
public class HybridUrlServicesRepositoryModule {

    @Provides
    public HybridUrlRepository provideMyTripsServicesRepository(HybridUrlServicesApi hybridUrlServicesApi) {
        return new HybridUrlRepository(hybridUrlServicesApi);
    }
}
