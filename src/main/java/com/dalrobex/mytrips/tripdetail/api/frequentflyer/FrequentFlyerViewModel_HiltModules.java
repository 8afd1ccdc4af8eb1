/*
 * Registers FrequentFlyerViewModel in class-keyed maps for Hilt. BindsModule maps the class key to
 * the ViewModel itself, and KeyModule maps the same key to true. The outer class and both modules
 * have private constructors, so none of them is instantiated.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FrequentFlyerViewModel_HiltModules {
  private FrequentFlyerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FrequentFlyerViewModel.class)
    public abstract ViewModel binds(FrequentFlyerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FrequentFlyerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
