/*
 * Static bridge that gets SharedPreferences for the dependency graph from a ChauffeurDriveModule
 * instance and the Application.
 */
package com.dalrobex.newmytrips.chauffeur.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferences through ChauffeurDriveModule.provideSharedPreferences(); the component calls it directly.
 */
public final class ChauffeurDriveModule_ProvideSharedPreferencesFactory {
    public static SharedPreferences provideSharedPreferences(ChauffeurDriveModule instance, Application context) {
        // checkNotNullFromProvides throws a NullPointerException if the module's method returns
        // null, so a missing SharedPreferences fails here and is never injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
