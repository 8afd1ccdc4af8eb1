/*
 * Exposes the boolean from KeyModule.provide as a Factory, shared through a single lazily built
 * instance.
 */
package com.dalrobex.flightstatus.search.byNumber;

import dagger.internal.Factory;

public final class SearchByNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchByNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the one instance is built then and reused
    // afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchByNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchByNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchByNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
