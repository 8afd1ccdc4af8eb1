/*
 * Registers EditProfileViewModel in two maps keyed by its class: KeyModule adds a true flag under
 * the class, and BindsModule adds the view model itself as a ViewModel.
 */
package com.dalrobex.skywards.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditProfileViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the key carries information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditProfileViewModel.class)
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
