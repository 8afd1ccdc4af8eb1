/*
 * Contributes ItineraryChangeReviewViewModel to two class-keyed maps. KeyModule adds a constant
 * true entry, and BindsModule adds the view model itself under the same key, typed as ViewModel.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ItineraryChangeReviewViewModel_HiltModules {
  private ItineraryChangeReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItineraryChangeReviewViewModel.class)
    public static boolean provide() {
      // Only the class key carries meaning; the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItineraryChangeReviewViewModel.class)
    public abstract ViewModel binds(ItineraryChangeReviewViewModel vm);
  }
}
