/*
 * Renders a sample of the address panel for an address lookup that failed. It builds a Failed
 * address carrying a retry message, pins it at a fixed coordinate and passes it to addressPanel
 * with a no-op action.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel
import com.google.android.gms.maps.model.LatLng

internal class ChauffeurMapAddressError : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 11) != 2 || !composer.skipping) {
            val address = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin.Address.Failed("Sorry we have a technical error at the moment. Please retry by moving the pointer on the map")
            val location = LatLng(25.2532, 55.3657)
            val pin = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin(address, location, 17.5f)
            // Passes false here, as the loading sample does; the found-address sample is the only
            // one that passes true.
            ChauffeurMapComponents.addressPanel("Continue", false, pin, {}, composer)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> = ChauffeurMapAddressError()
    }
}
