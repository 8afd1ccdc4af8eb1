/*
 * Declares two Dagger modules that register CountryPickerViewModel under its class key.
 * BindsModule puts the view model into a map of ViewModel bindings. KeyModule adds a true entry
 * under the same key to a map of Boolean values, with @LazyClassKey keying both entries by class
 * name.
 */
package com.dalrobex.picker.country.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public abstract ViewModel binds(CountryPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
