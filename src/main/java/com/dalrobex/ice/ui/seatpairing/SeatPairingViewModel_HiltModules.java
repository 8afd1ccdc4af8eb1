/*
 * Registers the seat-pairing view model under its class key twice: once as a ViewModel instance
 * and once as a true flag in a separate map.
 */
package com.dalrobex.ice.ui.seatpairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeatPairingViewModel_HiltModules {
  private SeatPairingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeatPairingViewModel.class)
    public abstract ViewModel binds(SeatPairingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always yields true; the map entry's key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SeatPairingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
