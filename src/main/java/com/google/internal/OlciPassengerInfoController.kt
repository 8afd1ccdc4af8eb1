/*
 * When an instance is built, asks GoogleApiAvailability whether Play services are usable on this
 * device and stores the yes/no result in GlobalAppConfig, so the flag is set as soon as the
 * injector creates this controller.
 */
package com.google.internal

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject

class OlciPassengerInfoController @Inject constructor(private val context: Context,
                                                      val globalAppConfig: GlobalAppConfig,
                                                      private val googleApiAvailability: GoogleApiAvailability) {

    init {
        globalAppConfig.setIsGoogleApiAvailable(googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
    }

    companion object

}
