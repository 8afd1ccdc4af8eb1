/*
 * Registers AddClaimViewModel in Hilt's view model maps. BindsModule adds the injected instance to
 * a ViewModel map keyed by its class. KeyModule adds a boolean under the same class key, so the
 * two maps share one key for this view model.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddClaimViewModel_HiltModules {
  private AddClaimViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddClaimViewModel.class)
    public abstract ViewModel binds(AddClaimViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddClaimViewModel.class)
    public static boolean provide() {
      // Only the key of this entry carries meaning; the value is a constant marker.
      return true;
    }
  }
}
