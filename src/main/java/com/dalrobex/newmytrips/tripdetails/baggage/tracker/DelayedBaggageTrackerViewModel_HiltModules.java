/*
 * Registers DelayedBaggageTrackerViewModel with Hilt under its class as a lazy key. BindsModule
 * maps that key to the injected instance, typed as ViewModel. KeyModule maps the same key to true,
 * marking the class as an available view model.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DelayedBaggageTrackerViewModel_HiltModules {
  private DelayedBaggageTrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DelayedBaggageTrackerViewModel.class)
    public abstract ViewModel binds(DelayedBaggageTrackerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DelayedBaggageTrackerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
