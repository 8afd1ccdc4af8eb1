/*
 * Binds GamesRootViewModel to the stateless GamesRootContent. State flows down to the content,
 * pull-to-refresh goes back to the model, and a tapped category becomes a "GameCategory/<id>"
 * route for the caller.
 */
package com.dalrobex.ice.ui.games.root.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.games.root.GamesRootViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun GamesRootScreen(
    onNavigate: (String) -> Unit,
    model: GamesRootViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on every emission of model.state.
    val state by model.state.collectAsState()

    GamesRootContent(
        state = state,
        onRefresh = { model.onPullToRefresh() },
        onClick = { onNavigate("GameCategory/$it") },
    )

    OnResume {
        model.sendScreenName()
    }
}
