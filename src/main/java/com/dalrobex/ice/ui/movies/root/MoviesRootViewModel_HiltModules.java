/*
 * Registers MoviesRootViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps it as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.ice.ui.movies.root;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoviesRootViewModel_HiltModules {
  private MoviesRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoviesRootViewModel.class)
    public abstract ViewModel binds(MoviesRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoviesRootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
