/*
 * Wraps a view model so invoking it with a state overwrites that view model's public state flow.
 */
package com.dalrobex.ice.ui.movies.root

import com.dalrobex.userinterface.state.State

internal class MoviesRootViewModelStateUpdater(private val viewModel: MoviesRootViewModel) {
    suspend operator fun invoke(state: State<MoviesRootViewModel.MoviesState>) {
        viewModel.state.value = state
    }
}
