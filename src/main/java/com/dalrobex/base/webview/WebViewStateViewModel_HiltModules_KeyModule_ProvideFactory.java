/*
 * Dagger factory for the boolean that KeyModule adds under the WebViewStateViewModel key. get()
 * always returns true, and create() hands out one shared instance held in a nested class.
 */
package com.dalrobex.base.webview;

import dagger.internal.Factory;

public final class WebViewStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebViewStateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final WebViewStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
