/*
 * Registers NewPassportInformationViewModel with Hilt in two maps that share one class key:
 * BindsModule puts the view model itself into a map of ViewModel, and KeyModule puts true into a
 * map of Boolean under the same key.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPassportInformationViewModel_HiltModules {
  private NewPassportInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPassportInformationViewModel.class)
    public abstract ViewModel binds(NewPassportInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPassportInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
