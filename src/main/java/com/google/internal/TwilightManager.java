/*
 * Holds a Context, a LocationManager and a fresh AppLog, and reads last known locations through
 * the LocationManager.
 */
package com.google.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public final class TwilightManager {

    public final Context context;
    private final LocationManager locationManager;
    public final AppLog applog;
    public static TwilightManager instance;
    public TwilightManager(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
        this.applog = new AppLog();
    }

    /**
     * Returns null instead of throwing when the provider is disabled or when a LocationManager
     * call fails, and a failure is logged at debug level. Otherwise it passes on what
     * getLastKnownLocation returns, which may itself be null.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (this.locationManager.isProviderEnabled(provider)) {
                return this.locationManager.getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
            return null;
        }
    }

    public static final class AppLog {
        public boolean playlistCreated;
        public long stopTime;

        AppLog() {}
    }
}
