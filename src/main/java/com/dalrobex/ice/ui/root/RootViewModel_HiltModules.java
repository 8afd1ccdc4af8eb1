/*
 * Registers RootViewModel with Hilt. BindsModule binds it into the ViewModel map under its class
 * key, and KeyModule contributes true under the same key. Both modules have private constructors,
 * so they are never instantiated directly.
 */
package com.dalrobex.ice.ui.root;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RootViewModel_HiltModules {
  private RootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RootViewModel.class)
    public abstract ViewModel binds(RootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
