/*
 * Connects the music root view model to its content: the collected state is rendered,
 * pull-to-refresh goes to the model, and each click becomes a navigation route.
 */
package com.dalrobex.ice.ui.audio.root.music.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.audio.root.music.MusicRootViewModel
import com.dalrobex.userinterface.extensions.OnResume
import androidx.compose.runtime.collectAsState

@Composable
fun MusicRootScreen(
    onNavigate: (route: String) -> Unit,
    model: MusicRootViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    MusicRootContent(
        state = state,
        onRefresh = model::onPullToRefresh,
        onClick = {
            onNavigate("AudioCategory/$it/ice-music")
        }
    )
    OnResume(model::sendScreenName)
}
