/*
 * Declares two Dagger modules keyed lazily by AddTripViewModel.class. BindsModule puts the
 * injected AddTripViewModel into a ViewModel map, and KeyModule puts a true Boolean under the same
 * key into a map of flags.
 */
package com.dalrobex.newmytrips.addtrip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddTripViewModel_HiltModules {
  private AddTripViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddTripViewModel.class)
    public abstract ViewModel binds(AddTripViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddTripViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
