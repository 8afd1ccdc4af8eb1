/*
 * Registers MenuOptionsViewModel in two class-keyed maps: BindsModule binds the view model into a
 * map of ViewModel, and KeyModule adds a true entry under the same class key.
 */
package com.dalrobex.book.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuOptionsViewModel_HiltModules {
  private MenuOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuOptionsViewModel.class)
    public abstract ViewModel binds(MenuOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuOptionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
