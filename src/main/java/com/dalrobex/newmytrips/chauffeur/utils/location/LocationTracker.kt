/*
 * Returns the device's last known location from the fused location client, but only once a
 * location provider is enabled and a location permission is granted. The client's lastLocation
 * Task is bridged into a suspending call: a Task that has already finished is resolved at once,
 * and otherwise its listeners resume the coroutine. A failed Task yields null.
 */
package com.dalrobex.newmytrips.chauffeur.utils.location

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient

import kotlinx.coroutines.suspendCancellableCoroutine

class LocationTracker(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val application: Application
) {
    suspend fun getCurrentLocation(): Location? {
        val hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(
            application,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasAccessCoarseLocationPermission = ContextCompat.checkSelfPermission(
            application,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either provider is enabled and either location permission is granted. Null is
        // returned when no provider is enabled or no location permission is granted.
        val isGpsEnabled = (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)|| locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    && (hasAccessCoarseLocationPermission || hasAccessFineLocationPermission)


        return if (!isGpsEnabled) {
            null
        } else suspendCancellableCoroutine { cont ->
            val task = fusedLocationProviderClient.lastLocation
            // A finished Task is read directly, and isSuccessful is false for both failed and
            // canceled Tasks, so either case gives null here.
            if (task.isComplete) {
                if (task.isSuccessful) {
                    // The result can itself be null when no location is cached.
                    cont.resume(task.result) { }
                } else {
                    cont.resume(null) { }
                }
            } else {
                // Handle task completion
                task.addOnSuccessListener { location ->
                    cont.resume(location) { }
                }
                task.addOnFailureListener {
                    cont.resume(null) { }
                }
                // A canceled Task cancels the coroutine, so the awaiting caller gets a
                // CancellationException rather than null.
                task.addOnCanceledListener {
                    cont.cancel()
                }
            }
        }
    }
}
