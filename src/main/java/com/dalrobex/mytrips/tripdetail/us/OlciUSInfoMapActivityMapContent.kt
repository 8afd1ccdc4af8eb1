/*
 * Holds the map's marker, camera and popup state so that a suspend call can hand a coordinate and
 * an optional popup to the activity's mapContentShowPin along with that state.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

internal class OlciUSInfoMapActivityMapContent(
    private val markerState: MarkerState,
    private val cameraPositionState: CameraPositionState,
    private val activity: OlciUSInfoMapActivity,
    private val isMarkerVisible: MutableState<Boolean>,
    private val mapAddressPopup: MutableState<OlciUSInfoMapActivity.MapAddressPopup?>
) {
    /**
     * Suspends for as long as mapContentShowPin does, so it must be called from a coroutine. popup
     * may be null, and the MutableState objects passed are the same ones the caller holds.
     */
    suspend fun invoke(lng: LatLng, popup: OlciUSInfoMapActivity.MapAddressPopup?) {
        with(activity) {
            mapContentShowPin(
                markerState = markerState,
                cameraPositionState = cameraPositionState,
                isMarkerVisible = isMarkerVisible,
                mapAddressPopup = mapAddressPopup,
                lng = lng,
                popup = popup
            )
        }
    }
}
