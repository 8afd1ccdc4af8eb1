/*
 * Renders the playlist's empty-state screen for a State.Onboarding value. It builds a centred
 * column that fills the available space on the theme's surface colour and holds a playlist icon, a
 * large gap, and then the title and subtitle block drawn by OnboardingSection. A preview wraps the
 * panel in EmiratesTheme with sample state, so the layout can be checked without a running screen.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun OnboardingPanel(state: State.Onboarding) {
    // Width and height are filled before background, so the surface colour covers the whole area.
    // Padding comes after background, so the padded margin is painted too. Centre arrangement plus
    // horizontal centring keeps the group in the middle both ways.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.surface)
            .padding(all = SpacerDefaults.Size.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_playlist),
            contentDescription = "playlist_icon"
        )

        Spacer(modifier = Modifier
            .height(SpacerDefaults.Component.XXLarge)
        )

        // The section's spacers and texts are emitted straight into this Column, so they stack
        // under the icon and share its centring.
        OnboardingSection(state = state)
    }
}

@Previews
@Composable
private fun OnboardingPreview() {
    EmiratesTheme {
        // The sample subtitle places an Icon part with id "favorite" between two Text parts, which
        // exercises the inline icon path of the section.
        OnboardingPanel(
            state = State.Onboarding(
                title = "No items in your Playlist",
                subtitle = listOf(
                    State.Onboarding.SubtitlePart.Text("Tap on any show or movie to check its description or view options. Choose "),
                    State.Onboarding.SubtitlePart.Icon("favorite", R.drawable.dtyp_ic_favorite),
                    State.Onboarding.SubtitlePart.Text(" to add to playlist.")
                ),
                pairingButton = State.PairingButton.Gone
            )
        )
    }
}
