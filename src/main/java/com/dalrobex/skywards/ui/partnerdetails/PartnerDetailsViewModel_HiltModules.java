/*
 * Hilt modules that register PartnerDetailsViewModel. BindsModule, installed in the view model
 * component, adds the view model to a map of ViewModel bindings keyed by its class. KeyModule,
 * installed in the activity retained component, puts a true entry under the same class key.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PartnerDetailsViewModel.class
)
public final class PartnerDetailsViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private PartnerDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartnerDetailsViewModel.class)
    public abstract ViewModel binds(PartnerDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PartnerDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
