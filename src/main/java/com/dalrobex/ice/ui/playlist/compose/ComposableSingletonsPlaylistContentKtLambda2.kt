/*
 * Renders PlaylistContent for an empty playlist in onboarding mode with do-nothing handlers,
 * unless Compose reports unchanged inputs and allows skipping.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import kotlin.collections.listOf

internal object ComposableSingletonsPlaylistContentKtLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the OnboardingPanel sample, the subtitle is a single Text part with no Icon
            // part, and the pairing button is Visible in state NONE. onSeatbackClick takes the
            // shared callback object, which ignores any content passed to it, while onTabSelected
            // gets an empty lambda.
            PlaylistContent(
                viewState = PlaylistViewModel.State.Onboarding(
                    title = "Playlist empty",
                    subtitleParts = listOf(
                        PlaylistViewModel.State.Onboarding.SubtitlePart.Text("Create your playlist and start adding content\nto it by clicking th <3 icon"),
                    ),
                    pairingButton = PlaylistViewModel.State.PairingButton.Visible("Connect with Seatback", PlaylistViewModel.PairingButtonState.NONE)
                ),
                onSeatbackClick = ComposableSingletonsPlaylistContentKtLambda2Callback,
                onTabSelected = {}
            )
        }
    }

}
