/*
 * Registers FlightLoadViewModel in two Dagger maps keyed by its class: BindsModule binds it as a
 * ViewModel, and KeyModule stores true under the same key. Both use LazyClassKey, so the class key
 * is resolved lazily.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlightLoadViewModel_HiltModules {
  private FlightLoadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlightLoadViewModel.class)
    public abstract ViewModel binds(FlightLoadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightLoadViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
