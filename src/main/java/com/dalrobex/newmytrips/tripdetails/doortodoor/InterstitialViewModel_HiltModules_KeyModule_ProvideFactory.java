/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean that always yields true. create()
 * returns one shared instance from InstanceHolder, whose static field the JVM initializes only
 * when create() first touches it.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import dagger.internal.Factory;

public final class InterstitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InterstitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterstitialViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InterstitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterstitialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
