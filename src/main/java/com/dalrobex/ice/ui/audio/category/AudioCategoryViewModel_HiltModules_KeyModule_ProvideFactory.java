/*
 * Supplies, as a Boolean, the value that KeyModule.provide returns (always true) through one
 * shared factory instance.
 */
package com.dalrobex.ice.ui.audio.category;

import dagger.internal.Factory;

public final class AudioCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to a Boolean here.
    return provide();
  }

  public static AudioCategoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create() first reads INSTANCE, and
   * JVM class initialization guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final AudioCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
