/*
 * Renders a sample of the whole map screen in its error state. An Error value with the screen's
 * title and hint, null in the third place, and a heading, a message and a retry label goes to
 * mapScreen with no-op callbacks.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel

internal class ChauffeurMapServerError : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 11) != 2 || !composer.skipping) {
            val uiState = ChauffeurDriveMapViewModel.UiState.Error("Pick up location", "Search for address or move the map"
                , null, "Internal server error", "it looks like we are experiencing difficulties to our services. Please try again.",
                "Try again")

            // ChauffeurMapServerErrorLocation returns null from invoke, like the default screen's
            // location source.
            ChauffeurMapComponents.mapScreen(uiState, {}, {}, {}, {}, {}, {}, ChauffeurMapServerErrorLocation(), {}, {}, {}, composer, 924544432, 6)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapServerError()
    }
}
