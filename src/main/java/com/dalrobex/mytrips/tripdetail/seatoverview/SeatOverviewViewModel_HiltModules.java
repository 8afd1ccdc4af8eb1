/*
 * Registers SeatOverviewViewModel in Hilt's view model maps. BindsModule maps the class key to the
 * view model itself, and KeyModule puts the value true under the same key.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("unchecked|raw")
public final class SeatOverviewViewModel_HiltModules {
  private SeatOverviewViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no object of its own. It makes the injected SeatOverviewViewModel the map value for its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SeatOverviewViewModel.class
    )
    public abstract ViewModel binds(SeatOverviewViewModel seatOverviewViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SeatOverviewViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
