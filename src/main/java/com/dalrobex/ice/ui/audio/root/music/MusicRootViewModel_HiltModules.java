/*
 * Registers MusicRootViewModel in Hilt's view model maps. BindsModule puts it into the ViewModel
 * map keyed lazily by its class, and KeyModule puts the constant true into a Boolean map under
 * that same class key.
 */
package com.dalrobex.ice.ui.audio.root.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MusicRootViewModel_HiltModules {
  private MusicRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicRootViewModel.class)
    public abstract ViewModel binds(MusicRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicRootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
