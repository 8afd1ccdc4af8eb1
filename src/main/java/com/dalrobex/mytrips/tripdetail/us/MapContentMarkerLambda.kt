/*
 * Composable map content that draws a marker at the given marker state only while the visibility
 * flag is true; changing the flag recomposes it, adding or removing the marker.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

internal class MapContentMarkerLambda(
    private val markerState: MarkerState,
    private val isMarkerVisible: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isMarkerVisible.value) {
            Marker(state = markerState)
        }
    }
}
