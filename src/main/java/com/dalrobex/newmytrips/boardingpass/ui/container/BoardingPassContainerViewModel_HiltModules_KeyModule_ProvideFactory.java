/*
 * Hands out one shared factory whose get() boxes the KeyModule marker for
 * BoardingPassContainerViewModel.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container;

import dagger.internal.Factory;

public final class BoardingPassContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BoardingPassContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BoardingPassContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first loads it. Class initialization
   * then guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final BoardingPassContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardingPassContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
