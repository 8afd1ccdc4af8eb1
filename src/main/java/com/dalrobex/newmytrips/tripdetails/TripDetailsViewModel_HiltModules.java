/*
 * Registers TripDetailsViewModel in two class-keyed map bindings: one maps the class to a
 * ViewModel instance, the other maps the same class to true.
 */
package com.dalrobex.newmytrips.tripdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two modules; the private constructor keeps it from being created.
 */
public final class TripDetailsViewModel_HiltModules {
  private TripDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the injected TripDetailsViewModel as a ViewModel value under its class key, so a
     * map lookup by that class yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TripDetailsViewModel.class)
    public abstract ViewModel binds(TripDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a Boolean map, marking that the class has an entry
     * without building the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TripDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
