/*
 * Supplies the key module's constant true flag as a boxed Boolean through one shared factory
 * instance.
 */
package com.dalrobex.ice.ui.search;

import dagger.internal.Factory;

public final class SearchViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to match the Boolean factory type.
    return provide();
  }

  /**
   * Returns the same instance each time; the holder class defers creating it until first use, and
   * class initialization guarantees it is created once even across threads.
   */
  public static SearchViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
