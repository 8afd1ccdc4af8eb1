/*
 * Supplies the boolean from KeyModule.provide as a Factory<Boolean>, and get boxes it on each
 * call.
 */
package com.dalrobex.book.promotionalcode;

import dagger.internal.Factory;

public final class PromotionalCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionalCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionalCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is created when create first touches this holder, and every later call
   * returns that same instance.
   */
  private static final class InstanceHolder {
    private static final PromotionalCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionalCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
