/*
 * Factory<Boolean> whose get always returns true by delegating to KeyModule.provide. create
 * returns one shared instance, built when the nested InstanceHolder class is first initialized,
 * which the JVM does on first access.
 */
package com.dalrobex.mytrips.tripdetail.paidseats;

import dagger.internal.Factory;

public final class PaidSeatSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaidSeatSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaidSeatSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaidSeatSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaidSeatSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
