/*
 * Contributes SelectDateViewModel to two Dagger multibound maps under the same lazy class key:
 * KeyModule maps the class to true, and BindsModule maps it to the view model itself, typed as
 * ViewModel.
 */
package com.dalrobex.book.selectdates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDateViewModel_HiltModules {
  private SelectDateViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDateViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger resolves the argument from the binding for SelectDateViewModel
     * and puts it in the map under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectDateViewModel.class)
    public abstract ViewModel binds(SelectDateViewModel viewModel);
  }
}
