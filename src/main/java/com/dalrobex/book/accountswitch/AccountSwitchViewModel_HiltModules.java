/*
 * Registers AccountSwitchViewModel in Dagger map multibindings keyed by its class: KeyModule
 * contributes true under that key, and BindsModule contributes the view model itself, bound as a
 * ViewModel.
 */
package com.dalrobex.book.accountswitch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountSwitchViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private AccountSwitchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSwitchViewModel.class)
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
    @LazyClassKey(AccountSwitchViewModel.class)
    public abstract ViewModel binds(AccountSwitchViewModel vm);
  }
}
