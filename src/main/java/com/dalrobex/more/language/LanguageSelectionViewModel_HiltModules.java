/*
 * Declares two Dagger modules keyed by LanguageSelectionViewModel.class. KeyModule puts true into
 * a map of class keys, marking the ViewModel as known. BindsModule maps the same key to the
 * ViewModel itself, typed as a ViewModel.
 */
package com.dalrobex.more.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageSelectionViewModel_HiltModules {
  private LanguageSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LanguageSelectionViewModel.class)
    public abstract ViewModel binds(LanguageSelectionViewModel languageSelectionViewModel);
  }
}
