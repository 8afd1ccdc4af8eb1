/*
 * Builds FlightStatusSearchUtils for dependency injection and takes its one dependency from a
 * Provider at the moment get is called.
 */
package com.dalrobex.flightstatus.search;

import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusSearchUtils_Factory implements Factory<FlightStatusSearchUtils> {
  private final Provider<TridionTripsUtils> mTridionTripsUtilsProvider;

  public FlightStatusSearchUtils_Factory(Provider<TridionTripsUtils> mTridionTripsUtilsProvider) {
    this.mTridionTripsUtilsProvider = mTridionTripsUtilsProvider;
  }

  @Override
  public FlightStatusSearchUtils get() {
    // Each call builds a new FlightStatusSearchUtils around whatever the provider returns at that
    // moment.
    return newInstance(mTridionTripsUtilsProvider.get());
  }

  public static FlightStatusSearchUtils_Factory create(
      Provider<TridionTripsUtils> mTridionTripsUtilsProvider) {
    return new FlightStatusSearchUtils_Factory(mTridionTripsUtilsProvider);
  }

  /**
   * A static path with no providers, for callers that already hold the dependency.
   */
  public static FlightStatusSearchUtils newInstance(TridionTripsUtils mTridionTripsUtils) {
    return new FlightStatusSearchUtils(mTridionTripsUtils);
  }
}
