/*
 * Registers ServiceDrivenViewModel in two maps keyed by its class. BindsModule maps the key to the
 * view model typed as ViewModel, and KeyModule maps the same key to true. Private constructors
 * stop the holder and both modules from being instantiated.
 */
package com.dalrobex.service.driven.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServiceDrivenViewModel_HiltModules {
  private ServiceDrivenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServiceDrivenViewModel.class)
    public abstract ViewModel binds(ServiceDrivenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceDrivenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
