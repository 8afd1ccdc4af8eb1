/*
 * Dagger factory that creates a HybridUrlServicesRepository from the SupportServiceApi that its
 * Provider yields.
 */
package com.dalrobex.internal.data.repository.mytrips;

import com.dalrobex.base.device.SupportServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridUrlServicesRepository_Factory implements Factory<HybridUrlServicesRepository> {
  private final Provider<SupportServiceApi> supportServiceApiProvider;

  public HybridUrlServicesRepository_Factory(
      Provider<SupportServiceApi> supportServiceApiProvider) {
    this.supportServiceApiProvider = supportServiceApiProvider;
  }

  @Override
  public HybridUrlServicesRepository get() {
    // Builds a new repository on each call and fetches the API from the Provider each time. create
    // only wraps the Provider.
    return newInstance(supportServiceApiProvider.get());
  }

  public static HybridUrlServicesRepository_Factory create(
      Provider<SupportServiceApi> supportServiceApiProvider) {
    return new HybridUrlServicesRepository_Factory(supportServiceApiProvider);
  }

  public static HybridUrlServicesRepository newInstance(SupportServiceApi supportServiceApi) {
    return new HybridUrlServicesRepository(supportServiceApi);
  }
}
