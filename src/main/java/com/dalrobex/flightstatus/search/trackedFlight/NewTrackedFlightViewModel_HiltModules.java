/*
 * Registers NewTrackedFlightViewModel under one LazyClassKey in two Dagger multibound maps.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the same key to
 * true in a map of Boolean. All three classes have private constructors and act only as module
 * declarations.
 */
package com.dalrobex.flightstatus.search.trackedFlight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewTrackedFlightViewModel_HiltModules {
  private NewTrackedFlightViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body, because the map value comes from whatever binding provides
     * NewTrackedFlightViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewTrackedFlightViewModel.class)
    public abstract ViewModel binds(NewTrackedFlightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry records only that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewTrackedFlightViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
