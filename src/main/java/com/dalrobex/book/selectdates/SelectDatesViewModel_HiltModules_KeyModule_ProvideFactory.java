/*
 * Wraps KeyModule.provide for SelectDatesViewModel as a Factory of Boolean: get autoboxes the true
 * it returns, and create hands out a single lazily built instance.
 */
package com.dalrobex.book.selectdates;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDatesViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first call to create; JVM class initialization guarantees this runs only
  // once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final SelectDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
