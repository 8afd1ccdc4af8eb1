package com.dalrobex.newmytrips.tripslist.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A class to organize the {@link dagger.Module}s needed for
 * Hilt injection of {@link  NewTripListViewModel}.
 */
public final class NewTripListViewModel_HiltModules {
  private NewTripListViewModel_HiltModules() {
  }

  /**
   * Creates a key for a binding.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here. The value is always true, and the entry only registers
     * NewTripListViewModel's class as a key.
     */
    @Provides
    @LazyClassKey(NewTripListViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the ViewModel into the map under the key created by {@link KeyModule}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under the same class key as KeyModule, so the two
     * keys must stay identical.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewTripListViewModel.class)
    public abstract ViewModel binds(NewTripListViewModel viewModel);
  }
}
