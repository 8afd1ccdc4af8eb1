/*
 * Adds IceNativeActivityViewModel to the ViewModel multibinding maps under a lazy class key.
 * BindsModule binds the injected instance as a ViewModel value. KeyModule contributes true under
 * the same key so the class shows up as registered.
 */
package com.dalrobex.ice.ui.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IceNativeActivityViewModel_HiltModules {
  private IceNativeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IceNativeActivityViewModel.class)
    public abstract ViewModel binds(IceNativeActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IceNativeActivityViewModel.class)
    public static boolean provide() {
      // A constant true; lookups rely only on the key being present.
      return true;
    }
  }
}
