/*
 * Delivers device locations to one registered listener, either from the platform location manager
 * (network first, then GPS) or from the fused provider at high accuracy. The same object acts as
 * the callback for both sources, and each location callback caches the fix and forwards it to
 * whichever listener is current. Stopping removes updates from both sources and clears the
 * listener, after which callbacks forward nothing. A provider becoming enabled reruns the legacy
 * registration with the current listener.
 */
package com.dalrobex.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class EmiratesLocationProvider(private val context: Context) : LocationCallback(), LocationListener {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Created only by the fused path, so stopping skips it when that path was never started.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationUpdateListener: LocationUpdateListener? = null
    /**
     * Overwritten on every delivery and on each legacy lookup, even when that lookup returns null.
     */
    private var lastKnowLocation: Location? = null

    companion object {
        /**
         * Fused timing in milliseconds: updates roughly every 10 s and never faster than every 1
         * s.
         */
        private const val LOCATION_REQUEST_INTERVAL = 10000L
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 1000L
        /**
         * Legacy registrations ask for at least 30 s and 20 m between updates.
         */
        private const val MINIMUM_TIME_INTERVAL = 30000L
        private const val MINIMUM_DISTANCE = 20.0F  // 20 meters
    }

    interface LocationUpdateListener {
        fun onNewLocationReceived(location: Location)
    }

    @SuppressLint("MissingPermission")
    fun updateLastKnownLocationUsingLegacySystems(locationUpdateListener: LocationUpdateListener) {
        this.locationUpdateListener = locationUpdateListener
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MINIMUM_TIME_INTERVAL, MINIMUM_DISTANCE, this)
            val networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            lastKnowLocation = networkLocation
            // A cached network fix ends the method here, so GPS is neither registered nor queried,
            // while network updates stay registered.
            if (networkLocation != null) {
                locationUpdateListener.onNewLocationReceived(networkLocation)
                return
            }
        }
        // Reached when network is disabled or had no cached fix, so both providers may end up
        // registered.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MINIMUM_TIME_INTERVAL, MINIMUM_DISTANCE, this)
            val gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            lastKnowLocation = gpsLocation
            if (gpsLocation != null) {
                locationUpdateListener.onNewLocationReceived(gpsLocation)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun updateLastKnownLocation(locationUpdateListener: LocationUpdateListener) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        this.locationUpdateListener = locationUpdateListener
        val locationRequest = LocationRequest.create()
        locationRequest.interval = LOCATION_REQUEST_INTERVAL
        locationRequest.fastestInterval = LOCATION_REQUEST_FASTEST_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Fused callbacks are delivered on the main looper.
        fusedLocationClient?.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // A result without a last location is ignored, with nothing cached or forwarded.
        locationResult.lastLocation?.let {
            lastKnowLocation = it
            locationUpdateListener?.onNewLocationReceived(it)
        }
    }

    fun stopUpdateLocations() {
        locationManager.removeUpdates(this)
        fusedLocationClient?.removeLocationUpdates(this)
        // Clearing the listener turns any late callbacks into no-ops.
        locationUpdateListener = null
    }

    override fun onLocationChanged(location: Location) {
        lastKnowLocation = location
        locationUpdateListener?.onNewLocationReceived(location)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
        // Only acts after a start and before a stop, and reruns the whole legacy lookup, so a
        // cached fix can be delivered again.
        locationUpdateListener?.let {
            updateLastKnownLocationUsingLegacySystems(it)
        }
    }

    override fun onProviderDisabled(provider: String) {
    }
}
