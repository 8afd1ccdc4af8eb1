/*
 * Registers CityPickerViewModel in two Dagger map multibindings keyed by its class: BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.picker.city.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CityPickerViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; only its nested modules matter.
   */
  private CityPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CityPickerViewModel.class)
    public abstract ViewModel binds(CityPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CityPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
