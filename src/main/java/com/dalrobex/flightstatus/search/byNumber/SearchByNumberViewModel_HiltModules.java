package com.dalrobex.flightstatus.search.byNumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module}s that are used to contribute bindings to the Hilt component. 
 * Do not instantiate this directly. 
 */
public final class SearchByNumberViewModel_HiltModules  {
  private SearchByNumberViewModel_HiltModules() {
  }

  /**
   * Binds SearchByNumberViewModel into the view-model map under its class key, so it can be looked
   * up by class.
   */
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchByNumberViewModel.class)
    public abstract ViewModel binds(SearchByNumberViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers SearchByNumberViewModel in the view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(SearchByNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
