/*
 * Exposes KeyModule's marker as a Dagger Factory, returning one shared instance from create()
 * through a lazily loaded holder class.
 */
package com.dalrobex.ice.ui.tvshows.details;

import dagger.internal.Factory;

public final class TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
