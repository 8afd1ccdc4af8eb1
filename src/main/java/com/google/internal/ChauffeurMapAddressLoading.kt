/*
 * Renders a sample of the address panel while the address is still loading. The pin carries the
 * Loading object instead of address text, at the same fixed coordinate, and the panel gets false
 * and a no-op action.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel
import com.google.android.gms.maps.model.LatLng

internal class ChauffeurMapAddressLoading : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 11) != 2 || !composer.skipping) {
            val address = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin.Address.Loading
            val location = LatLng(25.2532, 55.3657)
            val pin = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin(address, location, 17.5f)

            ChauffeurMapComponents.addressPanel("Continue", false, pin, {}, composer)
        }
        else {
            // Reached only when the masked change bits equal 2 and skipping is allowed, so nothing
            // is emitted again.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapAddressLoading()
    }
}
