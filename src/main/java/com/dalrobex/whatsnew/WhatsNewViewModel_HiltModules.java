/*
 * BindsModule adds WhatsNewViewModel to a map of ViewModel bindings, and KeyModule adds true to a
 * map of booleans. Both entries use WhatsNewViewModel.class as their lazy class key. Private
 * constructors stop all three classes from being instantiated.
 */
package com.dalrobex.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WhatsNewViewModel_HiltModules {
  private WhatsNewViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WhatsNewViewModel.class)
    public abstract ViewModel binds(WhatsNewViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WhatsNewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
