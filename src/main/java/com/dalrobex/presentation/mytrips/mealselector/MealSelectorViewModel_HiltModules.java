/*
 * Declares two Dagger modules keyed by the MealSelectorViewModel class. KeyModule puts the value
 * true into a map under that key, and BindsModule binds the view model into a map of ViewModel
 * under the same key.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealSelectorViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never created.
   */
  private MealSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealSelectorViewModel.class)
    public static boolean provide() {

      // The value is the constant true; the class key it is stored under is what tells entries
      // apart.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a MealSelectorViewModel be looked up as a plain ViewModel through its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MealSelectorViewModel.class)
    public abstract ViewModel binds(MealSelectorViewModel vm);
  }
}
