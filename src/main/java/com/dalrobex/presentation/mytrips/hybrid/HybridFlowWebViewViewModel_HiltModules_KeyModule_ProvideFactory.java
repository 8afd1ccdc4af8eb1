/*
 * Factory for KeyModule's Boolean entry; get() always returns true through KeyModule.provide.
 * create() returns one shared instance, which the holder class builds lazily on first use.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import dagger.internal.Factory;

public final class HybridFlowWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HybridFlowWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HybridFlowWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HybridFlowWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HybridFlowWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
