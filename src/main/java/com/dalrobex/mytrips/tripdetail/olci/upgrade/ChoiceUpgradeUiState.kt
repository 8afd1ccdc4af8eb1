/*
 * Screen state for the choice-upgrade screen: Loading until content exists, then Initialized
 * holding it.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

sealed interface ChoiceUpgradeUiState {
    data class Initialized(
        val screenContent: ChoiceUpgradeScreenContent
    ) : ChoiceUpgradeUiState

    data object Loading : ChoiceUpgradeUiState
}
