/*
 * Adds BaggageTrackerPassengerViewModel to two Dagger map multibindings under its class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to a
 * constant true.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaggageTrackerPassengerViewModel_HiltModules {
  private BaggageTrackerPassengerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaggageTrackerPassengerViewModel.class)
    public abstract ViewModel binds(BaggageTrackerPassengerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Maps the class key to a literal true, so the value returned never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaggageTrackerPassengerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
