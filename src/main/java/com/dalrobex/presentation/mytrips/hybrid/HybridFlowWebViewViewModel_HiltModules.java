/*
 * Registers HybridFlowWebViewViewModel with Hilt under a lazy class key. BindsModule maps the key
 * to the view model instance, and KeyModule maps the same key to true so the key set includes this
 * model.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HybridFlowWebViewViewModel_HiltModules {
  private HybridFlowWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HybridFlowWebViewViewModel.class)
    public abstract ViewModel binds(HybridFlowWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HybridFlowWebViewViewModel.class)
    public static boolean provide() {
      // The value is always true; only the key's presence in the map matters.
      return true;
    }
  }
}
