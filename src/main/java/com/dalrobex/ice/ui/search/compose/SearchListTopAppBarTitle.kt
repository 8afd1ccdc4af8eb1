/*
 * Shows the search screen's top app bar title, taking its text from SearchState.title in the
 * onSurface color with the h6 style of emiratesTypography.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.compose.theme.emiratesTypography

/**
 * Title text of the search screen's top app bar
 */
class SearchListTopAppBarTitle(
    private val state: SearchViewModel.SearchState
) {

    @Composable
    operator fun invoke() {
        Text(
            text = state.title,
            color = MaterialTheme.colors.onSurface,
            style = emiratesTypography.h6
        )
    }
}
