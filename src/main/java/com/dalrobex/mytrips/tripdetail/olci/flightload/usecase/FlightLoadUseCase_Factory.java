/*
 * Dagger factory for the flight-load use case, which needs no dependencies. create returns one
 * shared factory held by a nested holder class, while get and newInstance build a new use case on
 * each call.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload.usecase;

import dagger.internal.Factory;

public final class FlightLoadUseCase_Factory implements Factory<FlightLoadUseCase> {
  @Override
  public FlightLoadUseCase get() {
    return newInstance();
  }

  public static FlightLoadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightLoadUseCase newInstance() {
    return new FlightLoadUseCase();
  }

  private static final class InstanceHolder {
    private static final FlightLoadUseCase_Factory INSTANCE = new FlightLoadUseCase_Factory();
  }
}
