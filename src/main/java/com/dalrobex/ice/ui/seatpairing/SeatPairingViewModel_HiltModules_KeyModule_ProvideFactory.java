/*
 * Hands out the key module's true flag, boxed, from a single factory instance shared by all
 * callers.
 */
package com.dalrobex.ice.ui.seatpairing;

import dagger.internal.Factory;

public final class SeatPairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive flag to satisfy the Boolean factory type.
    return provide();
  }

  /**
   * The holder idiom creates the instance lazily on first call and only once, since class
   * initialization runs a single time.
   */
  public static SeatPairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeatPairingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SeatPairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatPairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
