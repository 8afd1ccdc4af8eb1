/*
 * Renders a sample of the search screen with live local state. The search text and a boolean flag
 * are each remembered in their own keyed group, so they survive recomposition. Both are passed to
 * searchScreen along with the focus manager read from the composition and an initial state that
 * carries the radius warning. The two groups must open and close in this order on every call so
 * that each finds its own stored slot.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel

internal class ChauffeurMapSearchScreen : Function2<Composer, Int,
        Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and  11) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(1452176045)
            val rememberedText = composer.rememberedValue()
            var searchTextValue = rememberedText
            // Composer.Empty means nothing is stored in this slot yet, so the first composition
            // creates an empty text state and stores it; later calls get the same object back and
            // keep the typed text.
            if (rememberedText == Composer.Empty) {
                val newTextState = StateHolders.newState("")
                composer.updateRememberedValue(newTextState)
                searchTextValue = newTextState
            }

            val searchText = searchTextValue as MutableValue<String>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1452177808)

            val rememberedFlag = composer.rememberedValue()
            var statusValue =  rememberedFlag
            // Uses the same pattern for the flag, which starts as false and then persists across
            // recompositions.
            if (rememberedFlag == Composer.Empty) {
                val newFlagState = StateHolders.newState(false)
                composer.updateRememberedValue(newFlagState)
                statusValue = newFlagState
            }

            val status = statusValue as MutableValue<Boolean>
            composer.endReplaceableGroup()
            val uiState = ChauffeurDriveMapViewModel.UiState.Initial("Pick up location", "Search for address or move the map", "Location is outside of the complimentary radius. Excess mileage charges will apply")
            ChauffeurMapComponents.searchScreen(
                status,
                composer.consume(InputLocals.focusManager()) as InputFocusManager, {}, uiState, searchText, {}, composer, 221638)
        }
        else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        public val INSTANCE: Function2<Composer, Int, Unit> =
            ChauffeurMapSearchScreen()
    }
}
