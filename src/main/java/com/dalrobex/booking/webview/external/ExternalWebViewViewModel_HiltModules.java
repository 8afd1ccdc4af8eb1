/*
 * Registers ExternalWebViewViewModel under its class key in two Dagger maps. BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true. Private
 * constructors keep the outer class and both modules from being instantiated.
 */
package com.dalrobex.booking.webview.external;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExternalWebViewViewModel_HiltModules {
  private ExternalWebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExternalWebViewViewModel.class)
    public abstract ViewModel binds(ExternalWebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalWebViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
