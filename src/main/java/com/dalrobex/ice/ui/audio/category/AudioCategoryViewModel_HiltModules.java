/*
 * Registers AudioCategoryViewModel in two maps keyed by its class. BindsModule puts the view model
 * itself under that key as a ViewModel, and KeyModule puts the value true under the same key. The
 * private constructors keep the holder classes from being instantiated.
 */
package com.dalrobex.ice.ui.audio.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioCategoryViewModel_HiltModules {
  private AudioCategoryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AudioCategoryViewModel.class)
    public abstract ViewModel binds(AudioCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AudioCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
