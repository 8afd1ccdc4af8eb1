/*
 * Hands Dagger the constant true from KeyModule.provide, boxed as a Boolean, through one shared
 * factory instance.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import dagger.internal.Factory;

public final class DelayedBaggageTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DelayedBaggageTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DelayedBaggageTrackerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping INSTANCE in a nested holder class delays building it until create first reads it,
   * because the JVM initializes a class only on first use.
   */
  private static final class InstanceHolder {
    private static final DelayedBaggageTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelayedBaggageTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
