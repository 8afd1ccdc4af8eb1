/*
 * Two Dagger modules register WineListViewModel under its class key. BindsModule adds the instance
 * to a map of ViewModel bindings, and KeyModule adds a true flag to a boolean map under the same
 * key.
 */
package com.dalrobex.presentation.mytrips.winelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineListViewModel_HiltModules {
  private WineListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineListViewModel.class)
    public abstract ViewModel binds(WineListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WineListViewModel.class)
    public static boolean provide() {
      // A fixed marker value; only the key's presence matters.
      return true;
    }
  }
}
