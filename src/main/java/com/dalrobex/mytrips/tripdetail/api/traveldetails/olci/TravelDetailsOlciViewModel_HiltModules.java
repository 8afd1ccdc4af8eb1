/*
 * Registers TravelDetailsOlciViewModel with Dagger through two map contributions keyed by its
 * class. BindsModule maps the class to the view model as a ViewModel, and KeyModule maps it to
 * true.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TravelDetailsOlciViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated.
   */
  private TravelDetailsOlciViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TravelDetailsOlciViewModel.class)
    public abstract ViewModel binds(TravelDetailsOlciViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TravelDetailsOlciViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
