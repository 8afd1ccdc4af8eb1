/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, shared through one lazily created instance.
 */
package com.dalrobex.webview;

import dagger.internal.Factory;

public final class NewWebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide(), which is always true.
    return provide();
  }

  public static NewWebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewWebViewActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once, on the first create() call,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NewWebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewWebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
