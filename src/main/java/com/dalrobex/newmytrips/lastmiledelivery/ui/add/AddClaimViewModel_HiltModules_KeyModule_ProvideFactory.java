/*
 * Exposes AddClaimViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. create hands back
 * one shared instance, because the factory holds no state.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add;

import dagger.internal.Factory;

public final class AddClaimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddClaimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddClaimViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AddClaimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddClaimViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
