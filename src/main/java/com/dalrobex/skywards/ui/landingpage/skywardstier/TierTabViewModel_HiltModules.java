/*
 * Registers TierTabViewModel with Hilt's view-model lookup. BindsModule puts the instance into the
 * ViewModel map keyed by its class in the view-model component, and KeyModule adds a matching true
 * entry under the same key in the activity-retained component.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier;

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
    topLevelClass = TierTabViewModel.class
)
public final class TierTabViewModel_HiltModules {
  /**
   * Private so this holder class cannot be instantiated.
   */
  private TierTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TierTabViewModel.class)
    public abstract ViewModel binds(TierTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value marks TierTabViewModel as available from the view-model map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TierTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
