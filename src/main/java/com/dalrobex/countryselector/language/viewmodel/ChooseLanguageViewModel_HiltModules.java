/*
 * Registers ChooseLanguageViewModel under its class key in two Dagger map bindings. BindsModule
 * maps the key to the injected view model, typed as ViewModel. KeyModule maps the same key to the
 * constant true.
 */
package com.dalrobex.countryselector.language.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseLanguageViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class uninstantiable. It only groups the two nested
   * modules.
   */
  private ChooseLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseLanguageViewModel.class)
    public abstract ViewModel binds(ChooseLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseLanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
