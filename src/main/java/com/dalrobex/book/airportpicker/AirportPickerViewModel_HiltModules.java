/*
 * Registers AirportPickerViewModel in two class-keyed maps. KeyModule adds a constant true under
 * the view model's class, and BindsModule binds the view model itself as a ViewModel under the
 * same lazy class key.
 */
package com.dalrobex.book.airportpicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AirportPickerViewModel_HiltModules {
  private AirportPickerViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(
        com.dalrobex.book.airportpicker.AirportPickerViewModel.class
    )
    public static boolean provide() {
      // The value is fixed, so only the key's presence carries information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(
        com.dalrobex.book.airportpicker.AirportPickerViewModel.class
    )
    public abstract ViewModel binds(AirportPickerViewModel viewModel);
  }
}
