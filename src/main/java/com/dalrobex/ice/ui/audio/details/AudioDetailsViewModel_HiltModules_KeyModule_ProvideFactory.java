/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create returns a single shared instance
 * held in InstanceHolder, and get boxes the constant true.
 */
package com.dalrobex.ice.ui.audio.details;

import dagger.internal.Factory;

public final class AudioDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first loaded, and INSTANCE built, only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AudioDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
