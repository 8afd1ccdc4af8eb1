/*
 * Dagger factory for the flight-load repository implementation. get() reads the service API from
 * the held provider each time and hands it to newInstance, so every call builds a new repository.
 * create wraps a provider into a factory, and newInstance builds a repository straight from an API
 * instance.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload.repository;

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightLoadRepositoryImpl_Factory implements Factory<FlightLoadRepositoryImpl> {
  private final Provider<EksOlciServiceApi> olciServiceApiProvider;

  public FlightLoadRepositoryImpl_Factory(Provider<EksOlciServiceApi> olciServiceApiProvider) {
    this.olciServiceApiProvider = olciServiceApiProvider;
  }

  @Override
  public FlightLoadRepositoryImpl get() {
    return newInstance(olciServiceApiProvider.get());
  }

  public static FlightLoadRepositoryImpl_Factory create(
      Provider<EksOlciServiceApi> olciServiceApiProvider) {
    return new FlightLoadRepositoryImpl_Factory(olciServiceApiProvider);
  }

  public static FlightLoadRepositoryImpl newInstance(EksOlciServiceApi olciServiceApi) {
    return new FlightLoadRepositoryImpl(olciServiceApi);
  }
}
