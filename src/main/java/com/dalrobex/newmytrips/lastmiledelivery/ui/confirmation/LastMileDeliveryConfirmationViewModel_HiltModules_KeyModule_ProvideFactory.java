/*
 * Wraps LastMileDeliveryConfirmationViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>.
 * Because the factory keeps no state, create always returns the one instance held in
 * InstanceHolder.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation;

import dagger.internal.Factory;

public final class LastMileDeliveryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LastMileDeliveryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastMileDeliveryConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on first access to this holder, and class initialization guarantees a
   * single instance.
   */
  private static final class InstanceHolder {
    private static final LastMileDeliveryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastMileDeliveryConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
