/*
 * Registers LastMileDeliveryConfirmationViewModel in Hilt's view model maps. BindsModule maps the
 * class key to the injected instance as a ViewModel. KeyModule maps the same class key to a true
 * flag, so both maps carry one key for this view model.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LastMileDeliveryConfirmationViewModel_HiltModules {
  private LastMileDeliveryConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LastMileDeliveryConfirmationViewModel.class)
    public abstract ViewModel binds(LastMileDeliveryConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LastMileDeliveryConfirmationViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; only the class key above gives the entry meaning.
      return true;
    }
  }
}
