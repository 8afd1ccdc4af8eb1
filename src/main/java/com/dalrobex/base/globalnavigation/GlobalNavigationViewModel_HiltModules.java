/*
 * Registers GlobalNavigationViewModel in two Hilt view model maps under the same lazy class key:
 * KeyModule contributes a true flag to a Boolean map, and BindsModule binds the injected view
 * model as a ViewModel value.
 */
package com.dalrobex.base.globalnavigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GlobalNavigationViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private GlobalNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        GlobalNavigationViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        GlobalNavigationViewModel.class
    )
    public abstract ViewModel binds(GlobalNavigationViewModel viewModel);
  }
}
