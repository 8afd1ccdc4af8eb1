/*
 * Supplies a PrivacyPolicyUtil from the module's no-argument providesPrivacyPolicyUtil. Since it
 * has no dependencies it holds no providers, and each get calls the module method again and
 * rejects a null result.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory implements Factory<PrivacyPolicyUtil> {
  private final ChauffeurDriveModule module;

  public ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory(ChauffeurDriveModule module) {
    this.module = module;
  }

  @Override
  public PrivacyPolicyUtil get() {
    return providesPrivacyPolicyUtil(module);
  }

  public static ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory create(
      ChauffeurDriveModule module) {
    return new ChauffeurDriveModule_ProvidesPrivacyPolicyUtilFactory(module);
  }

  /**
   * Static, so a caller holding the module can get a null-checked value without creating a
   * factory.
   */
  public static PrivacyPolicyUtil providesPrivacyPolicyUtil(ChauffeurDriveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPolicyUtil());
  }
}
