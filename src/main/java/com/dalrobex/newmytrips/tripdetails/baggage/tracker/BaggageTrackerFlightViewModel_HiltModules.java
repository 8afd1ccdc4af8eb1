/*
 * Holds two Dagger modules that register BaggageTrackerFlightViewModel under its class key.
 * BindsModule puts the view model itself into a map of ViewModel, and KeyModule puts a true flag
 * under the same key into a map of Boolean.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaggageTrackerFlightViewModel_HiltModules {
  /**
   * Private, so this holder of modules is never instantiated.
   */
  private BaggageTrackerFlightViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaggageTrackerFlightViewModel.class)
    public abstract ViewModel binds(BaggageTrackerFlightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaggageTrackerFlightViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
