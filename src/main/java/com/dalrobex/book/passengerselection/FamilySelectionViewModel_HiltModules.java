/*
 * Registers FamilySelectionViewModel with Hilt's view-model lookup by putting the same string in
 * two places. BindsModule places the view model in a map under the class's fully qualified name as
 * the key. KeyModule adds that same string to a set of known keys. The two strings must stay
 * identical, or the key would point at no map entry.
 */
package com.dalrobex.book.passengerselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that bind FamilySelectionViewModel into the view model map and its key set.
 */
public final class FamilySelectionViewModel_HiltModules {
  private FamilySelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrobex.book.passengerselection.FamilySelectionViewModel")
    public abstract ViewModel binds(FamilySelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrobex.book.passengerselection.FamilySelectionViewModel";
    }
  }
}
