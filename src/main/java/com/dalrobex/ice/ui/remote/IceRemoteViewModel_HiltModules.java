/*
 * Registers IceRemoteViewModel in Hilt's view model maps. BindsModule exposes it as a ViewModel
 * keyed by its class, and KeyModule puts true under the same key to mark it as an available entry.
 */
package com.dalrobex.ice.ui.remote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IceRemoteViewModel_HiltModules {
  private IceRemoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IceRemoteViewModel.class)
    public abstract ViewModel binds(IceRemoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IceRemoteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
