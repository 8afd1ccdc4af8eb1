/*
 * Registers SkywardMilesViewModel in the Hilt view model maps under one lazy class key: KeyModule
 * puts a true flag into a Boolean map, and BindsModule binds the injected view model as a
 * ViewModel value.
 */
package com.dalrobex.base.globalnavigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SkywardMilesViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the nested modules.
   */
  private SkywardMilesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SkywardMilesViewModel.class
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
        SkywardMilesViewModel.class
    )
    public abstract ViewModel binds(SkywardMilesViewModel viewModel);
  }
}
