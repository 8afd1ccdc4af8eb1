/*
 * Registers NewApiPassengerInfoViewModel in two Dagger multibinding maps under the same lazy class
 * key. KeyModule adds a constant true entry to a Boolean map, and BindsModule adds the injected
 * ViewModel itself to a ViewModel map.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewApiPassengerInfoViewModel_HiltModules {
  private NewApiPassengerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewApiPassengerInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewApiPassengerInfoViewModel.class)
    public abstract ViewModel binds(NewApiPassengerInfoViewModel vm);
  }
}
