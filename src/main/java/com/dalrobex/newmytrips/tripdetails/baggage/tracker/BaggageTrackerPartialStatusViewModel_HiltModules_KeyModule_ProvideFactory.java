/*
 * Hands Dagger the constant true from the partial-status KeyModule.provide. Both get and the
 * static provide delegate there, and create returns one shared instance.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import dagger.internal.Factory;

public final class BaggageTrackerPartialStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaggageTrackerPartialStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaggageTrackerPartialStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class builds the single instance on the first create call, and JVM class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaggageTrackerPartialStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageTrackerPartialStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
