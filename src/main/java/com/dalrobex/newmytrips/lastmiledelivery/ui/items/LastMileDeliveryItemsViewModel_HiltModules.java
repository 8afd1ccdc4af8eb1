/*
 * Registers LastMileDeliveryItemsViewModel in Hilt's view model maps. BindsModule adds the
 * injected instance as a ViewModel under its class key. KeyModule adds a true flag under that same
 * key, so both maps carry an entry for this view model.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastMileDeliveryItemsViewModel_HiltModules {
  private LastMileDeliveryItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastMileDeliveryItemsViewModel.class)
    public abstract ViewModel binds(LastMileDeliveryItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastMileDeliveryItemsViewModel.class)
    public static boolean provide() {
      // A fixed marker value; only the class key on this entry carries information.
      return true;
    }
  }
}
