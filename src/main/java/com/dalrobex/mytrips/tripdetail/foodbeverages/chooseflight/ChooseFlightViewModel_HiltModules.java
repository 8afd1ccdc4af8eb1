/*
 * Registers ChooseFlightViewModel in Dagger multibinding maps keyed by its class: KeyModule
 * contributes a true entry marking the class as present, and BindsModule maps the same key to the
 * view model Dagger builds.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseFlightViewModel_HiltModules {
  private ChooseFlightViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(ChooseFlightViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseFlightViewModel.class)
    public abstract ViewModel binds(ChooseFlightViewModel vm);
  }
}
