/*
 * Dagger Factory for the Boolean flag that KeyModule.provide() returns. It has no state, so
 * create() hands back one shared instance, held in a nested class that is built on first access.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import dagger.internal.Factory;

public final class MilesTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into the Boolean that Factory needs.
    return provide();
  }

  public static MilesTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MilesTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MilesTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilesTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
