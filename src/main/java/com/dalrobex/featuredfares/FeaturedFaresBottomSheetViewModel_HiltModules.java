/*
 * Registers FeaturedFaresBottomSheetViewModel in two Dagger map multibindings keyed by its class:
 * one maps the key to the view model, the other to a true flag.
 */
package com.dalrobex.featuredfares;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeaturedFaresBottomSheetViewModel_HiltModules {
  private FeaturedFaresBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger uses the view model's own binding and exposes it as a ViewModel
     * under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeaturedFaresBottomSheetViewModel.class)
    public abstract ViewModel binds(FeaturedFaresBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true; only the key's presence carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FeaturedFaresBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
