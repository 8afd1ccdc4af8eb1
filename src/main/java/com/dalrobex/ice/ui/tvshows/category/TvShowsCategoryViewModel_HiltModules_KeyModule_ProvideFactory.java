/*
 * Exposes the key module's constant true flag, boxed, through a single shared factory instance.
 */
package com.dalrobex.ice.ui.tvshows.category;

import dagger.internal.Factory;

public final class TvShowsCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result for the Boolean factory type.
    return provide();
  }

  /**
   * Returns the holder's instance, created lazily on the first call and exactly once because class
   * initialization runs a single time.
   */
  public static TvShowsCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowsCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TvShowsCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowsCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
