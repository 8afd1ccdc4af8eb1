/*
 * Two modules key the swiping view model by its class: BindsModule puts the instance into a map of
 * ViewModel values, and KeyModule puts true into a map of booleans under the same key.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TierBenefitsDetailsSwipingViewModel_HiltModules {
  private TierBenefitsDetailsSwipingViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TierBenefitsDetailsSwipingViewModel.class)
    public abstract ViewModel binds(TierBenefitsDetailsSwipingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TierBenefitsDetailsSwipingViewModel.class)
    public static boolean provide() {
      // This constant true records the class key in the boolean map.
      return true;
    }
  }
}
