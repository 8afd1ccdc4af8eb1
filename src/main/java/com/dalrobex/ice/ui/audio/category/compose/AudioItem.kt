/*
 * Draws one audio card as a clickable column: square artwork loaded asynchronously by Coil with a
 * music-note icon as placeholder, then a one-line title and a one-line, caption-coloured
 * description. BoxWithConstraints supplies the available width so the image height can match it,
 * and a themed preview renders the card with no image.
 */
package com.dalrobex.ice.ui.audio.category.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.ice.R
import com.dalrobex.ice.utils.compose.Image
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * The click handler sits on the whole box, not just the image, so taps on the text also call
 * onClicked; imageUrl is handed to Coil as its model, which is why it is typed Any? rather than
 * String.
 */
@Composable
fun AudioItem(
    title: String,
    description: String,
    imageUrl: Any?,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) = BoxWithConstraints(
    modifier = modifier.clickable(onClick = onClicked),
    contentAlignment = Alignment.Center
) {
    Column(
        Modifier.fillMaxSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Height is set to the box's maxWidth, so the image is square at any width; FillBounds
        // then stretches the picture to fill that square without keeping its aspect ratio, and the
        // clip gives it the card shape.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
            ),
            placeholder = {
                Icon(
                    painter = painterResource(R.drawable.outline_music_note_24),
                    contentDescription = null
                )
            },
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(this@BoxWithConstraints.maxWidth)
                .clip(CardDefaults.shape),
            scale = ContentScale.FillBounds
        )

        Spacer(Modifier.height(SpacerDefaults.Component.medium))

        // Title and description are each cut to a single line with an ellipsis, so the text under
        // the image always takes two lines however long the strings are.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            textAlign = TextDefaults.TextAlignDefaults.dynamic,
        )

        Spacer(Modifier.height(PaddingDefaults.Size.small))

        Text(
            text = description,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
            textAlign = TextDefaults.TextAlignDefaults.dynamic,
            color = MaterialTheme.colors.caption
        )
    }
}

/**
 * Uses a null imageUrl and an empty click handler, so only the layout and text are exercised.
 */
@Previews
@Composable
private fun AudioItemPreview() {
    EmiratesTheme {
        AudioItem(
            title = "Title",
            description = "Description",
            imageUrl = null,
        ) { }
    }
}
