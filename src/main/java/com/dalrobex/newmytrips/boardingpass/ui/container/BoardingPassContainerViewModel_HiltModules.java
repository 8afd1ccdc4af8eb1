/*
 * Registers BoardingPassContainerViewModel in class-keyed multibinding maps. KeyModule puts a true
 * marker under the class key, and BindsModule maps the same key to the instance as a ViewModel.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoardingPassContainerViewModel_HiltModules {
  private BoardingPassContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BoardingPassContainerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds no factory method of its own, and the map entry delegates to however
     * BoardingPassContainerViewModel itself is provided.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BoardingPassContainerViewModel.class)
    public abstract ViewModel binds(BoardingPassContainerViewModel vm);
  }
}
