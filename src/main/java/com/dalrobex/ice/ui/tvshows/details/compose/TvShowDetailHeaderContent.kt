/*
 * Emits the show title and the episode count as two white texts separated by a medium spacer,
 * without a layout of its own, so the caller's scope decides how they are arranged.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults

@Composable
fun TvShowDetailHeaderContent(content: TvShowDetailsViewModel.TvShowState.Content) {
    // The title is limited to two lines with an ellipsis, using subtitle1 enlarged to the large
    // text size at medium weight.
    Text(
        text = content.title,
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.subtitle1.copy(fontSize = TextDefaults.SizeDefaults.large, fontWeight = FontWeight.Medium),
    )
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))

    // totalEpisodes is already a string and is displayed as given, with no formatting here.
    Text(
        text = content.totalEpisodes,
        color = Color.White,
        style = MaterialTheme.typography.body2,
    )
}
