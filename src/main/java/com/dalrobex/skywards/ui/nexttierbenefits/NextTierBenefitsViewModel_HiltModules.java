/*
 * Pairs two Hilt modules for the view model: one binds it into the ViewModel map under its class
 * key, the other registers that same key with a true marker.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NextTierBenefitsViewModel.class
)
public final class NextTierBenefitsViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private NextTierBenefitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public interface BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NextTierBenefitsViewModel.class)
    ViewModel binds(NextTierBenefitsViewModel nextTierBenefitsViewModel);
  }

  /**
   * Not installed in a component here, unlike BindsModule.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NextTierBenefitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
