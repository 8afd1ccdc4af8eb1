/*
 * Renders an audio album details screen in Jetpack Compose: a scrolling column with a blurred,
 * darkened album image behind a header, followed by the description and a numbered track list,
 * with a toolbar laid over the top. Every user interaction goes upward as an AudioDetailsAction
 * through one onAction callback, and back navigation goes through onBackPressed. The only state
 * these composables keep is the scroll position. That position decides whether the toolbar is
 * transparent with white icons or uses the surface background and shows the title. Two previews
 * feed a sample AudioDetail in both playlist states.
 */
package com.dalrobex.ice.ui.audio.details.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.audio.details.AudioDetailsAction
import com.dalrobex.ice.utils.compose.PlayButtonLarge
import com.dalrobex.ice.utils.compose.PlaylistToggleButtonLarge
import com.dalrobex.ice.utils.compose.TrackView
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.ExpandableMoreText
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.DividerDefaults
import com.dalrobex.userinterface.compose.defaults.ImageDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.compose.theme.iceDividerColor
import com.dalrobex.userinterface.compose.theme.text

/**
 * Entry point of the screen; all album data comes from detail, while title is used only by the
 * toolbar once the content has scrolled.
 */
@Composable
fun AudioDetailsContent(
    title: String,
    detail: AudioDetail,
    onAction: (AudioDetailsAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // One scroll state is shared by the scrolling column and the collapse check, so the toolbar
    // follows the real scroll offset.
    val scrollState: ScrollState = rememberScrollState()

    // derivedStateOf recomposes readers only when the boolean flips, not on every scrolled pixel:
    // going from 0 to 5 flips it to true, while going from 5 to 300 changes nothing.
    val isCollapsed: Boolean by remember {
        derivedStateOf { scrollState.value != 0 }
    }
    // At the top of the list the toolbar is transparent and white over the dark image; after
    // scrolling it switches to theme colors so it stays readable over the content below.
    val backgroundColor: Color = if (isCollapsed) MaterialTheme.colors.surface else Color.Transparent
    val contentColor: Color = if (isCollapsed) MaterialTheme.colors.primary else Color.White

    // The Box stacks its children in order, so the toolbar declared after the column is drawn on
    // top of the scrolling content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
        ) {
                // The box takes its height from the header; the background image uses
                // matchParentSize, so it does not affect measuring and simply fills the header's
                // area.
                Box(modifier = Modifier.wrapContentHeight()) {
                    AsyncImage(
                        model = detail.album.image,
                        contentDescription = "poster_image_background",
                        contentScale = ContentScale.FillBounds,
                        placeholder = painterResource(id = R.drawable.img_placeholder_movie),
                        error = painterResource(id = R.drawable.img_placeholder_movie),
                        modifier = Modifier.matchParentSize()
                            .blur(radius = 20.dp)
                            .drawWithCache {
                                // Built inside drawWithCache, so the gradient is recreated only
                                // when the drawn size changes; it runs from transparent at the top
                                // to dark gray at the image's bottom edge.
                                val gradient = Brush.verticalGradient(
                                    colors = listOf(Color.Transparent, Color.DarkGray),
                                    startY = 0f,
                                    endY = size.height
                                )
                                onDrawWithContent {
                                    // The blurred image is drawn first and the gradient is
                                    // multiplied over it, which darkens the lower part where the
                                    // white header text sits.
                                    drawContent()
                                    drawRect(
                                        gradient,
                                        blendMode = BlendMode.Multiply
                                    )
                                }
                            }
                    )
                    // Declared after the image, so the header draws above the blurred background.
                    AudioDetailsHeaderView(detail = detail, onAction = onAction)
                }
            // Kept outside the image box, so the description and tracks scroll below the blurred
            // background rather than over it.
            AudioDetailsTracksView(detail = detail, onAction = onAction)
        }

        AppToolbar(
            title = {
                if (isCollapsed) {
                    // The title slot stays empty until the content scrolls; the testTag lets UI
                    // tests find the title once it appears.
                    Text(
                        text = title,
                        style = emiratesTypography.h6,
                        modifier = Modifier.testTag("title"),
                        color = MaterialTheme.colors.text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }, tint = contentColor,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            onBackPressed = onBackPressed
        )
    }
}

@Composable
private fun AudioDetailsHeaderView(detail: AudioDetail, onAction: (AudioDetailsAction) -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(SpacerDefaults.Size.small)
    ) {

        // Leaves a fixed 64dp gap at the top of the header, where the overlaid toolbar sits while
        // the screen is not scrolled.
        Spacer(modifier = Modifier.height(64.dp))

        // Foreground poster at a fixed size, clipped to the card shape and centered horizontally
        // inside the header column.
        AsyncImage(
            model = detail.album.image,
            contentDescription = "poster_image",
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(id = R.drawable.img_placeholder_movie),
            modifier = Modifier
                .width(ImageDefaults.Width.poster)
                .height(ImageDefaults.Height.poster)
                .clip(CardDefaults.shape)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(SpacerDefaults.Size.medium))

        Text(
            text = detail.album.title,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Medium,
                fontSize = TextDefaults.SizeDefaults.large
            ), color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))

        // Joins the parts with " . ": artist falls back to categoryTitle when null, and an empty
        // genre is left out. With the preview data this gives "Expo 2020 . Rock . 10 tracks"; with
        // a null artist and empty genre it would give "Emirates World . 10 tracks".
        Text(
            text = (detail.album.artist ?: detail.categoryTitle) +
                    (if (detail.album.genre.isNotEmpty()) (" . " + detail.album.genre) else "") +
                    (" . " + detail.tracksCount),
            style = MaterialTheme.typography.body2, color = Color.White,
        )

        Spacer(modifier = Modifier.height(SpacerDefaults.Size.small))

        // Album-level toggle: its label and selected state come from detail, and a tap sends
        // ToggleTracks without naming any track.
        PlaylistToggleButtonLarge(
            title = detail.buttonText,
            selected = detail.tracksInPlaylist,
            onAction = { onAction(AudioDetailsAction.ToggleTracks) })

        PlayButton(onAction = onAction, detail = detail)
    }
}

