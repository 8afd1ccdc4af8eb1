/*
 * Declares two Dagger modules keyed by PassengerSelectionViewModel.class. BindsModule adds the
 * view model to a map of ViewModel entries, and KeyModule adds a true flag under the same key, so
 * both maps name this class.
 */
package com.dalrobex.book.passengerselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassengerSelectionViewModel_HiltModules {
  private PassengerSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PassengerSelectionViewModel.class)
    public abstract ViewModel binds(PassengerSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PassengerSelectionViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; the map entry's key carries the information.
      return true;
    }
  }
}
