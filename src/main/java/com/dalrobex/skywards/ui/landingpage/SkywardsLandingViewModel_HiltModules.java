/*
 * Registers SkywardsLandingViewModel under its class key in two Dagger map multibindings.
 * BindsModule maps that key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.dalrobex.skywards.ui.landingpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SkywardsLandingViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private SkywardsLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SkywardsLandingViewModel.class)
    public abstract ViewModel binds(SkywardsLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SkywardsLandingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
