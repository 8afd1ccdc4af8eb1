package com.dalrobex.newmytrips.chauffeur.utils.compose

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Composable effect that handles location permission requests and fetches
 * the last known device location.
 *
 * When location permissions are granted, [getLastLocation] is called to obtain the latest
 * [android.location.Location] in a coroutine context. The result is converted to a [LatLng]
 * and forwarded via [onLastKnownLocation]. If permissions are denied, [onPermissionDenied]
 * is invoked.
 *
 * @param onLastKnownLocation Callback invoked with the device's last known [LatLng], if available.
 * @param getLastLocation Suspending function providing the last known [Location].
 * @param onPermissionDenied Callback invoked when location permissions are denied (default no-op).
 */
@Composable
internal fun RequestLastKnownLocation(
    onLastKnownLocation: (LatLng) -> Unit,
    getLastLocation: suspend () -> Location?,
    onPermissionDenied: () -> Unit = {},
) {
    // This scope is tied to the composition, so leaving it cancels a pending getLastLocation call.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // The trailing Unit makes this a () -> Unit instead of returning the launched Job.
    val onLocationPermissionsGranted = {
        coroutineScope.launch {
            // A null location ends silently, so neither callback runs.
            val lastKnownLocation = getLastLocation() ?: return@launch

            onLastKnownLocation(
                LatLng(
                    /* latitude = */ lastKnownLocation.latitude,
                    /* longitude = */ lastKnownLocation.longitude,
                ),
            )
        }
        Unit
    }

    val locationPermissionsLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            val coarseLocationGranted =
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

            // Both permissions must be granted. A coarse grant alone takes the denied path, and a
            // missing key counts as false.
            if (fineLocationGranted && coarseLocationGranted) {
                onLocationPermissionsGranted()
            } else {
                onPermissionDenied()
                Timber.w("LOCATION PERMISSION DENIED")
            }
        }

    // Keyed on Unit, so the check runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        val checkSelfFinePermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        val checkSelfCoarsePermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        // If both are already granted, the system dialog is skipped and the location is fetched
        // directly.
        if (checkSelfFinePermission && checkSelfCoarsePermission) {
            onLocationPermissionsGranted()
        } else {
            locationPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }
    }
}
