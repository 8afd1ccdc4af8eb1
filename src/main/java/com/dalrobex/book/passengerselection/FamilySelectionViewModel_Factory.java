/*
 * Builds FamilySelectionViewModel instances, which need no dependencies. One shared factory
 * object, reached through create, makes a new view model on every get call.
 */
package com.dalrobex.book.passengerselection;

import dagger.internal.Factory;

public final class FamilySelectionViewModel_Factory implements Factory<FamilySelectionViewModel> {
  @Override
  public FamilySelectionViewModel get() {
    return newInstance();
  }

  public static FamilySelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FamilySelectionViewModel newInstance() {
    return new FamilySelectionViewModel();
  }

  /**
   * The holder class is only loaded when create first touches it, so the single INSTANCE is built
   * lazily and the JVM's class initialisation makes that safe across threads.
   */
  private static final class InstanceHolder {
    private static final FamilySelectionViewModel_Factory INSTANCE = new FamilySelectionViewModel_Factory();
  }
}
