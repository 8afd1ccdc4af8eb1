package com.dalrobex.skywards.ui.currenttierbenefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the view model with Hilt's ViewModel lookup. BindsModule puts it into a map keyed by
 * its class, loaded lazily, and KeyModule adds a true entry under the same key.
 */
public final class CurrentTierBenefitsViewModel_HiltModules {
  private CurrentTierBenefitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrentTierBenefitsViewModel.class)
    public abstract ViewModel binds(CurrentTierBenefitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CurrentTierBenefitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
