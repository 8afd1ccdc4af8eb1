/*
 * Registers EarnSpendViewModel in Hilt's view model maps. BindsModule binds it into the ViewModel
 * map under its class key, and KeyModule adds a true entry under the same key.
 */
package com.dalrobex.skywards.ui.earnspend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EarnSpendViewModel_HiltModules {
  private EarnSpendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EarnSpendViewModel.class)
    public abstract ViewModel binds(EarnSpendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EarnSpendViewModel.class)
    public static boolean provide() {
      // The constant true only marks EarnSpendViewModel's key as present in the map.
      return true;
    }
  }
}
