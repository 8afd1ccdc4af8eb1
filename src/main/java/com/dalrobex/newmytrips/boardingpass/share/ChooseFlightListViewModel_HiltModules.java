/*
 * Registers ChooseFlightListViewModel in Hilt's view-model multibinding maps, keyed lazily by its
 * class. BindsModule maps the class to the injected view model, and KeyModule maps the same key to
 * true.
 */
package com.dalrobex.newmytrips.boardingpass.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseFlightListViewModel_HiltModules {
  private ChooseFlightListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseFlightListViewModel.class)
    public abstract ViewModel binds(ChooseFlightListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseFlightListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
