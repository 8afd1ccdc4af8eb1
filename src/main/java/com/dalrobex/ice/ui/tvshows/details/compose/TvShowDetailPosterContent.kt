/*
 * Shows the show's poster full width and centred inside a parent Column. Coil loads the image
 * asynchronously from the content's image value. Its height is derived from the screen width.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel.TvShowState
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

@Composable
fun ColumnScope.TvShowDetailPosterContent(content: TvShowState.Content) {
    // The width comes from the configuration at composition time. For example, a 400dp-wide screen
    // with a 40dp spacing value gives (400 - 40) * 0.75 = 270dp.
    val configuration = LocalConfiguration.current
    // Poster height is three quarters of the screen width minus the spacing
    val imageHeight: Dp = ((configuration.screenWidthDp.dp -
            SpacerDefaults.Component.XXXLarge) * 0.75f)

    // FillBounds stretches the image to the full width and computed height, ignoring its aspect
    // ratio. The placeholder drawable shows until loading finishes. align works here only because
    // the function extends ColumnScope.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight)
            .clip(CardDefaults.shape)
            .align(Alignment.CenterHorizontally),
        model = content.image,
        contentDescription = "poster_image",
        contentScale = ContentScale.FillBounds,
        placeholder = painterResource(id = R.drawable.img_placeholder_movie),
    )
}
