/*
 * Hands the dependency graph the Boolean from KeyModule.provide(), which is always true. The
 * factory has no state, so create() returns one shared instance, held in a nested class that the
 * JVM initialises on first use.
 */
package com.dalrobex.base.sso;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
