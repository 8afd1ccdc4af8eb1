/*
 * Draws one movie entry of a playlist as a horizontal card. The card holds a poster, the title and
 * info text, and a heart icon. Taps are passed to the caller's onAction as playlist actions keyed
 * by the movie's uri. The isError flag blocks the row tap and switches the info text to the
 * theme's error colour.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.compose.theme.paragraph

/**
 * The heart tap has no isError check, so it emits OnMovieFavIconClicked whether or not the entry
 * is in error.
 */
@Composable
fun PlaylistMediaMovie(
    uri: String,
    model: Any?,
    title: String,
    info: String,
    isError: Boolean = false,
    onAction: (PlaylistAction) -> Unit,
) {
    // The clickable comes before padding, so the padded margin also responds to taps, and the
    // background colour fills it too.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.iceCardComponentColor)
            .clickable(onClick = {
                if (isError)
                    return@clickable
                onAction(PlaylistAction.OnMovieClicked(uri))
            }
      ).padding(SpacerDefaults.Size.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A failed load shows the same placeholder drawable as the one shown while loading. The
        // image is passed the model unchanged.
        AsyncImage(
            model = model,
            contentDescription = title,

            modifier = Modifier
                .size(64.dp, 96.dp)
                .clip(CardDefaults.shape),

            placeholder = painterResource(id = R.drawable.img_placeholder_movie),
            error = painterResource(id = R.drawable.img_placeholder_movie),

            contentScale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))

        // Weights 2f and .3f split the width left over after the poster and spacers. The text
        // column gets 2/2.3, about 87%, and the heart gets about 13%.
        Column(
            modifier = Modifier
                .weight(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines. The info text below it has no line limit.
            Text(text = title, color = MaterialTheme.colors.paragraph, maxLines = 2)
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
            Text(text = info, fontSize = 13.sp, color = if(isError)MaterialTheme.colors.error else MaterialTheme.colors.caption)
        }

        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))


        // The heart reuses title as its content description, so it reads the same as the poster.
        Image(
            painter = painterResource(id = R.drawable.ic_heart),
            contentDescription = title,
            modifier = Modifier
                .weight(.3f)
                .clickable(onClick = {
                    onAction(PlaylistAction.OnMovieFavIconClicked(uri))
                }),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
        )

    }
}

/**
 * The preview leaves isError at its default of false, so it shows the normal, clickable state.
 */
@Previews
@Composable
private fun PreviewPlaylistMediaMovieShow() {
    EmiratesTheme {
        PlaylistMediaMovie(
            uri = "932481",
            model = "https://image.tmdb.org/t/p/original/z2yahl2uefxDCl0nogcRBstwruJ.jpg",
            title = "Wonder Woman 1984",
            info = "2020 | 105min",
            onAction = {}
        )
    }
}
