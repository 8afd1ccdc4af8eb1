/*
 * Supplies KeyModule's constant true as a Boolean through one shared factory instance.
 */
package com.dalrobex.featuredfares;

import dagger.internal.Factory;

public final class FeaturedFaresBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing the primitive true gives Boolean.TRUE on every call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance every time; the factory has no fields, so one object serves all
   * callers.
   */
  public static FeaturedFaresBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturedFaresBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FeaturedFaresBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedFaresBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
