/*
 * Registers PartnerListViewModel in Hilt's view-model maps under a lazily resolved class key.
 * BindsModule exposes the injected instance as a ViewModel, and KeyModule records a constant true
 * under the same key, PartnerListViewModel.class.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartnerListViewModel_HiltModules {
  private PartnerListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartnerListViewModel.class)
    public abstract ViewModel binds(PartnerListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PartnerListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
