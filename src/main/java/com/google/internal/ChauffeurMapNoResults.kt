/*
 * Renders a sample of the empty search result. An Empty state holding a heading, a hint and a
 * third label is passed to noResultsMessage, the only call made when drawing.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel

internal class ChauffeurMapNoResults : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 11) != 2 || !composer.skipping) {
            val noResults = ChauffeurDriveMapViewModel.UiState.Ready.Search.Empty("No search results found", "Check your spelling or search for somewhere nearby", "Set location on map")
            ChauffeurMapComponents.noResultsMessage(noResults, composer)
        }
        else {
            // Taken when the masked change bits are 2 and the composer is skipping.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapNoResults()
    }
}
