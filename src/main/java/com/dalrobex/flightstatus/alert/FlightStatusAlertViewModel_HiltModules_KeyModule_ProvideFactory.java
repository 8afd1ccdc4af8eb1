/*
 * Supplies KeyModule's constant true as a Boolean through Dagger's Factory interface, sharing one
 * stateless instance.
 */
package com.dalrobex.flightstatus.alert;

import dagger.internal.Factory;

public final class FlightStatusAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlightStatusAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlightStatusAlertViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, and JVM class initialisation makes
   * that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FlightStatusAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightStatusAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
