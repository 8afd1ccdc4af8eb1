/*
 * Registers TripExtrasViewModel under its class key in two Hilt maps: BindsModule maps the key to
 * the view model, and KeyModule maps the same key to true.
 */
package com.dalrobex.newmytrips.tripdetails.extras;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripExtrasViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private TripExtrasViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripExtrasViewModel.class)
    public abstract ViewModel binds(TripExtrasViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripExtrasViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
