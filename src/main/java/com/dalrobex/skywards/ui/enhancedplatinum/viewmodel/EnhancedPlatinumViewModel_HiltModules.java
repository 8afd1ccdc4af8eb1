/*
 * Registers EnhancedPlatinumViewModel with Hilt through two map contributions under the same class
 * key: BindsModule puts the view model itself into the ViewModel map, and KeyModule puts a true
 * flag into a Boolean map keyed the same way. The private constructors keep the holder and both
 * modules from being instantiated.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnhancedPlatinumViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnhancedPlatinumViewModel.class)
    public abstract ViewModel binds(EnhancedPlatinumViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnhancedPlatinumViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private EnhancedPlatinumViewModel_HiltModules() {
  }
}
