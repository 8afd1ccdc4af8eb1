/*
 * Adds TvShowsRootViewModel, keyed lazily by its class, to two Dagger map multibindings. KeyModule
 * contributes a Boolean marker, and BindsModule contributes the view model itself as a ViewModel.
 */
package com.dalrobex.ice.ui.tvshows.root;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowsRootViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowsRootViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the Boolean value itself is never varied.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvShowsRootViewModel.class)
    public abstract ViewModel binds(TvShowsRootViewModel vm);
  }

  private TvShowsRootViewModel_HiltModules() {
  }
}
