/*
 * Wraps an error state so a Row-scoped slot, such as button content, shows its buttonTitle.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class ChauffeurDriveFlightsErrorButtonText(
    private val errorState: ChauffeurDriveFlightsViewModel.State.Error,
) {
    /**
     * Declared on RowScope, so it can only be called inside a Row-scoped content block.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(text = errorState.buttonTitle)
    }
}
