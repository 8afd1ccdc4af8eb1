package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.userinterface.compose.CircularProgressBar

/**
 * Composable block with no inputs, so every run draws the same thing.
 */
internal object ComposableSingletonsPlaylistContentKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the progress indicator is drawn, with no state passed in.
            CircularProgressBar()
        }
    }
}
