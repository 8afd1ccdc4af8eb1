/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, whose get() boxes the returned true. create()
 * always returns one shared instance held in InstanceHolder, which the JVM initializes only when
 * create() first touches it.
 */
package com.dalrobex.book.accountswitch;

import dagger.internal.Factory;

public final class AccountSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSwitchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
