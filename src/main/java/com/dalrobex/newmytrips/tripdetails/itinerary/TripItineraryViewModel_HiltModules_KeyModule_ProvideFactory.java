/*
 * Supplies KeyModule's Boolean map entry through a Factory, where get() and the static provide()
 * both return KeyModule.provide(), which is always true.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import dagger.internal.Factory;

public final class TripItineraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripItineraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripItineraryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance returned by create() on first use, and the JVM's
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TripItineraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripItineraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
