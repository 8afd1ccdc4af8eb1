/*
 * Registers SecureWebViewViewModel with Hilt's view model maps. KeyModule adds a true entry keyed
 * by the class, and BindsModule adds the view model itself as a ViewModel under that same key.
 */
package com.dalrobex.base.secure.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecureWebViewViewModel_HiltModules {
  private SecureWebViewViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SecureWebViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecureWebViewViewModel.class)
    public abstract ViewModel binds(SecureWebViewViewModel vm);
  }
}
