/*
 * Supplies the constant true from KeyModule.provide and reuses the one factory instance that
 * create returns.
 */
package com.dalrobex.searchresults;

import dagger.internal.Factory;

public final class SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first call to create(), so the JVM builds the single
   * instance lazily and without a race.
   */
  private static final class InstanceHolder {
    private static final SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
