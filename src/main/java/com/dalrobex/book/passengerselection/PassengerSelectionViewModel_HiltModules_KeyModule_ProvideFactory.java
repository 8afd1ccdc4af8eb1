/*
 * Dagger Factory for KeyModule's Boolean entry. get() delegates to KeyModule.provide, which
 * returns true, and create hands out one shared instance.
 */
package com.dalrobex.book.passengerselection;

import dagger.internal.Factory;

public final class PassengerSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static PassengerSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassengerSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, and the JVM runs class
   * initialisation once, so concurrent callers all receive the same stateless object without
   * locking.
   */
  private static final class InstanceHolder {
    private static final PassengerSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassengerSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
