/*
 * Contributes the view model to two maps keyed lazily by its class: BindsModule binds it as a
 * ViewModel, and KeyModule maps the key to true.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinSkywardsViewModel_HiltModules {
  private JoinSkywardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body because the graph reuses the view model's own binding, which is why the module
     * is abstract.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinSkywardsViewModel.class)
    public abstract ViewModel binds(JoinSkywardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinSkywardsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
