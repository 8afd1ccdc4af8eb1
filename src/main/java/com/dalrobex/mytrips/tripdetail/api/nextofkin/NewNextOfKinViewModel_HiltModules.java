/*
 * Holds two Dagger modules keyed by NewNextOfKinViewModel.class. BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds true under the same key to a map of Boolean
 * values.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewNextOfKinViewModel_HiltModules {
  private NewNextOfKinViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NewNextOfKinViewModel.class)
    public abstract ViewModel binds(NewNextOfKinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NewNextOfKinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
