/*
 * Holds the setup for location updates: fixed thresholds of 0.0, 1 and 0, the context, callbacks
 * for results and errors, the system LocationManager and a LocationListener. The constructor sets
 * up all of it, and the manager comes from the given context.
 */
package com.google.internal;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationListenerHolder implements LocationHolderContract {
    private final double distance;
    private final int minTime;
    private final int minDistance;
    private Context mContext;
    private final LocationResultCallback onLocation;
    private final LocationResultCallback onError;
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * The context must be non-null, because the constructor uses it at once to fetch the location
     * service.
     */
    public LocationListenerHolder(final Context context, LocationResultCallback onLocation, LocationResultCallback onError) {
        this.distance = 0.0;
        this.minTime = 1;
        this.minDistance = 0;
        this.mContext = context;
        this.onLocation = onLocation;
        this.onError = onError;
        // "location" is the value of Context.LOCATION_SERVICE, so the platform returns its
        // LocationManager for this name.
        this.locationManager = (LocationManager) this.mContext.getSystemService("location");
        this.locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(final android.location.Location location) {
            }

            @Override
            public void onStatusChanged(final String s, final int n, final Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(final String s) {
            }

            @Override
            public void onProviderDisabled(final String s) {
            }
        };
    }
}
