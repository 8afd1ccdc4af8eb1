/*
 * Registers ChoiceUpgradeViewModel with Hilt. BindsModule puts it into the multibound map of
 * ViewModel instances, and KeyModule adds a true entry under the same lazy class key in a map of
 * booleans.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChoiceUpgradeViewModel_HiltModules {
  private ChoiceUpgradeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChoiceUpgradeViewModel.class)
    public abstract ViewModel binds(ChoiceUpgradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChoiceUpgradeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
