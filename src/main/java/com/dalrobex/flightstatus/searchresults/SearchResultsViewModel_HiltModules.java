/*
 * Registers SearchResultsViewModel with Hilt's view model map. BindsModule adds the view model
 * itself under its class key, and KeyModule adds a true flag under the same key, marking the class
 * as an available key. Private constructors keep the holder and both modules from being
 * instantiated.
 */
package com.dalrobex.flightstatus.searchresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private SearchResultsViewModel_HiltModules() {
  }
}
