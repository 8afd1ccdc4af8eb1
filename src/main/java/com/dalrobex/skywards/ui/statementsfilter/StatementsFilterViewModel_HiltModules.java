/*
 * Registers StatementsFilterViewModel in Hilt's view-model maps: BindsModule maps its class key to
 * the instance, and KeyModule maps the same key to true so the view model is listed as available.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatementsFilterViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private StatementsFilterViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(StatementsFilterViewModel.class)
    public abstract ViewModel binds(StatementsFilterViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(StatementsFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
