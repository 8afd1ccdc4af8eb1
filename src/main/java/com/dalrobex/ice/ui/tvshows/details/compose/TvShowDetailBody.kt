/*
 * Picks what to draw by checking two nested states: the outer load State first, then the view
 * model's TvShowState inside a success. Either level's Loading shows a progress bar, and an outer
 * error shows the full-screen error. The content is drawn only when the inner state is Content.
 * Title and callbacks reach the content unchanged.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.runtime.Composable

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.state.State

@Composable
fun TvShowDetailBody(
	title: String,
	state: State<TvShowDetailsViewModel.TvShowState>,
	onAction: (TvShowDetailAction) -> Unit,
	onBackPressed: () -> Unit,
) {
	// Loading is matched by value, not by type, unlike the other branches.
	when (state) {
		is State.Success -> {
			TvShowDetailBodySuccess(
				title,
				state.data,
				onAction,
				onBackPressed
			)
		}

		is State.Error -> {
			TvShowDetailBodyError(state)
		}

		State.Loading -> {
			CircularProgressBar()
		}
	}
}

@Composable
private fun TvShowDetailBodyError(state: State.Error) {
	IceFullScreenError()
}

@Composable
private fun TvShowDetailBodySuccess(
	title: String,
	state: TvShowDetailsViewModel.TvShowState,
	onAction: (TvShowDetailAction) -> Unit,
	onBackPressed: () -> Unit,
) {
	// A successful outer load can still hold an inner Loading state, so a second progress bar case
	// is needed here.
	when (state) {
		is TvShowDetailsViewModel.TvShowState.Loading -> {
			CircularProgressBar()
		}

		is TvShowDetailsViewModel.TvShowState.Content -> {
			TvShowDetailBodyContent(
				title = title,
				content = state,
				onAction = onAction,
				onBackPressed = onBackPressed
			)
		}
	}
}
