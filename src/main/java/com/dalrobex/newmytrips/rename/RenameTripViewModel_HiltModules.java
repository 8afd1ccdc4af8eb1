/*
 * Registers RenameTripViewModel in two Dagger map multibindings keyed by its class through
 * @LazyClassKey. BindsModule puts the view model into a map of ViewModel values, and KeyModule
 * puts true under the same key into a map of booleans.
 */
package com.dalrobex.newmytrips.rename;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RenameTripViewModel_HiltModules {
  private RenameTripViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RenameTripViewModel.class)
    public abstract ViewModel binds(RenameTripViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RenameTripViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
