/*
 * Two map contributions for PaidSeatSelectionViewModel, both keyed by its class through
 * LazyClassKey: BindsModule maps the key to the view model as a ViewModel, KeyModule maps it to
 * true.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaidSeatSelectionViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private PaidSeatSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaidSeatSelectionViewModel.class)
    public abstract ViewModel binds(PaidSeatSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaidSeatSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
