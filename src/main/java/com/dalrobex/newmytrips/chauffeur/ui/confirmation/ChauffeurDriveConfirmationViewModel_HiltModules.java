/*
 * Registers ChauffeurDriveConfirmationViewModel in Dagger's ViewModel maps. BindsModule maps the
 * view model's class key to its instance, and KeyModule maps the same key to true.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChauffeurDriveConfirmationViewModel_HiltModules {
  private ChauffeurDriveConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChauffeurDriveConfirmationViewModel.class)
    public abstract ViewModel binds(ChauffeurDriveConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChauffeurDriveConfirmationViewModel.class)
    public static boolean provide() {
      // The value is constant; the entry's presence under the class key is what it contributes.
      return true;
    }
  }
}
