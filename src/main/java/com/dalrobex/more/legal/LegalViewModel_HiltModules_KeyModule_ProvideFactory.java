/*
 * Provides the constant true from KeyModule.provide as a Factory of Boolean.
 */
package com.dalrobex.more.legal;

import dagger.internal.Factory;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access under the JVM's class-initialization locking.
   * The single shared INSTANCE is therefore created once, lazily, and create always returns it.
   */
  private static final class InstanceHolder {
    private static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
