/*
 * Dagger Factory for KeyModule's boolean. get() and provide() both delegate to
 * KeyModule.provide(), and create() always returns the same shared instance.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import dagger.internal.Factory;

public final class TripOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the instance until create() first touches it, and the JVM
     * runs that initialization only once, even under concurrent calls.
     */
    private static final TripOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
