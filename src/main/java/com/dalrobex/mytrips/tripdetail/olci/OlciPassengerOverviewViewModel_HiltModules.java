/*
 * Registers OlciPassengerOverviewViewModel with Hilt's view model maps. BindsModule adds the view
 * model to a map keyed by its class. KeyModule adds a true entry under the same key, so the class
 * is listed as available for injection.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OlciPassengerOverviewViewModel_HiltModules {
  private OlciPassengerOverviewViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OlciPassengerOverviewViewModel.class)
    public abstract ViewModel binds(OlciPassengerOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OlciPassengerOverviewViewModel.class)
    public static boolean provide() {
      // The entry's presence under the class key is what counts. The value is always true.
      return true;
    }
  }
}
