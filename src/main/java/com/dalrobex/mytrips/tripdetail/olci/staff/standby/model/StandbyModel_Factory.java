/*
 * Dagger factory for StandbyModel: each get() takes a FlightLoadRepository from the provider and
 * passes it to newInstance, so every call yields a new model.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.model;

import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandbyModel_Factory implements Factory<StandbyModel> {
  private final Provider<FlightLoadRepository> serviceProvider;

  public StandbyModel_Factory(Provider<FlightLoadRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StandbyModel get() {
    return newInstance(serviceProvider.get());
  }

  public static StandbyModel_Factory create(Provider<FlightLoadRepository> serviceProvider) {
    return new StandbyModel_Factory(serviceProvider);
  }

  /**
   * Static construction path that bypasses the provider, for callers that already hold a
   * repository.
   */
  public static StandbyModel newInstance(FlightLoadRepository service) {
    return new StandbyModel(service);
  }
}
