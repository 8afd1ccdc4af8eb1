/*
 * Exposes KeyModule.provide() as a Dagger Factory that always yields true. create() returns a
 * single shared instance kept in a nested holder class, which the JVM initializes on first access,
 * so the stateless factory is built only once.
 */
package com.dalrobex.countryselector;

import dagger.internal.Factory;

public final class RegionalSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionalSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionalSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegionalSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionalSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
