/*
 * Registers ApiPassengerListViewModel in two class-keyed map bindings. KeyModule adds a true entry
 * for the class, and BindsModule maps the same class key to the instance, typed as a ViewModel.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApiPassengerListViewModel_HiltModules {
  private ApiPassengerListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApiPassengerListViewModel.class)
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
    @LazyClassKey(ApiPassengerListViewModel.class)
    public abstract ViewModel binds(ApiPassengerListViewModel vm);
  }
}
