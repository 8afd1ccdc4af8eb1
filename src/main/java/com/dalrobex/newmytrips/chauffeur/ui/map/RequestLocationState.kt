/*
 * Moves the map camera to the last known location and zoom, if there is one, and reports the new
 * camera position through onDragged.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun requestLocationState(
    getLastLocation: suspend () -> Pair<LatLng, Float>?,
    cameraPositionState: CameraPositionState,
    onDragged: (CameraPosition) -> Unit
) {
    val location = getLastLocation()
    
    val finalLocation = location

    // A null result leaves the camera where it is and never calls onDragged.
    finalLocation?.let { pair ->
        val latLng = pair.first
        val zoom = pair.second
        
        val latLng2 = LatLng(latLng.latitude, latLng.longitude)
        val cameraPosition = CameraPosition.fromLatLngZoom(latLng2, zoom)
        
        // The camera is set before onDragged runs, so the callback receives the position the
        // camera already holds.
        cameraPositionState.position = cameraPosition
        onDragged(cameraPosition)
    }
}
