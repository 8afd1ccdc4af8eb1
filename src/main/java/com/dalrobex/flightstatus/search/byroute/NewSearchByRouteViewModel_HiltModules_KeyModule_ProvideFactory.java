/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The create() method always returns one
 * shared instance. The get() method boxes the result of the static provide(), which forwards to
 * the module and so yields true.
 */
package com.dalrobex.flightstatus.search.byroute;

import dagger.internal.Factory;

public final class NewSearchByRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewSearchByRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewSearchByRouteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder the first time create() reads INSTANCE, so the singleton is
   * built lazily and once, without locking.
   */
  private static final class InstanceHolder {
    private static final NewSearchByRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSearchByRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
