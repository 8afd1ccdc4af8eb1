/*
 * Registers the search view model in two class-keyed maps: one entry exposes the instance as a
 * ViewModel, the other stores a true flag under the same class key.
 */
package com.dalrobex.ice.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModelImpl_HiltModules {
  /**
   * Serves only as a holder for the nested modules; the private constructor blocks instances.
   */
  private SearchViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the binding reuses the view model's own injection and exposes it under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchViewModelImpl.class)
    public abstract ViewModel binds(SearchViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the presence of the class key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
