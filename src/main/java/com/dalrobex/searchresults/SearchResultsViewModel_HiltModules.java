/*
 * Registers SearchResultsViewModel with Hilt in two class-keyed maps: one holds the view model
 * binding and the other holds a true marker.
 */
package com.dalrobex.searchresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModel_HiltModules {
  /**
   * Private constructors on all three classes prevent instantiation, so only their static and
   * abstract bindings are used.
   */
  private SearchResultsViewModel_HiltModules() {
  }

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
}
