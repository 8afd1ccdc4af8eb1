/*
 * Registers ControlsViewModel in two multibinding maps keyed lazily by its class. BindsModule maps
 * the class to the injected instance as a ViewModel. KeyModule maps the same class key to true.
 */
package com.dalrobex.ice.thales.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ControlsViewModel_HiltModules {
  private ControlsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ControlsViewModel.class)
    public abstract ViewModel binds(ControlsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ControlsViewModel.class)
    public static boolean provide() {
      // The value carries no information; only the presence of the key in the map matters.
      return true;
    }
  }
}
