/*
 * Holds a fused location client and the application, with no members beyond these constructor
 * properties.
 */
package com.google.internal

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient

class LocationRepository(
    private val fusedLocationClient: FusedLocationProviderClient,
    val application: Application
)
