/*
 * Registers DynamicFeatureInstallerViewModel with Hilt's view model maps: BindsModule puts the
 * class into the map of ViewModel bindings under a lazy class key, and KeyModule puts true under
 * the same key to mark the class as present.
 */
package com.dalrobex.dynamicfeature.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicFeatureInstallerViewModel_HiltModules {
  private DynamicFeatureInstallerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DynamicFeatureInstallerViewModel.class)
    public abstract ViewModel binds(DynamicFeatureInstallerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicFeatureInstallerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
