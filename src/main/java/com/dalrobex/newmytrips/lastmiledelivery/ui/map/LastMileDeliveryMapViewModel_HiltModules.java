/*
 * Registers LastMileDeliveryMapViewModel in two Dagger map multibindings keyed by its class
 * through @LazyClassKey. BindsModule puts the view model into a map of ViewModel values, and
 * KeyModule puts true under the same key into a map of booleans.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastMileDeliveryMapViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private LastMileDeliveryMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastMileDeliveryMapViewModel.class)
    public abstract ViewModel binds(LastMileDeliveryMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastMileDeliveryMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
