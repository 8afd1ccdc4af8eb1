/*
 * Registers TvShowDetailsViewModel, keyed lazily by its class, in two Dagger map multibindings.
 * KeyModule contributes a Boolean marker, and BindsModule contributes the view model itself as a
 * ViewModel.
 */
package com.dalrobex.ice.ui.tvshows.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowDetailsViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowDetailsViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the presence of this class key in the map matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvShowDetailsViewModel.class)
    public abstract ViewModel binds(TvShowDetailsViewModel vm);
  }

  private TvShowDetailsViewModel_HiltModules() {
  }
}
