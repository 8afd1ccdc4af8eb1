/*
 * Resolves the device's position by trying the network provider first and then GPS. The
 * constructor pulls TridionManager from the global component, reads four dialog texts once and
 * takes the LocationManager from the given context. getLocation registers this object for updates
 * with each enabled provider it tries, then returns that provider's last known fix and copies it
 * into the public latitude, longitude and hasLocation fields. When no fix is found and GPS is off,
 * getLocation shows a dialog that leads to the location settings and reports an analytics error.
 * Updates keep arriving in onLocationChanged until stopLocationUpdates unregisters the listener.
 */
package com.quamevik.emirates.presentation.bookflight.search.gps;

import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import javax.inject.Inject;

import common.AlertDialogHelper;
import common.AnalyticsWrapper;
import common.AppComponent;
import common.ComponentHolder;
import common.TridionManager;

@Deprecated
public class GPSService extends Service implements LocationListener {

    protected LocationManager locationManager;
    public boolean hasLocation = false;
    public double latitude;
    public double longitude;
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    final Context context;
    public Location lastLocation;
    private final String warningTitle;
    private final String locationDialogText;
    private final String cancelText;
    private final String okText;

    @Inject
    public TridionManager tridionManager;

    @Deprecated
    public GPSService(Context context) {
        // The shared component must be set before this object is built, because the injected
        // tridionManager is read straight away below.
        AppComponent appComponent = ComponentHolder.component;

        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        appComponent.inject(this);
        this.context = context;
        warningTitle = tridionManager.getText("FL_FlightSearch.WarningDialog.Title");
        locationDialogText = tridionManager.getText("FL_FlightSearch.Location.DialogText");
        cancelText = tridionManager.getText("Cancel_Button");
        okText = tridionManager.getText("Ok_Button");
        locationManager = (LocationManager) this.context.getSystemService(LOCATION_SERVICE);

    }

    public final Location getLocation() {
        try {
            // The network provider is checked first. If it is enabled, updates are requested at
            // most every 30000 ms or 20 m, and that registration stays active even if no last fix
            // exists and the code falls through to GPS.
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (networkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 20, this);
                if (locationManager != null) {
                    // A provider can be enabled and still have no cached fix; that null sends
                    // control on to the GPS branch.
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                        hasLocation = true;
                        return lastLocation;
                    }
                }
            }
            // gpsEnabled is only refreshed when the network branch did not return, so after an
            // early return it keeps its old value.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 20, this);
                if (locationManager != null) {
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                        hasLocation = true;
                        return lastLocation;
                    }
                }
            }

            // The settings dialog depends only on GPS being off. If GPS is on but has no cached
            // fix, the method returns null with no dialog and the GPS listener still registered.
            if (!gpsEnabled) {
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(context);
                alertDialogHelper.showDialog(warningTitle, locationDialogText, okText, cancelText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The positive button opens the system location-source settings so
                                // the user can turn a provider on.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(intent);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }, 0);

                // The analytics singleton is created lazily, but its tracker must already be set.
                // The exception thrown here is inside the try, so the catch below repeats the
                // check and throws again.
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
                if (analyticsWrapper.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analyticsWrapper.tracker.onClientSiteError("Book A Flight", "FL_FlightSearch.Location.DialogText");
            }
        } catch (Exception e) {
            // Any failure, such as a SecurityException when location permission is missing, is
            // logged and reported with its message, and the method then returns null.
            e.printStackTrace();
            if (AnalyticsWrapper.instance == null) {
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
            if (analyticsWrapper.tracker == null) {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
            analyticsWrapper.tracker.onServerSiteError("Book A Flight", e.getMessage());
        }
        // Every path that found no fix ends here and clears hasLocation.
        hasLocation = false;
        return null;
    }

    /**
     * Callers must call this to stop the updates registered in getLocation; otherwise callbacks
     * keep coming.
     */
    public final void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(GPSService.this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the two coordinate fields change. lastLocation and hasLocation keep whatever
        // getLocation last set.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

}
