/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> whose get() always returns a boxed
 * true.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel;

import dagger.internal.Factory;

public final class NewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPersonalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same stateless instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
