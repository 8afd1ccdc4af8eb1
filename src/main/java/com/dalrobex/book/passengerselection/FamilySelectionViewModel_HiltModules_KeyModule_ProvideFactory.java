/*
 * Exposes the FamilySelectionViewModel key string as a Dagger Factory. get() and the static
 * provide() both return the string from KeyModule.provide after a null check. The single factory
 * object is shared through a lazily loaded holder.
 */
package com.dalrobex.book.passengerselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method ever returns null,
   * so a missing key fails here instead of inside the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilySelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first create call, giving one shared stateless factory object.
   */
  private static final class InstanceHolder {
    private static final FamilySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
