/*
 * Registers BoardingPassViewModel in two class-keyed multibinding maps. KeyModule adds a true
 * marker under the class key, and BindsModule maps the same key to the view model exposed as
 * ViewModel, so a lookup by class finds both entries.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoardingPassViewModel_HiltModules {
  private BoardingPassViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BoardingPassViewModel.class)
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
    @LazyClassKey(BoardingPassViewModel.class)
    public abstract ViewModel binds(BoardingPassViewModel vm);
  }
}
