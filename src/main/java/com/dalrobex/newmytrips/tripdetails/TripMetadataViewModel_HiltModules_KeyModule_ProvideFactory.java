/*
 * Wraps the constant true from TripMetadataViewModel_HiltModules.KeyModule in a Dagger Factory,
 * and one shared instance answers every create() call.
 */
package com.dalrobex.newmytrips.tripdetails;

import dagger.internal.Factory;

public final class TripMetadataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripMetadataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripMetadataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when the holder class is first used by create(), which happens once
   * and is thread-safe.
   */
  private static final class InstanceHolder {
    private static final TripMetadataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripMetadataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
