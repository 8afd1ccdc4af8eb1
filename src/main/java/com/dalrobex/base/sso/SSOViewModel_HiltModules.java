/*
 * Registers SSOViewModel with Hilt's view-model maps. BindsModule puts SSOViewModel into the map
 * of ViewModel implementations under its lazy class key, and KeyModule adds a true entry under
 * that same key.
 */
package com.dalrobex.base.sso;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOViewModel_HiltModules {
  private SSOViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SSOViewModel.class)
    public abstract ViewModel binds(SSOViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SSOViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
