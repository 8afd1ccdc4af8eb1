/*
 * Registers NewFlightStatusViewModel in two DI maps keyed lazily by its class. KeyModule puts true
 * into a key map that marks the class, and BindsModule puts the ViewModel itself into the map of
 * ViewModel bindings.
 */
package com.dalrobex.flightstatus.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewFlightStatusViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two nested modules and is not
   * instantiated.
   */
  private NewFlightStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewFlightStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules must name the same class in LazyClassKey; otherwise the key entry and the
     * ViewModel entry no longer match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewFlightStatusViewModel.class)
    public abstract ViewModel binds(NewFlightStatusViewModel vm);
  }
}
