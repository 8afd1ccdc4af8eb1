/*
 * Registers the view model in two maps keyed by its class. BindsModule maps the class to the
 * instance as a ViewModel, and KeyModule maps the same class to true, so the key can be checked
 * without building the view model.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinSkywardsSuccessViewModel_HiltModules {
  private JoinSkywardsSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JoinSkywardsSuccessViewModel.class)
    public abstract ViewModel binds(JoinSkywardsSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinSkywardsSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
