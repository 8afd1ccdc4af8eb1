package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.State
import com.google.android.gms.maps.model.LatLng

/** Shows a pin without a popup at the current coordinates, if there are any. */
internal class MapPickerCoordinatesEffect(
    private val onShowPin: suspend (LatLng, OlciUSInfoMapActivity.MapAddressPopup?) -> Unit,
    private val coordinates: State<LatLng?>,
) {
    suspend fun run() {
        // Without coordinates there is nothing to show, so onShowPin is not called.
        val target = coordinates.value ?: return
        // A null popup shows the pin alone.
        onShowPin(target, null)
    }
}
