/*
 * Registers InterstitialViewModel with Hilt's view-model multibindings. BindsModule puts the
 * injected view model into a map as a ViewModel under its lazy class key. KeyModule adds a true
 * entry under the same key, so the class is listed without an instance being built.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterstitialViewModel_HiltModules {
  private InterstitialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(InterstitialViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(InterstitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(InterstitialViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      // Only the map key matters here
      return true;
    }
  }
}
