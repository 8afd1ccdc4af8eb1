package com.dalrobex.newmytrips.lastmiledelivery.ui.map

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class MapOverlayScope(
    private val cameraPositionState: CameraPositionState,
) {

    // Offsets the content by the given alignment of its own measured size
    fun Modifier.align(alignment: Alignment): Modifier = composed {
        // We use a state to track the popup's measured size
        var measuredSize by remember { mutableStateOf(IntSize.Zero) }

        // Size is zero until first measured, so that frame draws unshifted.
        this
            .onSizeChanged { size -> measuredSize = size }
            .offset {
                // Against a zero-size anchor the offset is minus the aligned share of the content
                // size: a 100x40 popup with Center shifts by (-50, -20). Forcing Ltr stops Start
                // and End from mirroring.
                alignment.align(
                    measuredSize,
                    IntSize.Zero, // Aligned against a zero-size anchor point
                    LayoutDirection.Ltr
                )
            }
    }

    fun LatLng.toPx(): IntOffset {
        // Read the camera position so callers observe camera changes
        cameraPositionState.position
        // Projection is null until the map is ready; points then collapse to the top-left corner.
        val projection = cameraPositionState.projection
        val screenPoint = projection?.toScreenLocation(this)
        return if (screenPoint != null) {
            IntOffset(screenPoint.x, screenPoint.y)
        } else {
            IntOffset.Zero
        }
    }
}
