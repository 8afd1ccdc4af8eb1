/*
 * Draws the collapsed mini-player row for remote media control, with a poster, a title, a one-line
 * subtitle and a play/pause icon. The public composable turns the injected view model and an
 * optional bottom sheet into plain callbacks. The internal composable draws only from the
 * Collapsed state and those callbacks. Tapping the row expands the sheet, and tapping the icon
 * calls pause or play depending on state.playing.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.AsyncImage

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import kotlinx.coroutines.launch

@Composable
fun IceRemoteCollapsed(
    state: IceRemoteViewModel.State.Media.Collapsed,
    alpha: Float,
    sheetState: BottomSheetState?,
    model: IceRemoteViewModel = hiltViewModel(),
) {
    // expand() suspends, so it must run in a coroutine, and this scope is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    // When sheetState is null, the expand callback launches a coroutine that does nothing. The
    // model is used only for commands; what is drawn comes from the state the caller passes in.
    IceRemoteCollapsedInternal(
        state = state,
        alpha = alpha,
        onExpand = { coroutineScope.launch { sheetState?.expand() } },
        onPause = { model.pause() },
        onPlay = { model.play() },
    )
}

/**
 * Takes only values and lambdas, so the previews can render it without a view model or a sheet.
 */
@Composable
internal fun IceRemoteCollapsedInternal(
    state: IceRemoteViewModel.State.Media.Collapsed,
    alpha: Float,
    onExpand: () -> Unit,
    onPause: () -> Unit,
    onPlay: () -> Unit,
) {
    // The graphicsLayer alpha fades the whole row and its children, so 0.5 draws everything at
    // half opacity. Any tap outside the icon reaches this clickable and expands the sheet.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .graphicsLayer(alpha = alpha)
            .clickable { onExpand() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // A height of 80dp with a 0.7 aspect ratio gives a 56dp-wide poster, and Crop fills that
        // box. The placeholder shows until the image loads.
        AsyncImage(
            model = state.image,
            contentDescription = null,
            modifier = Modifier
                .height(80.dp)
                .aspectRatio(0.7f),
            placeholder = painterResource(id = R.drawable.img_placeholder_movie),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) gives the text the width left after the poster, the spacer and the icon, so
        // long text cannot push the icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.title,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.W100,
            )

            Spacer(modifier = Modifier.height(2.dp))
            // A null subtitle becomes an empty line that still takes up space. This line is capped
            // at one, while the title may wrap.
            Text(
                text = state.subtitle.orEmpty(),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                maxLines = 1,
            )
        }

        // The icon shows pause while playing and play while paused, and the click picks the
        // matching action from the same flag. Because clickable comes before padding, the 24dp
        // padding is also part of the tap area.
        Image(
            painter = painterResource(id = if (state.playing) com.google.android.exoplayer2.ui.R.drawable.exo_controls_pause else com.google.android.exoplayer2.ui.R.drawable.exo_controls_play),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .clickable(
                    onClick = {
                        if (state.playing) onPause() else onPlay()
                    }
                )
                .padding(horizontal = 24.dp),
        )
    }
}

/**
 * Has no-op callbacks and playing = true, so it shows the pause icon.
 */
@Previews
@Composable
fun IceRemoteCollapsedPlayPreview() {
    EmiratesTheme {
        IceRemoteCollapsedInternal(
            state = IceRemoteViewModel.State.Media.Collapsed(
                title = "The Good Place",
                subtitle = "S1 E4 - Dance dance dragon",
                image = "https://images.example/preview/poster.jpg",
                playing = true
            ),
            alpha = 1f,
            onExpand = {},
            onPause = {},
            onPlay = {},
        )
    }
}

/**
 * Same as the playing preview but with playing = false, so it shows the play icon.
 */
@Previews
@Composable
fun IceRemoteCollapsedPausePreview() {
    EmiratesTheme {
        IceRemoteCollapsedInternal(
            state = IceRemoteViewModel.State.Media.Collapsed(
                title = "The Good Place",
                subtitle = "S1 E4 - Dance dance dragon",
                image = "https://images.example/preview/poster.jpg",
                playing = false
            ),
            alpha = 1f,
            onExpand = {},
            onPause = {},
            onPlay = {},
        )
    }
}
