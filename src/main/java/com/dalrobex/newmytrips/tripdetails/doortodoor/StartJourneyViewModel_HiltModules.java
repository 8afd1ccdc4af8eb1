/*
 * Registers StartJourneyViewModel with Hilt's view-model multibindings. BindsModule puts the
 * injected view model into a map as a ViewModel under its lazy class key. KeyModule adds a true
 * entry under the same key, so the class is listed without an instance being built.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartJourneyViewModel_HiltModules {
  private StartJourneyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(StartJourneyViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(StartJourneyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(StartJourneyViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      // Only the map key matters here
      return true;
    }
  }
}
