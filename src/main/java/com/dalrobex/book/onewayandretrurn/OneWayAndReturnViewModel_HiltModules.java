/*
 * Registers OneWayAndReturnViewModel under a lazily resolved class key in two Dagger map
 * multibindings. BindsModule adds the ViewModel instance into a map of ViewModels, and KeyModule
 * adds the value true into a Boolean map under that same key, so both maps list this class.
 */
package com.dalrobex.book.onewayandretrurn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OneWayAndReturnViewModel_HiltModules {
  private OneWayAndReturnViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OneWayAndReturnViewModel.class)
    public abstract ViewModel binds(OneWayAndReturnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OneWayAndReturnViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
