/*
 * Supplies ChauffeurDrivePreferences by calling the module's provideChauffeurDrivePreferences with
 * SharedPreferences drawn from a provider. get reads that provider again on each call and routes
 * the value through the static helper, which rejects a null result.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import android.content.SharedPreferences;

import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory implements Factory<ChauffeurDrivePreferences> {
  /**
   * The module object whose method does the actual construction; it is fixed when this factory is
   * built and is used on every get.
   */
  private final ChauffeurDriveModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory(ChauffeurDriveModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChauffeurDrivePreferences get() {
    return provideChauffeurDrivePreferences(module, sharedPreferencesProvider.get());
  }

  public static ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory create(
      ChauffeurDriveModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChauffeurDriveModule_ProvideChauffeurDrivePreferencesFactory(module, sharedPreferencesProvider);
  }

  public static ChauffeurDrivePreferences provideChauffeurDrivePreferences(
      ChauffeurDriveModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null preferences object never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideChauffeurDrivePreferences(sharedPreferences));
  }
}
