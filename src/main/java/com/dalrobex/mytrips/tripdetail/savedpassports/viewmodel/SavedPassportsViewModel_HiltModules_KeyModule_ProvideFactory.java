/*
 * Supplies the constant true from KeyModule.provide as a Dagger factory, and all callers share one
 * stateless instance.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedPassportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Each get() boxes the same true value. Apart from the shared factory itself, nothing is cached.
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedPassportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedPassportsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so JVM class-initialization rules
  // build INSTANCE lazily and exactly once.
  private static final class InstanceHolder {
    private static final SavedPassportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedPassportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
