/*
 * Dagger module that supplies FlyServicesRepository by wrapping the injected FlyServicesApi in a
 * FlyServicesRepositoryImpl.
 */
package com.dalrobex.internal.data.repository.fly;

import com.dalrobex.network.services.fly.FlyServicesApi;

import dagger.Provides;

import com.dalrobex.internal.data.repository.fly.FlyServicesRepository;
import com.dalrobex.internal.data.repository.fly.FlyServicesRepositoryImpl;

@dagger.Module
public class FlyServicesRepositoryModule {

  /**
   * Unscoped, so each request builds a new instance.
   */
  @Provides public FlyServicesRepository provideFlyServicesRepository(final FlyServicesApi flyServicesApi) {
    return new FlyServicesRepositoryImpl(flyServicesApi);
  }
}
