/*
 * Builds a ReachabilityService from an Android Context, the InFlight object and a CoroutineScope.
 * The three providers are held unresolved. get() asks each for a value, in that order, and passes
 * them to newInstance, which calls the constructor, so each call yields a new service.
 */
package com.dalrobex.panasonicwrapper.services;

import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReachabilityService_Factory implements Factory<ReachabilityService> {
  private final Provider<Context> contextProvider;

  private final Provider<InFlight> inFlightProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ReachabilityService_Factory(Provider<Context> contextProvider,
      Provider<InFlight> inFlightProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.contextProvider = contextProvider;
    this.inFlightProvider = inFlightProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ReachabilityService get() {
    // With unscoped bindings, two calls produce two services. They may still share the same
    // Context, InFlight or scope if those bindings are singletons.
    return newInstance(contextProvider.get(), inFlightProvider.get(), externalScopeProvider.get());
  }

  public static ReachabilityService_Factory create(Provider<Context> contextProvider,
      Provider<InFlight> inFlightProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new ReachabilityService_Factory(contextProvider, inFlightProvider, externalScopeProvider);
  }

  public static ReachabilityService newInstance(Context context, InFlight inFlight,
      CoroutineScope externalScope) {
    return new ReachabilityService(context, inFlight, externalScope);
  }
}
