/*
 * Supplies the boolean map entry for RenameTripViewModel. Both get() and the static provide()
 * delegate to KeyModule.provide(), which returns true, and create() returns the single instance
 * held in InstanceHolder.
 */
package com.dalrobex.newmytrips.rename;

import dagger.internal.Factory;

public final class RenameTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenameTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenameTripViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RenameTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
