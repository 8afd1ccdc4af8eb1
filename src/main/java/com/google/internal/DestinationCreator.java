/*
 * Dagger factory that supplies SharedPreferences. get and the static provideSharedPreferences both
 * pass an Application to ChauffeurDriveModule.provideSharedPreferences and reject a null result
 * with a NullPointerException.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveModule;

public final class DestinationCreator implements Factory {
    private ChauffeurDriveModule module;
    private Provider<Application> MapsAbstractFilteredMap;

    @Override
    public final Object get() {
        final SharedPreferences provideSharedPreferences;
        // The Application is read from the provider and the module is asked again on every call,
        // so this factory caches no instance.
        provideSharedPreferences = module.provideSharedPreferences(MapsAbstractFilteredMap.get());
        if (provideSharedPreferences != null) {
            return (Object) provideSharedPreferences;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferences provideSharedPreferences(final ChauffeurDriveModule chauffeurDriveModule, final Application application) {
        final SharedPreferences provideSharedPreferences = chauffeurDriveModule.provideSharedPreferences(application);
        if (provideSharedPreferences != null) {
            return provideSharedPreferences;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

}
