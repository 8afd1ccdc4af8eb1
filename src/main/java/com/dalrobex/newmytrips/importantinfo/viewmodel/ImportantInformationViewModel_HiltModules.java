/*
 * Hilt modules that register ImportantInformationViewModel in the view-model maps, each entry
 * keyed by the view-model class.
 */
package com.dalrobex.newmytrips.importantinfo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImportantInformationViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so this class only holds the nested modules.
   */
  private ImportantInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImportantInformationViewModel.class)
    public abstract ViewModel binds(ImportantInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImportantInformationViewModel.class)
    public static boolean provide() {
      // This contributes the value true under the same class key, marking the view model as
      // present in the key map.
      return true;
    }
  }
}
