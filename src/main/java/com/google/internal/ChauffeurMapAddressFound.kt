/*
 * Renders a sample of the address panel for a resolved address. A Found address with four text
 * parts is pinned at the same coordinate and third value as the other address samples, then drawn
 * with a no-op action.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel
import com.google.android.gms.maps.model.LatLng

internal class ChauffeurMapAddressFound : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Skips only when the masked bits equal 2 and the composer allows it; changed = 2 masks to
        // 2 and can skip, while changed = 0 masks to 0 and draws.
        if ((changed and 11) != 2 || !composer.skipping) {
            val address = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin.Address.Found("Sample Holdings", "Headquarters", "Dubai", "United Arab Emirates")
            val location = LatLng(25.2532, 55.3657)
            val pin = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin(address,
                location, 17.5f)
            ChauffeurMapComponents.addressPanel("Continue", true, pin, {}, composer)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapAddressFound()
    }
}
