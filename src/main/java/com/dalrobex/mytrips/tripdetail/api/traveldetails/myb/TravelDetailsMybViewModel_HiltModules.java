/*
 * Registers TravelDetailsMybViewModel under its class in two lazily keyed Dagger maps. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TravelDetailsMybViewModel_HiltModules {
  private TravelDetailsMybViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TravelDetailsMybViewModel.class)
    public abstract ViewModel binds(TravelDetailsMybViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TravelDetailsMybViewModel.class)
    public static boolean provide() {
      // The value is a constant; the presence of the key is what marks the view model class as
      // registered.
      return true;
    }
  }
}
