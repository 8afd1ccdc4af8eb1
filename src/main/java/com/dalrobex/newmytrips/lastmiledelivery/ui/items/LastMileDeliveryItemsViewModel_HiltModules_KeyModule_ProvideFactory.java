/*
 * Turns LastMileDeliveryItemsViewModel_HiltModules.KeyModule.provide into a Factory<Boolean>.
 * create shares one stateless instance, and get just returns the constant from provide.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items;

import dagger.internal.Factory;

public final class LastMileDeliveryItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LastMileDeliveryItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastMileDeliveryItemsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE, so the single instance is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    private static final LastMileDeliveryItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastMileDeliveryItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
