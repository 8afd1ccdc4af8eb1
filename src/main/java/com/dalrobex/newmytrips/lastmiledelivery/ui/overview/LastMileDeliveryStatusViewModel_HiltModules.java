/*
 * Registers LastMileDeliveryStatusViewModel in two Dagger map multibindings keyed by its class
 * through @LazyClassKey. BindsModule puts the view model into a map of ViewModel values, and
 * KeyModule puts true under the same key into a map of booleans.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastMileDeliveryStatusViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private LastMileDeliveryStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastMileDeliveryStatusViewModel.class)
    public abstract ViewModel binds(LastMileDeliveryStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastMileDeliveryStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
