/*
 * Registers FlightStatusAlertViewModel with Hilt through two modules keyed by the view model's
 * class. One module binds the view model into a ViewModel map, and the other contributes a
 * constant true flag under the same key.
 */
package com.dalrobex.flightstatus.alert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlightStatusAlertViewModel_HiltModules {
  private FlightStatusAlertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlightStatusAlertViewModel.class)
    public abstract ViewModel binds(FlightStatusAlertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightStatusAlertViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
