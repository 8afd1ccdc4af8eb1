/*
 * Contributes TableViewModel to the map of view models that Hilt keys by class. BindsModule adds
 * the instance binding, and KeyModule adds a true marker under the same lazy class key. The
 * private constructors keep these holder classes from being instantiated.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TableViewModel_HiltModules {
  private TableViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TableViewModel.class)
    public abstract ViewModel binds(TableViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TableViewModel.class)
    public static boolean provide() {
      // The value is a fixed true; only the presence of the key in the map is used.
      return true;
    }
  }
}
