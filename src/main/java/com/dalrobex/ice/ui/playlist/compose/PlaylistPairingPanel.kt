/*
 * Renders a full-width button on a card-coloured background that lets the user pair or unpair a
 * seat. The caller passes a button that is already visible, so this composable never decides
 * whether it is shown. It only turns a click into a PlaylistAction and hands it back through
 * onAction, which leaves the pairing state with the view model.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor

@Composable
fun PlaylistPairingPanel(
    button: PlaylistViewModel.State.PairingButton.Visible,
    onAction: (action: PlaylistAction) -> Unit
) {
    Box(
        modifier = Modifier.background(color = MaterialTheme.colors.iceCardComponentColor)
    ) {
        Button(
            modifier = Modifier.fillMaxWidth().padding(SpacerDefaults.Size.small),
            onClick = {
                val onActionMsg = when (button.state) {
                    // Only PAIRED maps to unpair, and every other state sends a pair request. So a
                    // click on a PAIRED button emits OnSeatUnPairClicked.
                    PlaylistViewModel.PairingButtonState.PAIRED -> PlaylistAction.OnSeatUnPairClicked
                    else -> PlaylistAction.OnSeatPairClicked
                }
                onAction(onActionMsg)
            },
            elevation = ButtonDefaults.noElevation()
        ) {
            // The title text comes straight from the state, and the 18 sp size overrides the size
            // set by the button typography.
            Text(
                modifier = Modifier.padding(4.dp),
                text = button.title,
                fontSize = 18.sp,
                style = MaterialTheme.typography.button
            )
        }
    }
}

/**
 * The preview shows the PAIRED state with an empty action lambda, so clicks in the preview do
 * nothing.
 */
@Previews
@Composable
private fun PairingPanelPreview() {
    EmiratesTheme {
        PlaylistPairingPanel(
            button = PlaylistViewModel.State.PairingButton.Visible(
                title = "Unpair seat",
                state = PlaylistViewModel.PairingButtonState.PAIRED
            )
        ) {
        }
    }
}
