package com.dalrobex.mytrips.tripdetail.us

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Animates the camera to the tapped position at the activity's map zoom level.
 */
internal class PlacePinAtTapAnimation(
    private val cameraPositionState: CameraPositionState,
    private val latLng: LatLng,
    private val activity: OlciUSInfoMapActivity,
) {
    suspend fun animate() {
        // Reads the zoom at call time, so each run uses the activity's current value.
        val update = CameraUpdateFactory.newLatLngZoom(latLng, activity.mapCameraZoom)
        // Suspends until the camera animation completes.
        cameraPositionState.animate(update = update)
    }
}
