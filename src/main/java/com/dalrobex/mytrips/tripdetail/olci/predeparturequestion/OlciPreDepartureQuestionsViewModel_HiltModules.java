/*
 * Registers the pre-departure questions view model in two maps keyed by its class. BindsModule
 * maps that key to the instance as a ViewModel, and KeyModule maps the same key to true. The
 * private constructors keep the holder class and both modules from being instantiated.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("multibindings")
public final class OlciPreDepartureQuestionsViewModel_HiltModules {
  private OlciPreDepartureQuestionsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OlciPreDepartureQuestionsViewModel.class)
    public abstract ViewModel binds(OlciPreDepartureQuestionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OlciPreDepartureQuestionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
