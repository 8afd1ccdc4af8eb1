/*
 * Renders the playlist screen from a view-model state and, as a side effect, passes a bottom-bar
 * composable up to the caller through onShowBottomBar. The effect reruns whenever state changes.
 * It either clears the bar with null or supplies a lambda that draws PlaylistPairingPanel. The
 * body picks one panel by state type, and actions from both the list and the pairing panel leave
 * through the same onAction callback.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun PlaylistContent(
    state: PlaylistViewModel.State,
    onShowBottomBar: ((@Composable () -> Unit)?) -> Unit,
    onAction: (PlaylistAction) -> Unit
) {
    // The pairing panel is only shown as bottom bar for onboarding and content states
    LaunchedEffect(state) {
        // Copying to a local lets the Visible smart cast from the condition carry into the
        // else-branch lambda.
        val pairingButton = state.pairingButton
        // Because && binds tighter than ||, the bar is cleared when the state is neither
        // Onboarding nor Content, or when the button is not Visible; for example, Content with a
        // non-Visible button clears it.
        if (state !is PlaylistViewModel.State.Onboarding && state !is PlaylistViewModel.State.Content || pairingButton !is PlaylistViewModel.State.PairingButton.Visible) {
            onShowBottomBar(null)
        } else {
            onShowBottomBar {
                PlaylistPairingPanel(
                    button = pairingButton,
                    onAction = onAction
                )
            }
        }
    }

    Box(
        modifier = Modifier
            .then(DTFunctionNameModifier("PlaylistContent"))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            is PlaylistViewModel.State.Content -> PlaylistContentList(
                contents = state,
                onAction = onAction
            )

            is PlaylistViewModel.State.Onboarding -> OnboardingPanel(state)

            is PlaylistViewModel.State.Error -> IceFullScreenError()

            is PlaylistViewModel.State.Progress -> Surface { }
        }
    }
}

/**
 * The preview passes a no-op onShowBottomBar, so the pairing panel never appears even though the
 * state has a pairing button.
 */
@Previews
@Composable
private fun PlaylistPreview() {
    EmiratesTheme {
        PlaylistContent(
            state = PlaylistViewModel.PreviewState.contentWithPairingButton,
            onShowBottomBar = {},
            onAction = { }
        )
    }
}
