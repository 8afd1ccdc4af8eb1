/*
 * Shows the pin for a selected address by converting its location coordinates to a LatLng through
 * the activity, then passing that point with the popup the activity builds from the address's
 * validation state and location.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.google.android.gms.maps.model.LatLng

/** Shows the pin and the matching popup for the selected address. */
internal class MapPickerShowPinEffect(
    private val mode: OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode,
    private val onShowPin: suspend (LatLng, OlciUSInfoMapActivity.MapAddressPopup?) -> Unit,
    private val activity: OlciUSInfoMapActivity,
) {
    suspend fun run() {
        // The mode must be SelectedAddress; any other mode makes this cast throw
        // ClassCastException.
        val selectedAddress = (mode as OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.SelectedAddress).selectedAddress
        val target = activity.toLatLng(selectedAddress.location.coordinates)
        onShowPin(target, activity.mapAddressPopupFor(selectedAddress.validationState, selectedAddress.location))
    }
}
