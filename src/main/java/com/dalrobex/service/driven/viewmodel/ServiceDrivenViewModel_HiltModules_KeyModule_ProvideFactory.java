/*
 * Exposes KeyModule's Boolean map entry as a Factory. get() and the static provide() both delegate
 * to KeyModule.provide(), so every call yields true.
 */
package com.dalrobex.service.driven.viewmodel;

import dagger.internal.Factory;

public final class ServiceDrivenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceDrivenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceDrivenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only when create() first touches it. JVM class
   * initialization runs once, so concurrent first calls still share one instance.
   */
  private static final class InstanceHolder {
    private static final ServiceDrivenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceDrivenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
