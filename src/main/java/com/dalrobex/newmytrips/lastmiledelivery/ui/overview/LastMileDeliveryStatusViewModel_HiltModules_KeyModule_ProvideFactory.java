/*
 * Supplies the boolean map entry for LastMileDeliveryStatusViewModel. Both get() and the static
 * provide() delegate to KeyModule.provide(), which returns true, and create() returns the one
 * instance held in InstanceHolder.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview;

import dagger.internal.Factory;

public final class LastMileDeliveryStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LastMileDeliveryStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastMileDeliveryStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final LastMileDeliveryStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastMileDeliveryStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
