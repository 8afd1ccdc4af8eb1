/*
 * Supplies KeyModule's boolean entry to Dagger. get and provide both delegate to
 * KeyModule.provide, so every call yields true. create returns one shared instance kept in a
 * lazily initialized holder class.
 */
package com.dalrobex.mytrips.tripdetail.us;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OlciUSInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OlciUSInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OlciUSInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, and the JVM's class
     * initialization rules yield one instance even under concurrent calls, without explicit
     * locking.
     */
    private static final OlciUSInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OlciUSInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
