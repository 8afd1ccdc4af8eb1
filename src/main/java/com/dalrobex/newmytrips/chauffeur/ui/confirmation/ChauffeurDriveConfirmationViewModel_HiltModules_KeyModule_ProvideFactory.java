/*
 * Dagger factory for KeyModule's boolean map entry: get() and provide() both return
 * KeyModule.provide(), which is always true.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation;

import dagger.internal.Factory;

public final class ChauffeurDriveConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChauffeurDriveConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChauffeurDriveConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for the single stateless instance, which is created on the first create() call;
   * JVM class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChauffeurDriveConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChauffeurDriveConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
