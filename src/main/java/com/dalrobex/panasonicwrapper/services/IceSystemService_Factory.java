/*
 * Builds an IceSystemService from the Panasonic InFlight object and a CoroutineScope, each taken
 * from its Provider when get() runs. The factory stores only those two providers and creates a new
 * service on each call.
 */
package com.dalrobex.panasonicwrapper.services;

import aero.panasonic.inflight.services.InFlight;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class IceSystemService_Factory implements Factory<IceSystemService> {
  private final Provider<InFlight> inFlightProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public IceSystemService_Factory(Provider<InFlight> inFlightProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.inFlightProvider = inFlightProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public IceSystemService get() {
    // InFlight is resolved before the scope because arguments evaluate left to right. If the
    // InFlight provider throws, the scope provider is never called.
    return newInstance(inFlightProvider.get(), externalScopeProvider.get());
  }

  public static IceSystemService_Factory create(Provider<InFlight> inFlightProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new IceSystemService_Factory(inFlightProvider, externalScopeProvider);
  }

  public static IceSystemService newInstance(InFlight inFlight, CoroutineScope externalScope) {
    return new IceSystemService(inFlight, externalScope);
  }
}
