/*
 * Reports whether the GPS provider is on and, when it is not, asks the Play services
 * SettingsClient whether the prebuilt high-accuracy request can be met, answering through an
 * OnLocationSettingChanged callback. The request objects are built once in init and reused by
 * every turnLocationOn call. When the failure is resolvable, a system dialog is started on an
 * Activity with LOCATION_REQUEST, so the answer arrives in that Activity's result handler rather
 * than in the callback.
 */
package com.dalrobex.utils.devicesettings

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class LocationSettingsUtils @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Obtained from the injected application context when the instance is created.
     */
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private val locationManager: LocationManager
    private val locationRequest: LocationRequest
    private val locationSettingsRequest: LocationSettingsRequest

    /**
     * Receives true when location is already on or the settings check succeeds, and false when the
     * failure cannot be resolved here.
     */
    interface OnLocationSettingChanged {
        fun locationStatusChanged(isLocationEnable: Boolean)
    }

    /**
     * Only the GPS provider is checked, so a device with just network location enabled yields
     * false.
     */
    fun isLocationOn(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * When GPS is already on, the callback runs synchronously and no Play services call is made;
     * otherwise it runs later from the task listeners.
     */
    fun turnLocationOn(onLocationSettingChanged: OnLocationSettingChanged) {
        if (isLocationOn()) {
            onLocationSettingChanged.locationStatusChanged(true)
            return
        }
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { onLocationSettingChanged.locationStatusChanged(true) }
            .addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                         // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            val rae = e as ResolvableApiException
                            // The user's answer goes to the hosting Activity's result handler with
                            // LOCATION_REQUEST as the request code, not to the callback. The
                            // callback is called here only if the intent cannot be sent, or if
                            // the context is not an Activity.
                            val activity = context as? Activity
                            if (activity != null) {
                                rae.startResolutionForResult(
                                    activity, LOCATION_REQUEST
                                )
                            } else {
                                onLocationSettingChanged.locationStatusChanged(false)
                            }
                        } catch (sie: IntentSender.SendIntentException) {
                            Timber.i("PendingIntent unable to execute request.")
                            onLocationSettingChanged.locationStatusChanged(false)
                        }

                    // No dialog can fix this status, so false is reported right after logging.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                        Timber.e(errorMessage)
                        onLocationSettingChanged.locationStatusChanged(false)
                    }
                }
            }
    }

    companion object {
        /**
         * Public so the hosting Activity can match this request code when the resolution result
         * comes back.
         */
        const val LOCATION_REQUEST = 1000

        //location request fastest interval 2 seconds
        private const val LOCATION_INTERNAL_FASTEST: Long = 2000

        //location request interval 10 seconds
        private const val LOCATION_INTERNAL: Long = 10000
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order; settingsClient is set
     * first, and the three vals without initializers get their only assignment here.
     */
    init {
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = LOCATION_INTERNAL
        locationRequest.fastestInterval = LOCATION_INTERNAL_FASTEST
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Marks location as required for the request, which affects how the resolution dialog is
        // presented.
        builder.setAlwaysShow(true)
        locationSettingsRequest = builder.build()
    }
}
