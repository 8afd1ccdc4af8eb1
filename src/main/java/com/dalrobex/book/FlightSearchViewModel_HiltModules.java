/*
 * Declares two Dagger modules that put FlightSearchViewModel into class-keyed maps: one binds the
 * instance as a ViewModel, and the other adds a true flag under the same key.
 */
package com.dalrobex.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Aggregates the Dagger modules and their bindings for FlightSearchViewModel.
 */
public final class FlightSearchViewModel_HiltModules {
  /**
   * Private constructors on the outer class and on both modules stop them from being instantiated;
   * Dagger uses only their annotated methods.
   */
  private FlightSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlightSearchViewModel.class)
    public abstract ViewModel binds(FlightSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
