/*
 * Registers NewPersonalDetailsViewModel in two Dagger maps keyed lazily by its class. BindsModule
 * maps the key to the view model binding as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPersonalDetailsViewModel_HiltModules {
  private NewPersonalDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPersonalDetailsViewModel.class)
    public abstract ViewModel binds(NewPersonalDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPersonalDetailsViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the Boolean map matters.
      return true;
    }
  }
}
