/*
 * Draws OnboardingPanel with a hard-coded onboarding state whose subtitle mixes text with an
 * inline favorite icon, unless Compose reports that nothing changed.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.playlist.PlaylistViewModel

internal object ComposableSingletonsOnboardingPanelKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            // Worked case: int = 2 or 6 masks to 2, because bit 2 falls outside 0xb, so a skipping
            // composer jumps past this group. int = 3 masks to 3, so the panel is drawn.
            composer.skipToGroupEnd()
        } else {
            // The Icon part sits between the two Text parts, and the first Text part contains an
            // embedded newline.
            OnboardingPanel(
                viewState = PlaylistViewModel.State.Onboarding(
                    title = "Playlist empty",
                    subtitleParts = listOf(
                        PlaylistViewModel.State.Onboarding.SubtitlePart.Text("Create your playlist and start adding content\nto it by clicking the "),
                        PlaylistViewModel.State.Onboarding.SubtitlePart.Icon(
                            contentDescription = "icon",
                            resId = R.drawable.ic_favorite_outline,
                        ),
                        PlaylistViewModel.State.Onboarding.SubtitlePart.Text(" icon"),
                    ),
                    pairingButton = PlaylistViewModel.State.PairingButton.Visible("Connect with seatback", PlaylistViewModel.PairingButtonState.NONE),
                )
            )
        }
    }
}
