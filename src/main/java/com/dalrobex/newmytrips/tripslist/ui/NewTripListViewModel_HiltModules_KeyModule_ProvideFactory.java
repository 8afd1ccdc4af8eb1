/*
 * Exposes the key module's boolean as a Factory<Boolean>, sharing one stateless instance.
 */
package com.dalrobex.newmytrips.tripslist.ui;

import dagger.internal.Factory;

public final class NewTripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewTripListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewTripListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call; the JVM initializes it once,
   * thread-safely, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final NewTripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTripListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
