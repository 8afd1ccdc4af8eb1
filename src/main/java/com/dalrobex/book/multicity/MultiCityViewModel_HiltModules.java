/*
 * Registers MultiCityViewModel in two class-keyed maps. BindsModule maps the class to the view
 * model itself as a ViewModel, and KeyModule maps the same class key to true.
 */
package com.dalrobex.book.multicity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiCityViewModel_HiltModules {
  private MultiCityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys this entry by MultiCityViewModel's class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MultiCityViewModel.class)
    public abstract ViewModel binds(MultiCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiCityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
