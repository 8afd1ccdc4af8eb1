/*
 * Two Dagger modules key ProfileImageViewModel by its class: BindsModule adds the instance to a
 * map of ViewModel bindings, and KeyModule adds true to a map of booleans under the same key.
 */
package com.dalrobex.skywards.ui.landingpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileImageViewModel_HiltModules {
  private ProfileImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileImageViewModel.class)
    public abstract ViewModel binds(ProfileImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileImageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
