/*
 * Shows a movie's details from the view model's state: the collected state is drawn as content, an
 * error or a spinner, and play, stop and playlist actions from the content go back to the model,
 * while the screen name is reported on each resume.
 */
package com.dalrobex.ice.ui.movies.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.movies.details.MovieDetailsAction
import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel
import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel.MovieState
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.extensions.OnResume
import com.dalrobex.userinterface.state.State

@Composable
fun MovieDetailsScreen(
    onBack: () -> Unit,
    model: MovieDetailsViewModel = hiltViewModel()
) {
    MovieDetailsContentState(
        state = model.state.collectAsState().value,
        onAction = { action ->
            when (action) {
                // STOP PLAYING VIDEO
                MovieDetailsAction.Stop -> model.stop()
                // BEGIN PLAYING VIDEO
                MovieDetailsAction.Play -> model.play()
                // TOGGLE IN/OUT OF PLAYLIST
                MovieDetailsAction.ToggleInPlaylist -> model.toggleInPlaylist()
            }
        },
        onBackPressed = onBack
    )
    // REPORT SCREEN NAME
    OnResume { model.sendScreenName() }
}

/**
 * Picks the view for the current load state; only a successful state carries the movie data.
 */
@Composable
private fun MovieDetailsContentState(
    state: State<MovieState>,
    onAction: (MovieDetailsAction) -> Unit,
    onBackPressed: () -> Unit
) {
    when (state) {
        is State.Success -> MovieDetailsContent(state.data, onBackPressed, onAction)
        is State.Error -> IceFullScreenError()
        // Loading is a single object, so it is matched by equality rather than by type.
        State.Loading -> CircularProgressBar()
    }
}
