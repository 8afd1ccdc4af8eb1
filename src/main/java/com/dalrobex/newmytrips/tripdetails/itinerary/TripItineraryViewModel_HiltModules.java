/*
 * Declares two Dagger modules that register TripItineraryViewModel in Hilt's view model maps, both
 * keyed lazily by the class. KeyModule adds a true marker to a Boolean map, and BindsModule binds
 * the instance into a ViewModel map.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripItineraryViewModel_HiltModules {
  private TripItineraryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripItineraryViewModel.class)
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
    @LazyClassKey(TripItineraryViewModel.class)
    public abstract ViewModel binds(TripItineraryViewModel vm);
  }
}
