/*
 * Exposes KeyModule's constant true as a Boolean Factory. create always returns one shared
 * instance, held in a nested holder class that the JVM initializes only when create is first
 * called.
 */
package com.dalrobex.book.onewayandretrurn;

import dagger.internal.Factory;

public final class OneWayAndReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OneWayAndReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OneWayAndReturnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OneWayAndReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneWayAndReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
