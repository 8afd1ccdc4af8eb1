/*
 * Renders a sample of the suggestions screen. A found address pinned at the fixed coordinate and
 * five suggestions wrapped in Search.Results are combined into one Ready state, which
 * suggestionsScreen draws with a no-op callback.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel
import com.google.android.gms.maps.model.LatLng

internal class ChauffeurMapSuggestions : Function2<Composer, Int
        , Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Everything below, including the suggestion list, is rebuilt on each call that is not
        // skipped.
        if ((changed and  11) != 2 || !composer.skipping) {
            val address = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin.Address.Found("Sample Holdings", "Headquarters", "Dubai", "United Arab Emirates")
            val location = LatLng(25.2532, 55.3657)
            val pin = ChauffeurDriveMapViewModel.UiState.Ready.Place.Pin(address, location, 17.5f)
            // Four of the five entries share the same title and subtitle; only the second entry
            // has a different title.
            val suggestions = ListBuilders.listOf(
                arrayOf(
                    ChauffeurDriveMapViewModel.UiState.Ready.Place.Suggestion("", "Add", "Dubai - United Arab Emirates"),
                    ChauffeurDriveMapViewModel.UiState.Ready.Place.Suggestion("", "Address Boulevard", "Dubai - United Arab Emirates"),
                    ChauffeurDriveMapViewModel.UiState.Ready.Place.Suggestion("", "Add", "Dubai - United Arab Emirates"),
                    ChauffeurDriveMapViewModel.UiState.Ready.Place.Suggestion("", "Add", "Dubai - United Arab Emirates"),
                    ChauffeurDriveMapViewModel.UiState.Ready.Place.Suggestion("", "Add", "Dubai - United Arab Emirates")
                )
            )
            val searchResults = ChauffeurDriveMapViewModel.UiState.Ready.Search.Results(suggestions)
            // Ready receives the same three texts as the search sample, then the pin and the
            // results, "Confirm" followed by true, "Map Unavailable" followed by false, and two
            // nulls.
            ChauffeurMapComponents.suggestionsScreen(ChauffeurDriveMapViewModel.UiState.Ready("Pick up location", "Search for address or move the map",
                "Location is outside of the complimentary radius. Excess mileage charges will apply", pin,
                searchResults, "Confirm", true, "Map Unavailable", false, null, null), {}, composer, 56)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapSuggestions()
    }
}
