/*
 * Supplies a FusedLocationProviderClient by passing the Application from a provider to the
 * module's providesFusedLocationProviderClient. Each get call reads the provider, calls the module
 * again and rejects a null client.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final ChauffeurDriveModule module;

  /**
   * The Application is held behind a provider rather than stored directly, so it is resolved only
   * when get runs.
   */
  private final Provider<Application> applicationProvider;

  public ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory(
      ChauffeurDriveModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(module, applicationProvider.get());
  }

  public static ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory create(
      ChauffeurDriveModule module, Provider<Application> applicationProvider) {
    return new ChauffeurDriveModule_ProvidesFusedLocationProviderClientFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(
      ChauffeurDriveModule instance, Application application) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFusedLocationProviderClient(application));
  }
}
