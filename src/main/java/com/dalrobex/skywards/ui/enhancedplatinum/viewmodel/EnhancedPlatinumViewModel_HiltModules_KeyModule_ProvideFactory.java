/*
 * Supplies the Boolean that KeyModule contributes, which is always true, through one shared
 * stateless factory. create() returns the instance kept in a nested holder class, which the JVM
 * initializes only on first access, and get() and provide() both delegate to KeyModule.provide().
 */
package com.dalrobex.skywards.ui.enhancedplatinum.viewmodel;

import dagger.internal.Factory;

public final class EnhancedPlatinumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnhancedPlatinumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnhancedPlatinumViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnhancedPlatinumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedPlatinumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
