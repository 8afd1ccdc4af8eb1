/*
 * Registers RefreshedHomeViewModel in two multibinding maps keyed lazily by its class: BindsModule
 * maps the class to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dalrobex.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefreshedHomeViewModel_HiltModules {
  private RefreshedHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RefreshedHomeViewModel.class)
    public abstract ViewModel binds(RefreshedHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefreshedHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
