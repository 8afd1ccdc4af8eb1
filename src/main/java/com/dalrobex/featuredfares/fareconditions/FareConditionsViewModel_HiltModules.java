/*
 * Places FareConditionsViewModel, keyed by its class, in two Dagger map multibindings: one to the
 * instance as a ViewModel, one to the flag true.
 */
package com.dalrobex.featuredfares.fareconditions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FareConditionsViewModel_HiltModules {
  private FareConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FareConditionsViewModel.class)
    public abstract ViewModel binds(FareConditionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true; only the key's presence in the map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FareConditionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
