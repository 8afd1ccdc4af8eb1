/*
 * Registers CountryAndLanguageViewModel in two Dagger maps keyed by class: BindsModule maps the
 * class to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.more.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryAndLanguageViewModel_HiltModules {
  /**
   * The constructor is private, so the outer holder is never instantiated; only its nested modules
   * are used.
   */
  private CountryAndLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryAndLanguageViewModel.class)
    public abstract ViewModel binds(CountryAndLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryAndLanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
