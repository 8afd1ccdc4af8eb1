/*
 * Turns the latest values of the combined flows into one screen State and emits it. Values are
 * read by position, so flows must arrive in this order: spinner flag, search results, location,
 * search error, search warning, full-address flag, location permission. A search error takes
 * precedence over a known location. With neither present, the view model's loading state is
 * emitted.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State
import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State.Loaded.Location.Full
import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel.State.Loaded.SearchResults
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LongParameterList")
internal class CombineStateMapper(private val viewModel: ChauffeurDriveMapViewModel) {
suspend operator fun invoke(collector: FlowCollector<State>, values: Array<Any?>) {
// If any index holds a value of another type, its cast throws a ClassCastException.
val showSpinner = values[0] as Boolean
val searchResults = values[1] as SearchResults
val locationState = values[2] as Optional<Full>
val searchError = values[3] as Optional<Unit>
val searchWarning = values[4] as Optional<String>
val fullAddressRequired = values[5] as Boolean
val locationPermission = values[6] as Boolean
val state = when {
// Only whether the error is present matters, because the Optional carries Unit and no detail.
searchError.isPresent -> {
State.Error(
title = viewModel.title,
inputHint = viewModel.inputHint,
warningText = viewModel.createWarningText(searchWarning.getOrNull()),
errorTitle = viewModel.translationProvider.getValueForTridionKey(
"mytrips.tripDetails.chauffeur.searchErrorTitle"
),
errorText = viewModel.translationProvider.getValueForTridionKey(
"mytrips.tripDetails.chauffeur.searchErrorSubtitle"
),
actionText = viewModel.translationProvider.getValueForTridionKey(
"mytrips.tripDetails.chauffeur.tryAgain"
),
)
}

locationState.isPresent -> {
val location = locationState.get()
val confirmText =
viewModel.translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.map.screen.button.text")
// Clear is offered only when a full address is required and the lookup gave an actual address, so
// Loading, Error and Hidden addresses keep it off.
val clearVisible =
fullAddressRequired && location.address is State.Loaded.Location.Full.Address.Actual
State.Loaded(
title = viewModel.title,
inputHint = viewModel.inputHint,
warningText = viewModel.createWarningText(searchWarning.getOrNull()),
selected = locationState.get(),
searchResults = searchResults,
actionButton = confirmText,
clearVisible = clearVisible,
searchError = viewModel.googleApiErrorMessage,
showSpinner = showSpinner,
searchLocationUri = ChauffeurDriveNavigation.buildUriWithType(
ChauffeurDriveNavigationItem.Address,
viewModel.savedStateHandle
),
permissionDialogState = viewModel.createPermissionDialogState(
locationPermission
)
)
}

else -> {
viewModel.loadingState
}
}
// Each combined update produces exactly one emitted state.
collector.emit(state)
}
}
