/*
 * Registers WayFinderViewModel in two map multibindings keyed lazily by its class. BindsModule
 * maps the class to the view model as a ViewModel, and KeyModule maps the same class key to true.
 * The outer class has a private constructor and no members of its own, so it is never instantiated
 * and only groups the two modules.
 */
package com.dalrobex.wayfinder.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WayFinderViewModel_HiltModules {
  private WayFinderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Being abstract, this binding lets Dagger place the WayFinderViewModel it already knows how
     * to build into the ViewModel map, with no factory code written here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WayFinderViewModel.class)
    public abstract ViewModel binds(WayFinderViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry only records that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WayFinderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
