/*
 * Registers SelectDatesViewModel with Dagger through two modules whose map entries share one lazy
 * class key: KeyModule contributes the value true, and BindsModule contributes the view model
 * bound as ViewModel.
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
public final class SelectDatesViewModel_HiltModules {
  private SelectDatesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDatesViewModel.class)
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
     * Abstract with no body: Dagger resolves the argument from the binding for
     * SelectDatesViewModel and stores it in the map under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectDatesViewModel.class)
    public abstract ViewModel binds(SelectDatesViewModel viewModel);
  }
}
