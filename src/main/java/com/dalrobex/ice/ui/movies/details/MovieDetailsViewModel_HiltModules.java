/*
 * Registers MovieDetailsViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps it as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.ice.ui.movies.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
