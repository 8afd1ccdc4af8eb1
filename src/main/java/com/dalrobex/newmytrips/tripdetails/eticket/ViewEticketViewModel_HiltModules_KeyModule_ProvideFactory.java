/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. create returns one shared
 * instance from a nested holder class, which the JVM initializes only on first use. get boxes the
 * value that provide returns.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

import dagger.internal.Factory;

public final class ViewEticketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewEticketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewEticketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ViewEticketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewEticketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
