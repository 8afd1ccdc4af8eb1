/*
 * Dagger factory for the KeyModule's boolean, which is always true; create() hands out one shared
 * instance.
 */
package com.dalrobex.skywards.ui.landingpage;

import dagger.internal.Factory;

public final class ProfileImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the single factory is created
   * lazily and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final ProfileImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
