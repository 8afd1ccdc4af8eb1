/*
 * Registers LegalViewModel under the same lazy class key in two Dagger modules. BindsModule adds
 * the injected LegalViewModel to a map of ViewModel, and KeyModule adds the value true to a map of
 * Boolean.
 */
package com.dalrobex.more.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalViewModel_HiltModules {
  private LegalViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    public abstract ViewModel binds(LegalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
