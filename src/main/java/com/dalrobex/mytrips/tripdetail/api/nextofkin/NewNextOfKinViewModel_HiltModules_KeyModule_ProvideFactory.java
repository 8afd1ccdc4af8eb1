/*
 * Exposes the constant true from KeyModule as a Boolean factory. create always returns one shared
 * instance, which is kept in a nested holder class.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

import dagger.internal.Factory;

public final class NewNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewNextOfKinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization creates this instance once, the first time create touches
     * InstanceHolder.
     */
    private static final NewNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
