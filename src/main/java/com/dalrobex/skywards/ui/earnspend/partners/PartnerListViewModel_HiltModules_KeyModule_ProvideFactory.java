package com.dalrobex.skywards.ui.earnspend.partners;

import dagger.internal.Factory;

/**
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean>. Because the factory holds no
 * state, create() returns one shared instance from a nested holder class, which the JVM
 * initialises on its first use.
 */
public final class PartnerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PartnerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
