/*
 * Registers TripMilesBreakDownViewModel in Dagger multibinding maps under one lazy class key.
 * BindsModule binds the view model into a map of ViewModel, and KeyModule puts the value true
 * under the same key into a Boolean map.
 */
package com.dalrobex.presentation.mytrips.skywardmiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This is generated code. Do not modify. Any changes made to this file will be lost.
 */
public final class TripMilesBreakDownViewModel_HiltModules {
  /**
   * Private constructor so the holder class is never instantiated; only its nested modules are
   * used.
   */
  private TripMilesBreakDownViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripMilesBreakDownViewModel.class)
    public abstract ViewModel binds(TripMilesBreakDownViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripMilesBreakDownViewModel.class)
    public static boolean provide() {
      // Always true; the entry's presence under the class key is what matters.
      return true;
    }
  }
}
