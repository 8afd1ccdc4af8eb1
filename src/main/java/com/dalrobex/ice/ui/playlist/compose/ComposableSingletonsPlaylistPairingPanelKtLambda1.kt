/*
 * Draws PlaylistPairingPanel with a Visible button titled "Pair with Seatback" and an empty click
 * handler, skipping when Compose reports unchanged inputs.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.ice.ui.playlist.PlaylistViewModel

internal object ComposableSingletonsPlaylistPairingPanelKtLambda1
    : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // UNPAIRED here differs from the NONE and PAIRED states used in the other samples.
            PlaylistPairingPanel(
                content = PlaylistViewModel.State.PairingButton.Visible("Pair with Seatback", PlaylistViewModel.PairingButtonState.UNPAIRED),
                onPairingClick = {},
            )
        }
    }
}
