package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link BaggageAllowanceDetailsViewModel} in the view model map.
 */
public final class BaggageAllowanceDetailsViewModel_HiltModules {
  private BaggageAllowanceDetailsViewModel_HiltModules() {
  }

  /**
   * Binds the view model under its class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map, keyed by its class. Lookups by that key resolve to
     * this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaggageAllowanceDetailsViewModel.class)
    public abstract ViewModel binds(BaggageAllowanceDetailsViewModel vm);
  }

  /**
   * Provides the view model key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class key as present in the key map. Nothing here reads the
     * value itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaggageAllowanceDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
