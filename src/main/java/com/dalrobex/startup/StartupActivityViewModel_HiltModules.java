/*
 * Declares the two Dagger modules that register StartupActivityViewModel in Hilt's class-keyed
 * view model maps. The outer class only groups them and cannot be instantiated.
 */
package com.dalrobex.startup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartupActivityViewModel_HiltModules {
  private StartupActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StartupActivityViewModel.class)
    public abstract ViewModel binds(StartupActivityViewModel startupActivityViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Records the view model's class key with the value true; the value never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StartupActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
