/*
 * Registers FoodAndBeveragesSelectPassengerViewModel with Hilt's view-model maps, keyed lazily by
 * its class. BindsModule puts the view model into a ViewModel map, and KeyModule puts true into a
 * Boolean map under the same key.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FoodAndBeveragesSelectPassengerViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules and is never instantiated.
   */
  private FoodAndBeveragesSelectPassengerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FoodAndBeveragesSelectPassengerViewModel.class)
    public abstract ViewModel binds(FoodAndBeveragesSelectPassengerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FoodAndBeveragesSelectPassengerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
