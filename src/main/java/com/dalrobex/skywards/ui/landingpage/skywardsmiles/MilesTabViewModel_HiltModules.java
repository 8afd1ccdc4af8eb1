/*
 * Registers MilesTabViewModel with Dagger under a lazy class key, in two maps. KeyModule puts a
 * true flag into a map of keys, and BindsModule puts the view model itself, typed as ViewModel,
 * into a map of view models.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MilesTabViewModel_HiltModules {
  private MilesTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MilesTabViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here; the value is a plain true flag.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MilesTabViewModel.class)
    public abstract ViewModel binds(MilesTabViewModel vm);
  }
}
