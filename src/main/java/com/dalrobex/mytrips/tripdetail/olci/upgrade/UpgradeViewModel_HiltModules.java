/*
 * Registers UpgradeViewModel with Hilt through two modules. BindsModule binds it into the
 * ViewModel multibinding map, and KeyModule adds a true flag under the same lazy class key. Both
 * are nested classes with private constructors, so they cannot be instantiated from outside.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    public abstract ViewModel binds(UpgradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
