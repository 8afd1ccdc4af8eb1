/*
 * Shows the audio detail screen: AudioDetailsScreen reads the view model's state and passes it to
 * AudioDetailsContentState, which shows a spinner, the detail content or a full-screen error. Each
 * user action is routed back to exactly one view model call. The title comes from the loaded
 * album, and the screen name is set from the OnResume block.
 */
package com.dalrobex.ice.ui.audio.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.audio.details.AudioDetailsAction
import com.dalrobex.ice.ui.audio.details.AudioDetailsViewModel
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.extensions.OnResume
import com.dalrobex.userinterface.state.State

@Composable
fun AudioDetailsScreen(
    model: AudioDetailsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    // The by delegate reads the latest emitted State, so the content recomposes each time the view
    // model publishes a new one.
    val uiState: State<AudioDetail> by model.state.collectAsState()
    AudioDetailsContentState(
        state = uiState,
        onBackPressed = onBackPressed,
        onAction = {
            when (it) {
                is AudioDetailsAction.Play -> {
                    model.playTrack(it.uri, it.globalUri)
                }
                is AudioDetailsAction.ToggleTracks -> {
                    model.toggleAllInPlaylist()
                }
                is AudioDetailsAction.ToggleTrack -> {
                    model.toggleTrackInPlaylist(it.uri)
                }
            }
        }
    )
    OnResume {
        model.setScreenName()
    }
}

@Composable
private fun AudioDetailsContentState(
    state: State<AudioDetail>,
    onBackPressed: () -> Unit,
    onAction: (AudioDetailsAction) -> Unit
) {
    when (state) {
        is State.Loading -> {
            CircularProgressBar()
        }
        is State.Success -> {
            AudioDetailsContent(
                title = getTitle(state),
                detail = state.data,
                onAction = onAction,
                onBackPressed = onBackPressed
            )

        }
        is State.Error -> {
            IceFullScreenError()
        }
    }
}

private fun getTitle(state: State<AudioDetail>): String {
    // Yields an empty string when the state is not Success or when the album or its title is null,
    // so callers never receive a null title.
    return (state as? State.Success)?.data?.album?.title.orEmpty()
}
