/*
 * Registers RegionalSettingsViewModel in Hilt's view-model maps under a LazyClassKey for its
 * class. BindsModule maps that key to the injected view model, typed as ViewModel. KeyModule maps
 * the same key to true, which marks the class as present.
 */
package com.dalrobex.countryselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegionalSettingsViewModel_HiltModules {
  private RegionalSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegionalSettingsViewModel.class)
    public abstract ViewModel binds(RegionalSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegionalSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
