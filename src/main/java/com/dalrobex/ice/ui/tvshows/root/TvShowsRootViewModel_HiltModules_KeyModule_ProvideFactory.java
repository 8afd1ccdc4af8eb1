/*
 * Wraps KeyModule's marker in a Dagger Factory whose single instance lives in a lazily initialized
 * holder class.
 */
package com.dalrobex.ice.ui.tvshows.root;

import dagger.internal.Factory;

public final class TvShowsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates on each call, yielding the same true value as KeyModule.provide.
    return provide();
  }

  public static TvShowsRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowsRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so the instance is built once, with thread safety from JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final TvShowsRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowsRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
