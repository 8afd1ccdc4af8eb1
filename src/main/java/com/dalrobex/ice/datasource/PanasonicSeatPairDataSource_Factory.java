/*
 * Builds PanasonicSeatPairDataSource objects for Dagger from a UserSeatPairing service and a
 * Kotlin coroutine scope. create wraps the two providers. get pulls one value from each provider
 * and hands them to newInstance, which calls the constructor.
 */
package com.dalrobex.ice.datasource;

import com.dalrobex.panasonicwrapper.services.UserSeatPairing;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "rawtypes"
})
public final class PanasonicSeatPairDataSource_Factory implements Factory<PanasonicSeatPairDataSource> {
  private final Provider<UserSeatPairing> userPairingSeatProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public PanasonicSeatPairDataSource_Factory(Provider<UserSeatPairing> userPairingSeatProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.userPairingSeatProvider = userPairingSeatProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public PanasonicSeatPairDataSource get() {
    // The pairing service is fetched before the scope, matching the constructor order. Each call
    // asks both providers again, so whether instances share one scope depends on how that provider
    // is bound.
    return newInstance(userPairingSeatProvider.get(), externalScopeProvider.get());
  }

  public static PanasonicSeatPairDataSource_Factory create(
      Provider<UserSeatPairing> userPairingSeatProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new PanasonicSeatPairDataSource_Factory(userPairingSeatProvider, externalScopeProvider);
  }

  public static PanasonicSeatPairDataSource newInstance(UserSeatPairing userPairingSeat,
      CoroutineScope externalScope) {
    return new PanasonicSeatPairDataSource(userPairingSeat, externalScope);
  }
}
