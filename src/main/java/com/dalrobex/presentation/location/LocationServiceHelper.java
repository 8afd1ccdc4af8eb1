/*
 * Looks up the device's current street address. getCurrentLocationAddress reads the last known
 * position of the enabled providers on the calling thread and reverse-geocodes it on the io
 * scheduler. It then delivers the first address, or an error, on the ui scheduler through
 * OnLocationCallBack. Reading a position also subscribes the shared listener to that provider, and
 * the subscription stays until closeGPS removes it. Coordinates travel as a two-element array of
 * latitude then longitude, and the same array is handed to the callback.
 */
package com.dalrobex.presentation.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

public class LocationServiceHelper implements ILocationService {

    public static final String DEFAULT_LOC = "AE";

    /**
     * Zero marks "no fix" in the returned coordinates; a position that is zero on both axes is not
     * accepted.
     */
    private final double BASE_LOC = 0;
    /**
     * Indexes into the coordinates array: latitude at zero, longitude at one.
     */
    private final int POS_ONE = 1;
    private final int POS_ZERO = 0;
    private final Scheduler ioScheduler;
    private final Scheduler uiThreadScheduler;
    private LocationManager mLocationManager;
    private Context mContext;
    private LocationListener mLocationListener;

    public LocationServiceHelper(Context context, Scheduler ioScheduler, Scheduler uiThreadScheduler) {
        mContext = context;
        this.ioScheduler = ioScheduler;
        this.uiThreadScheduler = uiThreadScheduler;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // All callbacks are empty. The listener exists so that requestLocationUpdates has a target
        // and closeGPS can remove the same instance.
        mLocationListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
    }

    @Override
    public void getCurrentLocationAddress(final OnLocationCallBack onLocationCallBack) {
        final Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // The position is read here, before the Single is built, so only geocoding runs on the io
        // scheduler.
        final double[] location = getCurrentLocation(mLocationManager);
        // defer runs the geocoder call at subscription time, on the io scheduler, instead of on
        // the calling thread.
        Single.defer(() -> {
            // Asks for at most one address. If no provider gave a fix, {0, 0} is still passed to
            // the geocoder.
            List<Address> list = geocoder.getFromLocation(location[POS_ZERO], location[POS_ONE], 1);
            // A null or empty result is turned into an error, so onError fires rather than
            // onLocationFound.
            if (list != null && list.size() > 0)
                return Single.just(list.get(0));
            return Single.error(new Exception("Address not found."));
        }).subscribeOn(ioScheduler)
                .observeOn(uiThreadScheduler)
                .subscribe(address -> onLocationCallBack.onLocationFound(address, location), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives the "Address not found." error as well as any exception thrown
                        // by the geocoder.
                        onLocationCallBack.onError(throwable);
                    }
                });
    }

    // Takes the last known location of each enabled provider; stops at the first with non-zero coordinates
    private double[] getCurrentLocation(LocationManager locationManager) {
        double[] location = {BASE_LOC, BASE_LOC};
        // Each provider visited is also subscribed to updates through getLocation, not only the
        // one whose fix is used.
        for (String provider : locationManager.getProviders(true)) {
            final Location locationFound = getLocation(locationManager, provider);
            if (locationFound == null) {
                continue;
            }
            location[POS_ZERO] = locationFound.getLatitude();
            location[POS_ONE] = locationFound.getLongitude();
            // Stops at the first fix that is non-zero on either axis. For example, provider A
            // gives (0, 0) and the loop goes on; provider B gives (25.2, 55.3) and the loop stops
            // and returns B's fix.
            if (location[POS_ZERO] != BASE_LOC || location[POS_ONE] != BASE_LOC) {
                break;
            }
        }
        return location;
    }

    @Override
    public void closeGPS() {
        if (mLocationManager != null) {
            // Removes updates for every provider that getLocation registered with this listener.
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private Location getLocation(LocationManager locationManager, final String provider) {
        // The minimum time is 1 ms and the minimum distance is 0, so every change reaches the
        // empty listener. The call throws SecurityException without location permission.
        locationManager.requestLocationUpdates(provider,
                1,
                0.0f,
                mLocationListener);
        // Returns the cached fix at once, which may be null. It does not wait for the update
        // requested just above.
        return locationManager.getLastKnownLocation(provider);
    }
}
