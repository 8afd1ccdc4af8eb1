/*
 * Registers RadioRootViewModel in Hilt's view model maps. BindsModule adds it to the ViewModel map
 * under a lazy class key, and KeyModule adds the constant true to a Boolean map under the same
 * key.
 */
package com.dalrobex.ice.ui.audio.root.radio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RadioRootViewModel_HiltModules {
  private RadioRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RadioRootViewModel.class)
    public abstract ViewModel binds(RadioRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RadioRootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
