/*
 * Supplies the true flag from KeyModule.provide as a Factory of Boolean, boxing the primitive in
 * get.
 */
package com.dalrobex.flightstatus.detailscreen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlightStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlightStatusDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only on the first create call, and JVM class initialization
  // makes every create return this same single instance.
  private static final class InstanceHolder {
    private static final FlightStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
