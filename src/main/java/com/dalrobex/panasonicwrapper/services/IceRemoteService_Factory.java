/*
 * Builds an IceRemoteService from a CoroutineScope supplied by a Provider. Each get() fetches the
 * scope again and constructs a new service.
 */
package com.dalrobex.panasonicwrapper.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class IceRemoteService_Factory implements Factory<IceRemoteService> {
  private final Provider<CoroutineScope> externalScopeProvider;

  public IceRemoteService_Factory(Provider<CoroutineScope> externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public IceRemoteService get() {
    // The scope is not cached here, so whether services share one scope depends on the binding
    // behind externalScopeProvider.
    return newInstance(externalScopeProvider.get());
  }

  public static IceRemoteService_Factory create(
      Provider<CoroutineScope> externalScopeProvider) {
    return new IceRemoteService_Factory(externalScopeProvider);
  }

  public static IceRemoteService newInstance(CoroutineScope externalScope) {
    return new IceRemoteService(externalScope);
  }
}
