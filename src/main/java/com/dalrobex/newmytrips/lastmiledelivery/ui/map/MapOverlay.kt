package com.dalrobex.newmytrips.lastmiledelivery.ui.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.Projection
import com.google.maps.android.compose.CameraPositionState

/**
 * Lays content over the map, in screen coordinates. The content gets the map's current projection
 * and is composed again as the camera moves; nothing is drawn until the map is ready.
 */
@Composable
fun MapOverlay(
    cameraPositionState: CameraPositionState,
    content: @Composable MapOverlayScope.(Projection) -> Unit,
) {
    // Read the camera position so the overlay follows camera changes
    cameraPositionState.position
    val projection = cameraPositionState.projection ?: return
    Box(modifier = Modifier.fillMaxSize()) {
        MapOverlayScope(cameraPositionState).content(projection)
    }
}
