/*
 * Supplies KeyModule's constant true as a boxed Boolean. create() always returns one shared
 * instance, since the factory holds no state.
 */
package com.dalrobex.base.secure.webview;

import dagger.internal.Factory;

public final class SecureWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecureWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecureWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so the shared instance
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final SecureWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
