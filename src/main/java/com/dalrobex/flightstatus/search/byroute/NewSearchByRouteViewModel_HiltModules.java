/*
 * Registers NewSearchByRouteViewModel under one LazyClassKey in two Dagger multibound maps.
 * BindsModule adds it to a map of ViewModel, and KeyModule adds true to a map of Boolean. The
 * outer class and both modules have private constructors, so they serve only as module
 * declarations.
 */
package com.dalrobex.flightstatus.search.byroute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewSearchByRouteViewModel_HiltModules {
  private NewSearchByRouteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewSearchByRouteViewModel.class)
    public abstract ViewModel binds(NewSearchByRouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry carries only its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewSearchByRouteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
