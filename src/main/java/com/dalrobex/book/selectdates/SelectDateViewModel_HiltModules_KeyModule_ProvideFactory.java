/*
 * Supplies KeyModule's map value for SelectDateViewModel as a Factory of Boolean: get autoboxes
 * the true that provide returns, and create always returns one shared instance.
 */
package com.dalrobex.book.selectdates;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDateViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create first runs; JVM class initialization makes
  // that happen once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final SelectDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
