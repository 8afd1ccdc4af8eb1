/*
 * Dagger factory that builds a location tracker by calling the chauffeur drive module's
 * providesLocationTracker with a location client and the application. The instance form pulls both
 * arguments from providers on every get, while the static form takes them directly. Both forms
 * reject a null result.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class Detail implements Factory {
    private Provider<FusedLocationProviderClient> clientProvider;
    private Provider<Application> applicationProvider;
    private ChauffeurDriveModule module;

    public Detail(ChauffeurDriveModule module, Provider<FusedLocationProviderClient> clientProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    public static com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker provideLocationTracker(ChauffeurDriveModule chauffeurDriveModule, FusedLocationProviderClient fusedLocationProviderClient, Application application) {
        com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker providesLocationTracker = chauffeurDriveModule.providesLocationTracker(fusedLocationProviderClient, application);
        // A null from the module becomes a NullPointerException, because the provides method is
        // treated as non-nullable.
        if (providesLocationTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return providesLocationTracker;
    }

    @Override
    public final Object get() {
        // Both providers are queried and the module is called again on each get, so nothing is
        // cached here.
        com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker providesLocationTracker = this.module.providesLocationTracker(this.clientProvider.get(), this.applicationProvider.get());
        if (providesLocationTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return providesLocationTracker;
    }
}
