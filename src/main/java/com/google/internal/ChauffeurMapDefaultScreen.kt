/*
 * Renders a sample of the whole map screen in its initial state. The state has a title, a hint and
 * null as its third text. Every callback is a no-op lambda, and the location source is
 * ChauffeurMapDefaultLocation, whose invoke returns null.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel

internal class ChauffeurMapDefaultScreen : Function2<Composer, Int,
        Unit>{
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 11) != 2 || !composer.skipping) {
            // The two trailing integers are passed unchanged and are the same as in the server
            // error sample's call.
            ChauffeurMapComponents.mapScreen(
                ChauffeurDriveMapViewModel.UiState.Initial("Pick up location", "Search for address or move the map", null),
                {},
                {},
                {},
                {},
                {},
                {},
                ChauffeurMapDefaultLocation(),
                {},
                {},
                {},
                composer,
                924544432,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    public companion object {
        @JvmField
        public val INSTANCE: Function2<Composer,
                Int, Unit> = ChauffeurMapDefaultScreen()
    }
}
