/*
 * Hands Dagger the boolean returned by PartnerDetailsViewModel_HiltModules.KeyModule.provide(),
 * boxing it in get(). create() always returns one shared instance, which the nested holder class
 * builds the first time it is accessed.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import dagger.internal.Factory;

public final class PartnerDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnerDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnerDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PartnerDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnerDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
