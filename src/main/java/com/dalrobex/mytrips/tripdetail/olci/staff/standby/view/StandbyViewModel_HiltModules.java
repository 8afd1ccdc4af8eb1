/*
 * Registers StandbyViewModel with Hilt's view-model lookup through two Dagger modules keyed by the
 * same class key. BindsModule maps the key to the view model itself, while KeyModule maps it to
 * true.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StandbyViewModel_HiltModules {
  private StandbyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds StandbyViewModel as a ViewModel into a multibound map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StandbyViewModel.class)
    public abstract ViewModel binds(StandbyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean entry shares the key used in BindsModule, so the two maps stay aligned for
     * StandbyViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StandbyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
