/*
 * Builds a FlightLoadService from a MyTripServicesApi through
 * MyTripsModule.provideFlightLoadService. get() passes the stored module and Provider to
 * provideInstance. provideInstance resolves the Provider and calls proxyProvideFlightLoadService,
 * which asks the module and turns a null result into a NullPointerException. The static methods
 * let callers use the same path without holding a factory instance.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.mytrips.tripdetail.olci.flightLoad.service.FlightLoadService;
import com.dalrobex.network.services.mytrips.MyTripServicesApi;

import javax.inject.Provider;

import o.aNI;

public final class MyTripsModule_ProvideFlightLoadServiceFactory implements aNI<FlightLoadService> {
  private final MyTripsModule module;

  private final Provider<MyTripServicesApi> flightLoadApiProvider;

  public MyTripsModule_ProvideFlightLoadServiceFactory(MyTripsModule module,
      Provider<MyTripServicesApi> flightLoadApiProvider) {
    this.module = module;
    this.flightLoadApiProvider = flightLoadApiProvider;
  }

  @Override
  public FlightLoadService get() {
    // Each call resolves the Provider and calls the module again; whether a new service results
    // depends on them.
    return  provideInstance(module, flightLoadApiProvider);
  }

  public static FlightLoadService provideInstance(MyTripsModule module, Provider<MyTripServicesApi> flightLoadApiProvider) {
    return proxyProvideFlightLoadService(module, flightLoadApiProvider.get());
  }

  /**
   * Only wraps its arguments; nothing is resolved until get() is called.
   */
  public static MyTripsModule_ProvideFlightLoadServiceFactory create(
      MyTripsModule module, Provider<MyTripServicesApi> flightLoadApiProvider) {
    return new MyTripsModule_ProvideFlightLoadServiceFactory(module, flightLoadApiProvider);
  }

  public static FlightLoadService proxyProvideFlightLoadService(MyTripsModule instance, MyTripServicesApi flightLoadApi) {
    FlightLoadService flightLoadService = instance.provideFlightLoadService(flightLoadApi);
    // A null from the module fails at this point rather than later in the code that uses the
    // service.
    if (flightLoadService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return flightLoadService;
  }
}
