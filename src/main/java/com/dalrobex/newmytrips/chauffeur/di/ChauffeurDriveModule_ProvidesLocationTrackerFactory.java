/*
 * Supplies a LocationTracker built by the module's providesLocationTracker from a
 * FusedLocationProviderClient and the Application. Both inputs come from providers and are read on
 * each get, the client first and then the application. The static helper calls the module method
 * and throws if the result is null. The client is the same type that the
 * FusedLocationProviderClient factory in this package produces.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import android.app.Application;

import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChauffeurDriveModule_ProvidesLocationTrackerFactory implements Factory<LocationTracker> {
  private final ChauffeurDriveModule module;

  /**
   * Read before applicationProvider in get, so a failure here means the Application provider is
   * never asked.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Application> applicationProvider;

  public ChauffeurDriveModule_ProvidesLocationTrackerFactory(ChauffeurDriveModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationTracker get() {
    return providesLocationTracker(module, fusedLocationProviderClientProvider.get(), applicationProvider.get());
  }

  public static ChauffeurDriveModule_ProvidesLocationTrackerFactory create(
      ChauffeurDriveModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Application> applicationProvider) {
    return new ChauffeurDriveModule_ProvidesLocationTrackerFactory(module, fusedLocationProviderClientProvider, applicationProvider);
  }

  public static LocationTracker providesLocationTracker(ChauffeurDriveModule instance,
      FusedLocationProviderClient fusedLocationProviderClient, Application application) {
    // Throws a NullPointerException if the module returns a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationTracker(fusedLocationProviderClient, application));
  }
}
