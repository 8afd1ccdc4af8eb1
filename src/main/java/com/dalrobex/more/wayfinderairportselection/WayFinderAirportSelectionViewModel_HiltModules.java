/*
 * Contributes two class-keyed map entries for WayFinderAirportSelectionViewModel: a boolean marker
 * from KeyModule and the view model itself from BindsModule. Both entries share the same key.
 */
package com.dalrobex.more.wayfinderairportselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WayFinderAirportSelectionViewModel_HiltModules {
  private WayFinderAirportSelectionViewModel_HiltModules() {
  }

  /**
   * Adds a true entry under the view model's class key. It marks that a binding exists without
   * building the view model.
   */
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WayFinderAirportSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  /**
   * Binds the injected view model into a map of ViewModel values under the same key as KeyModule's
   * marker.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WayFinderAirportSelectionViewModel.class)
    public abstract ViewModel binds(WayFinderAirportSelectionViewModel vm);
  }
}
