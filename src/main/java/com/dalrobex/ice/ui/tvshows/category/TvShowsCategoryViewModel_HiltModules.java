/*
 * Registers the TV-show category view model in two maps under the same class key: the instance as
 * a ViewModel, and a true flag alongside it.
 */
package com.dalrobex.ice.ui.tvshows.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowsCategoryViewModel_HiltModules {
  /**
   * The private constructor keeps this a pure holder for the two nested modules.
   */
  private TvShowsCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Bodiless by design: the binding reuses the view model's own injection and only widens its
     * type to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvShowsCategoryViewModel.class)
    public abstract ViewModel binds(TvShowsCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so the entry signals presence of the class key rather than any
     * setting.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TvShowsCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
