/*
 * Registers NewWebViewActivityViewModel in two Hilt maps keyed by its class: BindsModule binds the
 * view model into a ViewModel map, and KeyModule puts true into a Boolean map under the same key.
 * Private constructors keep all three classes from being instantiated.
 */
package com.dalrobex.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewWebViewActivityViewModel_HiltModules {
  private NewWebViewActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewWebViewActivityViewModel.class)
    public abstract ViewModel binds(NewWebViewActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewWebViewActivityViewModel.class)
    public static boolean provide() {
      // The value is always true; the entry carries meaning only through its class key.
      return true;
    }
  }
}
