/*
 * Hands out one shared factory whose get() boxes the KeyModule marker for BoardingPassViewModel.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import dagger.internal.Factory;

public final class BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoardingPassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, and JVM class
   * initialization creates it only once, even under concurrent calls, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardingPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
