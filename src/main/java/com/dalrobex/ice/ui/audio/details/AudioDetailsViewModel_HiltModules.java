/*
 * Registers AudioDetailsViewModel in Hilt's view model maps. BindsModule puts it into the
 * ViewModel map under a lazy class key. KeyModule puts the constant true into a Boolean map under
 * the same key.
 */
package com.dalrobex.ice.ui.audio.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioDetailsViewModel_HiltModules {
  private AudioDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioDetailsViewModel.class)
    public abstract ViewModel binds(AudioDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
