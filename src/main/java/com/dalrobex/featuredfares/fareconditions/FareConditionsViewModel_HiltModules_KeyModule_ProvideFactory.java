/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, shared through a single lazily
 * created instance.
 */
package com.dalrobex.featuredfares.fareconditions;

import dagger.internal.Factory;

public final class FareConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FareConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FareConditionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final FareConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FareConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
