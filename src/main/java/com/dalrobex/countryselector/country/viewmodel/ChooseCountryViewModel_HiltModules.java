/*
 * Holds two modules that register ChooseCountryViewModel in maps keyed lazily by its class.
 * BindsModule puts the view model itself into a ViewModel map, and KeyModule puts true into a
 * Boolean map under that same key.
 */
package com.dalrobex.countryselector.country.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseCountryViewModel_HiltModules {
  private ChooseCountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseCountryViewModel.class)
    public abstract ViewModel binds(ChooseCountryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This method always returns true, so the class key is the only part of this entry that
     * varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseCountryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
