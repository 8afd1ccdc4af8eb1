/*
 * Reads the device's last known position from the system LocationManager and reverse-geocodes it
 * to an Address. getCurrentLocation registers one shared no-op listener on each enabled provider
 * before reading that provider's cached fix, so closeGPS is needed afterwards to remove those
 * update requests. getCurrentLocationAddress takes the coordinates on the calling thread, runs the
 * Geocoder lookup in a Bolts background task, and reports the outcome through OnLocationCallBack
 * on the UI thread. Coordinates travel as a two-element array, latitude then longitude, and are
 * 0,0 when no provider yields a fix.
 */
package com.quamevik.emirates.presentation.location;

import bolts.Continuation;
import bolts.Task;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class LocationServiceHelper implements ILocationService {

    public static final String DEFAULT_LOC = "AE";
    public static final String DEFAULT_CITY = "Dubai";

    /**
     * Starting value for both coordinates, and the "no fix" value tested in getCurrentLocation.
     */
    private final double BASE_LOC = 0D;
    /**
     * Index of longitude in the coordinate array; it is also passed to Geocoder as the maximum
     * number of results.
     */
    private final int POS_ONE = 1;
    private final int POS_ZERO = 0;

    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private Context mContext;

    public LocationServiceHelper(Context context) {
        this.mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Every callback is empty. The listener is only the handle that getLocation registers and
        // closeGPS removes, so requested updates are received but ignored.
        mLocationListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onLocationChanged(Location location) {
            }
        };
    }

    @Override
    public boolean isLocationEnabled() {
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // Each provider is checked in its own try block, so an exception from one still lets the
        // other be checked. A provider that throws counts as disabled.
        try {
            gps_enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return gps_enabled || network_enabled;
    }

    @Override
    public double[] getCurrentLocationCords() {
        return getCurrentLocation(mLocationManager);
    }

    @Override
    public void getCurrentLocationAddress(final OnLocationCallBack onLocationCallBack) {
        final Geocoder geoCoder = new Geocoder(mContext, Locale.getDefault());
        // Computed before the task is queued, and the same array is handed to onLocationFound.
        final double[] location = getCurrentLocation(mLocationManager);
        Task.callInBackground(new Callable<Address>() {
            @Override
            public Address call() throws Exception {
                // Asks for at most one address. If no fix was found, the lookup is made for 0,0.
                List<Address> addresses = geoCoder.getFromLocation(location[POS_ZERO], location[POS_ONE], POS_ONE);
                if (addresses != null && addresses.size() > 0) {
                    return addresses.get(POS_ZERO);
                }
                return null;
            }}).continueWith(new Continuation<Address, Void>() {
            @Override
            public Void then(Task<Address> task) throws Exception {
                // An empty result also goes to onError; in that case task.getError() is null, so
                // the callback receives null.
                if (task.isFaulted() || task.getResult() == null) {
                    onLocationCallBack.onError(task.getError());
                } else {
                    onLocationCallBack.onLocationFound(task.getResult(), location);
                }
                return null;
            }}, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Only enabled providers are visited. For example, if gps returns null and network returns
     * 25.2,55.3, the loop breaks with {25.2, 55.3}. If every provider returns null, {0, 0} is
     * returned.
     */
    public double[] getCurrentLocation(LocationManager lm) {
        double[] location = {BASE_LOC, BASE_LOC};
        List<String> providers = lm.getProviders(true);
        for (String provider : providers) {
            Location l = getLocation(lm, provider);
            if (l == null) {
                continue;
            } else {
                double lat = l.getLatitude();
                double longi = l.getLongitude();
                location[POS_ZERO] = lat;
                location[POS_ONE] = longi;
                // Stops at the first fix that is not zero on both axes. Otherwise each later non-null
                // fix overwrites the array, so the last one read is kept.
                if (lat != BASE_LOC || longi != BASE_LOC) {
                    break;
                }
            }
        }
        return location;
    }

    @Override
    public void closeGPS() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private Location getLocation(LocationManager lm, String locationProvider) {
        // Registers the shared listener with a 1 ms minimum interval and 0 m distance, then
        // returns only the cached fix. That fix is null when the provider has none.
        lm.requestLocationUpdates(locationProvider, 1, 0, mLocationListener);
        return lm.getLastKnownLocation(locationProvider);
    }

}
