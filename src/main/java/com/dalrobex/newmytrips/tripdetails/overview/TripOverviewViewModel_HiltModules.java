/*
 * Registers TripOverviewViewModel with Hilt. BindsModule adds the ViewModel itself to a
 * class-keyed map of ViewModels, and KeyModule adds a boolean entry under the same lazy class key.
 */
package com.dalrobex.newmytrips.tripdetails.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripOverviewViewModel_HiltModules {
  private TripOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripOverviewViewModel.class)
    public abstract ViewModel binds(TripOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripOverviewViewModel.class)
    public static boolean provide() {
      // The constant true is the only value this entry can hold; what matters is that the entry is
      // present under the class key.
      return true;
    }
  }
}
