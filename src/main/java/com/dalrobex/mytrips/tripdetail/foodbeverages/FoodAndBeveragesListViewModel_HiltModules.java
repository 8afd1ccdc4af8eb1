/*
 * Registers FoodAndBeveragesListViewModel in two class-keyed maps. BindsModule adds the ViewModel
 * instance, and KeyModule adds a true flag under the same key. The outer class only groups the two
 * modules and cannot be instantiated.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FoodAndBeveragesListViewModel_HiltModules {
  private FoodAndBeveragesListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both maps must use the same class key, or the flag and the binding no longer line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoodAndBeveragesListViewModel.class)
    public abstract ViewModel binds(FoodAndBeveragesListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FoodAndBeveragesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
