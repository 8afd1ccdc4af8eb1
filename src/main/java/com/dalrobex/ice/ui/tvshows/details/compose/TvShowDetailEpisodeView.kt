/*
 * Renders one episode row of the TV show detail screen: title, duration and description stacked in
 * a column on the left, and a heart icon on the right that shows and toggles playlist membership.
 * Playlist status arrives on the episode and changes leave only through onAction as a
 * ToggleEpisodeInPlaylist carrying the episode's uri. The icon therefore changes only when the
 * caller recomposes with an updated episode. The only local state is the remembered interaction
 * source.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.caption

@Composable
fun TvShowDetailEpisodeView(
    episode: TvShowDetailsViewModel.TvShowState.Content.Episode,
    onAction: (TvShowDetailAction) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width left after the heart icon, so long text
        // wraps or ellipsizes instead of pushing the icon out of the row.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = PaddingDefaults.Size.small, end = PaddingDefaults.Size.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at two lines and ends in an ellipsis, while the duration and
            // description below have no line limit and grow the row as needed.
            Text(
                text = episode.title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style =
                    MaterialTheme.typography.body2
                        .copy(fontWeight = FontWeight.Bold),
            )

            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

            Text(
                text = episode.duration,
                color = MaterialTheme.colors.caption,
                style = MaterialTheme.typography.body2,
            )

            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

            Text(
                text = episode.description,
                color = MaterialTheme.colors.caption,
                style = MaterialTheme.typography.body2,
            )
        }

        // Remembering the interaction source keeps one instance across recompositions, and with
        // indication = null below, tapping the heart draws no ripple or press highlight.
        val interactionSource = remember { MutableInteractionSource() }
        // Both the drawable and the tint follow isInPlaylist: a filled heart in the theme's
        // primary color when the episode is in the playlist, an outlined gray heart otherwise.
        Image(
            painter = painterResource(id = if (episode.isInPlaylist) R.drawable.ic_heart else R.drawable.ic_heart_outline),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(
                        start = PaddingDefaults.Size.small,
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onAction(TvShowDetailAction.ToggleEpisodeInPlaylist(episode.uri))
                        },
                    ),
            colorFilter =
                ColorFilter.tint(
                    if (episode.isInPlaylist) {
                        MaterialTheme.colors.primary
                    } else {
                        Color.Gray
                    },
                ),
        )
    }
}
