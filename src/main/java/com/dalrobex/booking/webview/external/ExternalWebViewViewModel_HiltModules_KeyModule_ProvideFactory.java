/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get boxes the primitive true that provide
 * returns, and create hands out one stateless instance held in a nested class that is initialised
 * on first use.
 */
package com.dalrobex.booking.webview.external;

import dagger.internal.Factory;

public final class ExternalWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExternalWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
