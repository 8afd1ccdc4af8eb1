/*
 * Renders one tappable playlist row for a TV show: a 64 dp cover image, a title and info text
 * column, and a trailing chevron. The row keeps no selection state. `selected` comes from the
 * caller, changes only the info text colour, and is flipped when put into the `PlaylistAction`
 * sent on click. The caller must feed the updated value back for the row to change. A preview
 * supplies that loop with local state.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.compose.theme.paragraph

/**
 * The image model is typed `Any?`, so a URL string or a drawable resource id can be passed
 * straight to `AsyncImage`.
 */
@Composable
fun PlaylistMediaTvShow(
    uri: String,
    model: Any?,
    title: String,
    info: String,
    selected: Boolean,
    onAction: (PlaylistAction) -> Unit
) {
    Row(
        // modifier & background
        modifier = Modifier
            .background(MaterialTheme.colors.iceCardComponentColor)
            .clickable {
                // Sends the requested new state, not the current one: a row drawn with selected =
                // true emits `OnTvShowClicked(uri, false)`.
                onAction.invoke(PlaylistAction.OnTvShowClicked(uri, !selected))
            }
            .padding(SpacerDefaults.Size.small),

        // arrangement
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The movie placeholder shows while the image loads and also replaces it if loading fails,
        // so the 64 dp slot is never blank.
        AsyncImage(
            // model & modifier
            model = model,
            modifier = Modifier
                .size(64.dp)
                .clip(CardDefaults.shape),

            // content description
            contentDescription = title,

            // placeholder & error
            placeholder = painterResource(R.drawable.img_placeholder_movie),
            error = painterResource(R.drawable.img_placeholder_movie)
        )

        // spacer
        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))

        // Weighted children share the width left after the image and spacers are measured. At 2f
        // against the chevron's 0.3f, this column gets 2 / 2.3 ≈ 87% of that remainder.
        Column(
            // modifier
            modifier = Modifier.weight(2f),

            // arrangement
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Titles longer than two lines are cut off, which keeps row heights bounded.
            Text(
                text = title,
                color = MaterialTheme.colors.paragraph,
                maxLines = 2
            )

            // spacer
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

            // The selected state shows only through this colour, switching to the theme's error
            // colour when selected.
            Text(
                text = info,
                color = if (selected) MaterialTheme.colors.error else MaterialTheme.colors.paragraph,
                fontSize = TextDefaults.size.small
            )
        }

        // spacer
        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))


        // The chevron takes the remaining ≈ 13% share, and `wrapContentSize` keeps the icon at its
        // natural size inside that slot.
        Image(
            // modifier
            modifier = Modifier
                .wrapContentSize()
                .weight(0.3f),

            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = title
        )
    }
}

@Previews
@Composable
private fun PreviewPlaylistMediaTvShow(){
    // Stands in for the caller: any action toggles this value, so tapping the preview flips the
    // info colour.
    var selected by remember {
        mutableStateOf(true)
    }
    EmiratesTheme{
        // Passes a drawable resource id as the model to check the non-URL path.
        PlaylistMediaTvShow(
            uri = "https://media.example/7198a8b9-4f63-4ff2-ada0-35f2a5c81b84.movie",
            model = R.drawable.img_placeholder_movie,
            title = "The Guardian",
            info = "Movies",
            selected = selected,
            onAction = {
                selected = !selected
            })
    }
}
