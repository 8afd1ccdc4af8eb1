/*
 * Registers OlciUSInfoViewModel in Hilt's view model maps. BindsModule maps the view model's class
 * key to the injected instance typed as ViewModel, and KeyModule adds a true entry under the same
 * class key in a separate boolean map.
 */
package com.dalrobex.mytrips.tripdetail.us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OlciUSInfoViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder from being instantiated, since only its nested
   * modules are used.
   */
  private OlciUSInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OlciUSInfoViewModel.class)
    public abstract ViewModel binds(OlciUSInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OlciUSInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
