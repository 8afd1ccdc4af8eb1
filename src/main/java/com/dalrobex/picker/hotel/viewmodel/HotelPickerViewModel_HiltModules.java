/*
 * Registers HotelPickerViewModel in two Dagger map bindings, each lazily keyed by its class.
 * BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to the value true.
 */
package com.dalrobex.picker.hotel.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HotelPickerViewModel_HiltModules {
  private HotelPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HotelPickerViewModel.class)
    public abstract ViewModel binds(HotelPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotelPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
