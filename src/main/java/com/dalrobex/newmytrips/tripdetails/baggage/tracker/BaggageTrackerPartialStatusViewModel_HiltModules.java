/*
 * Registers BaggageTrackerPartialStatusViewModel in two Dagger map multibindings under its class
 * key. BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key
 * to a constant true.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaggageTrackerPartialStatusViewModel_HiltModules {
  private BaggageTrackerPartialStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own; the map entry reuses whatever binding supplies
     * BaggageTrackerPartialStatusViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaggageTrackerPartialStatusViewModel.class)
    public abstract ViewModel binds(BaggageTrackerPartialStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaggageTrackerPartialStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
