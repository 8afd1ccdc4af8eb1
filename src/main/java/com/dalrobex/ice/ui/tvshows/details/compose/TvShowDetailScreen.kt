/*
 * Connects the view model to the stateless screen content. It collects the state, maps each of the
 * three action types to one view-model call, and sets the screen name through OnResume.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun TvShowDetailScreen(
    onBack: () -> Unit,
    model: TvShowDetailsViewModel = hiltViewModel()
) {
    // Reading state.value in this composable makes each new state recompose the content.
    val state = model.state.collectAsState()
    TvShowDetailScreenContent(
        state = state.value, onBackPressed = onBack,
        onAction = {
            when (it) {
                // Only ToggleEpisodeInPlaylist carries data, the episode uri. The other two
                // actions are matched as single values.
                TvShowDetailAction.Play -> model.playFirstEpisode()
                TvShowDetailAction.ToggleAllInPlaylist -> model.toggleAllInPlaylist()
                is TvShowDetailAction.ToggleEpisodeInPlaylist
                -> model.toggleEpisodeInPlaylist(it.uri)
            }
        }
    )
    OnResume {
        model.setScreenName()
    }
}
