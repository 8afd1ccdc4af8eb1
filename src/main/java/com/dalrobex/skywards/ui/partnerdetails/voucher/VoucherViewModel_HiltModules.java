/*
 * Registers VoucherViewModel with Hilt's view model maps under its class key. BindsModule maps
 * that key to the instance as a ViewModel, and KeyModule adds a true flag under the same key.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoucherViewModel_HiltModules {
  private VoucherViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    public abstract ViewModel binds(VoucherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
