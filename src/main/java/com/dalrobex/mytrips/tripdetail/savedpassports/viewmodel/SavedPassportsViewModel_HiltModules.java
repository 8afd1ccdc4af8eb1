/*
 * Registers SavedPassportsViewModel with Hilt's ViewModel maps. BindsModule adds the ViewModel
 * itself, and KeyModule adds a matching true entry under the same key.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedPassportsViewModel_HiltModules {
  private SavedPassportsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the class to the ViewModel supertype in a multibound map. LazyClassKey keys the entry
     * by class name, so the class need not load until it is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedPassportsViewModel.class)
    public abstract ViewModel binds(SavedPassportsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedPassportsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