@Composable
private fun PlayButton(
    onAction: (AudioDetailsAction) -> Unit,
    detail: AudioDetail
) {
    // When playButtonTitle is null, the function returns before the spacer, so neither the gap nor
    // the button is rendered.
    val text = detail.playButtonTitle ?: return
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))

    PlayButtonLarge(
        title = text,
        onAction = {
            val track = detail.album.tracks.firstOrNull() ?: return@PlayButtonLarge
            val url = track.globalUri ?: return@PlayButtonLarge
            onAction(
                AudioDetailsAction.Play(
                    uri = track.uri,
                    globalUri = url
                )
            )
        }
    )
}


@Composable
private fun AudioDetailsTracksView(detail: AudioDetail, onAction: (AudioDetailsAction) -> Unit) {
    // Lays out the expandable description, then one row per track with dividers between the rows.
    Column(modifier = Modifier.padding(SpacerDefaults.Size.small)) {

        // The description can be expanded, and detail.moreText supplies its expand label.
        ExpandableMoreText(
            text = detail.album.description,
            color = MaterialTheme.colors.text,
            style = MaterialTheme.typography.body2,
            moreText = detail.moreText,
            textAlign = TextDefaults.textAlignment.dynamic
        )

        Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))

        val tracks = detail.album.tracks

        // Numbering is one-based: index 0 shows "1. ".
        tracks.forEachIndexed { index, track ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "${index + 1}. ",
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.caption,
                    modifier = Modifier.padding(start = PaddingDefaults.Size.small),
                )

                Spacer(modifier = Modifier.width(SpacerDefaults.Component.small))

                // A tap toggles playlist membership of this one track, identified by its uri.
                TrackView(
                    title = track.title,
                    selected = track.isInPlaylist,
                    onClicked = {
                        onAction(AudioDetailsAction.ToggleTrack(uri = track.uri))
                    }
                )
            }

            // Dividers go only between rows; with two tracks, one divider follows index 0 and none
            // follows index 1.
            if (isNotLastTrack(index, tracks.size)) {
                HorizontalDivider()
            }
        }
    }
}


/**
 * True for every index except size - 1; for size 3, indices 0 and 1 give true and index 2 gives
 * false.
 */
private fun isNotLastTrack(index: Int, size: Int) = index != size - 1

/**
 * Horizontal divider to use between the content
 *
 * @param color color of the divider line, [MaterialTheme.colors.background] by default.
 */
@Composable
private fun HorizontalDivider(
    color: Color = MaterialTheme.colors.background,
) {
    // Spans the full width, indented at the start by XXLarge, with XLarge spacing above and below
    // the line.
    Divider(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = SpacerDefaults.Component.XXLarge,
                top = SpacerDefaults.Component.XLarge,
                bottom = SpacerDefaults.Component.XLarge
            )
            .background(color)
            .height(DividerDefaults.Size.Medium),
        color = MaterialTheme.colors.iceDividerColor
    )
}

/**
 * Builds a sample album with two tracks and passes no-op callbacks, so the previews differ only in
 * playlist state and button label.
 */
@Composable
private fun PreviewAudioDetailsScreen(tracksInPlaylist: Boolean, buttonText: String) {

    // Yields a 120-character description, since each "description " repeat is 12 characters.
    val description = "description ".repeat(10)

    val tracks = listOf(
        AudioDetail.Album.Track(
            uri = "",
            globalUri = null,
            title = "Be part of the magic",
            artist = "Expo 2020",
            isInPlaylist = true,
        ),
        AudioDetail.Album.Track(
            uri = "",
            globalUri = null,
            title = "Expo Dubai 2020",
            artist = "Expo 2020",
            isInPlaylist = false,
        )
    )
    val album = AudioDetail.Album(
        uri = "",
        title = "Emirates World\u0650",
        description = description,
        genre = "Rock",
        tracks = tracks,
        image = "",
        artist = "Expo 2020"
    )
    AudioDetailsContent(
        "Emirates World",
        AudioDetail(
            album = album,
            tracksInPlaylist = tracksInPlaylist,
            categoryTitle = "Emirates World",
            buttonText = buttonText,
            playButtonTitle = "Play",
            moreText = " ...MORE",
            tracksCount = "10 tracks"
        ), {}, {}
    )
}

/**
 * Preview of the state where the album's tracks are not in the playlist.
 */
@Previews
@Composable
private fun PreviewAudioDetailsScreenWithoutFavourite() {
    EmiratesTheme {
        PreviewAudioDetailsScreen(tracksInPlaylist = false, "Add to Playlist")
    }
}

/**
 * Preview of the state where the album's tracks are already in the playlist, with the remove
 * label.
 */
@Previews
@Composable
private fun PreviewAudioDetailsScreenWithFavorite() {
    EmiratesTheme {
        PreviewAudioDetailsScreen(tracksInPlaylist = true, "Remove from Playlist")
    }
}
