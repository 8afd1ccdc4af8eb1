/*
 * Binds the Monitoring interface to an AppDynamicsMonitoring built from the app Context, the
 * shared Gson and GoogleApiUtils. @Singleton keeps one instance per component, so all consumers
 * share one object.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.monitoring.appdynamics.AppDynamicsMonitoring;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MonitoringModule {
    @Provides
    @Singleton
    Monitoring providesAppDynamicsMonitoring(Context context, Gson gson, GoogleApiUtils googleApiUtils) {
        return new AppDynamicsMonitoring(context, gson, googleApiUtils);
    }
}
