/*
 * Saves the confirmed map location into the user's chauffeur input, stored in the repository under
 * the key read from the saved state handle.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import com.dalrobex.newmytrips.chauffeur.state.ChauffeurUserInputState
import com.dalrobex.newmytrips.chauffeur.state.MapState
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import kotlin.jvm.optionals.getOrNull

internal class OnConfirmAction(
    private val loadedState: ChauffeurDriveMapViewModel.State.Loaded,
    private val address: ChauffeurDriveMapViewModel.AddressState.Actual,
    private val viewModel: ChauffeurDriveMapViewModel,
) {
    suspend operator fun invoke() {
        // The name is trimmed and cut to 45 characters, so a 60-character name keeps its first 45.
        val mapState = MapState(
            latitude = loadedState.selected.coordinates.latitude,
            longitude = loadedState.selected.coordinates.longitude,
            name = address.name.trim().take(45),
            address = address.address,
            city = address.city,
            country = address.country,
        )
        // With no saved input yet, a default input state serves as the base.
        val userInput = viewModel.inputStateState.value.getOrNull() ?: ChauffeurUserInputState()
        val state = userInput.copy(
            mapState = mapState,
            addressState = userInput.addressState.takeIf { userInput.mapState == mapState }
        )
        viewModel.chauffeurDriveRepository.saveUserInput(
            key = ChauffeurDriveNavigation.getKeyFromHandle(viewModel.savedStateHandle),
            inputState = state,
        )
    }
}
