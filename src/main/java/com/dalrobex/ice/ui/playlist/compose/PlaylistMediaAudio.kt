/*
 * Renders one album entry of a playlist as a clickable row with the cover art on the left, the
 * title and info text in the middle and a chevron on the right. Tapping anywhere on the row sends
 * OnAlbumClicked with the uri and the negation of isError, so the handler learns whether the entry
 * is in its error state. isError also switches the info text to the theme error color.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.compose.theme.paragraph

@Composable
internal fun PlaylistMediaAudio(
    uri: String,
    image: Any?,
    title: String,
    info: String,
    isError: Boolean,
    onAction: (PlaylistAction) -> Unit
) {
    // Modifier order matters here: the background is applied before padding so it fills the padded
    // area, and clickable comes before padding so the whole row, padding included, accepts taps.
    Row(
        modifier = Modifier.background(color = MaterialTheme.colors.iceCardComponentColor)
            .clickable { onAction(PlaylistAction.OnAlbumClicked(uri, isError.not())) }
            .padding(SpacerDefaults.Size.small),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The same drawable is set as both placeholder and error, so the cover slot shows it while
        // loading and again if the load fails.
        val imageRequest = ImageRequest.Builder(context).run {
            data(image)
            placeholder(R.drawable.img_placeholder_movie)
            error(R.drawable.img_placeholder_movie)
            build()
        }

        // The painter starts the load and updates as it completes, so the Image below recomposes
        // from the placeholder to the loaded picture.
        val painter = rememberAsyncImagePainter(model = imageRequest)
        // The cover is a fixed 64dp square clipped to the card shape, so it does not take part in
        // the weight split.
        Image(
            modifier = Modifier.size(64.dp).clip(CardDefaults.shape),
            painter = painter,
            contentDescription = title
        )

        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))

        // After the cover and the spacers, the remaining width is split 2 : 0.3 with the chevron,
        // so the text column gets about 87% of it (2 / 2.3).
        Column(
            modifier = Modifier.weight(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines, while the info text below has no line limit.
            Text(
                text = title,
                color = MaterialTheme.colors.paragraph,
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

            Text(
                text = info,
                color = if (isError)
                    MaterialTheme.colors.error
                else
                    MaterialTheme.colors.paragraph,
                fontSize = TextDefaults.size.small
            )
        }

        Spacer(modifier = Modifier.width(SpacerDefaults.Component.large))

        // The chevron reuses the title as its content description, as the cover does.
        Image(
            modifier = Modifier.wrapContentSize().weight(0.3f),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = title
        )
    }
}
