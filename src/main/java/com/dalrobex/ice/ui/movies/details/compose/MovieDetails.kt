/*
 * Renders a movie details screen from a MovieDetailsViewModel.MovieState. A vertically scrolling
 * column holds a header (poster, title, headline, playlist toggle and an optional play button)
 * drawn over a blurred, darkened copy of the same image, followed by the description and credits.
 * A toolbar is laid over the column, and its colors switch once the column has scrolled. The
 * composables keep no state of their own apart from the scroll position. User intents go out as
 * MovieDetailsAction values through onAction, back navigation goes through onBackPressed, and the
 * previews feed the screen from mockState.
 */
package com.dalrobex.ice.ui.movies.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.movies.details.MovieDetailsAction
import com.dalrobex.ice.ui.movies.details.MovieDetailsViewModel
import com.dalrobex.ice.utils.compose.PlayButtonLarge
import com.dalrobex.ice.utils.compose.PlaylistToggleButtonLarge
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.ExpandableMoreText
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.ImageDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.caption
import com.dalrobex.userinterface.compose.theme.text

@Composable
fun MovieDetailsContent(
    content: MovieDetailsViewModel.MovieState,
    onBackPressed: () -> Unit,
    onAction: (MovieDetailsAction) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel: moving from 0 to 1 turns it true, but moving on from 1 to 200 changes nothing.
    val showTopBar by remember{ derivedStateOf { scrollState.value != 0 } }
    // At scroll 0 the toolbar is transparent with white content so it blends into the dark image
    // behind it; once scrolled it takes the surface and primary theme colors.
    var backgroundColor = Color.Transparent
    var contentColor = Color.White
    if (showTopBar) {
        backgroundColor = MaterialTheme.colors.surface
        contentColor = MaterialTheme.colors.primary
    }
    // Children are stacked in order, so the toolbar, composed after the column, is drawn on top of
    // the scrolling content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The box's height comes from the header alone, because the background image below
            // uses matchParentSize and so only fills whatever size the header measures to.
            Box(
                modifier = Modifier.wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Background layer: the same image as the poster, stretched to the header's bounds
                // and blurred by 20dp, with a placeholder shown while loading and on error.
                AsyncImage(
                    model = content.image,
                    contentDescription = "poster_image_background",
                    modifier = Modifier
                        .matchParentSize()
                        .blur(20.dp)
                        .drawWithCache {
                            // The gradient runs from transparent at the top to dark gray at the
                            // drawn area's full height; drawWithCache rebuilds this brush only
                            // when the size changes, not on every draw.
                            val gradient = Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    Color.DarkGray
                                ),
                                startY = 0f,
                                endY = size.height
                            )
                            // The image is drawn first and the gradient is multiplied over it, so
                            // the top stays untouched and the bottom darkens progressively behind
                            // the white header text.
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.Multiply)
                            }
                        },
                    placeholder = painterResource(R.drawable.img_placeholder_movie),
                    error =  painterResource(R.drawable.img_placeholder_movie),
                    contentScale = ContentScale.FillBounds,
                )

                // Composed after the image, so the header is drawn above the blurred background.
                MovieDetailHeader(content, onAction = onAction)
            }

            // Description and credits sit outside the blurred box, so they are drawn on the plain
            // screen background.
            MovieDetailContent(content)
        }

        // The icon, content color and background color are passed positionally, and the same
        // background color is given twice; all colors come from the showTopBar switch above.
        AppToolbar(
            {
                Icon(
                    imageVector = Icons.Default.ChevronLeft,
                    contentDescription = "back-button"
                )
            },
            contentColor,
            backgroundColor,
            backgroundColor,
            onBackPressed = onBackPressed
        )


    }
}
// Movie Detail header is within header
@Composable
private fun MovieDetailHeader(
    content: MovieDetailsViewModel.MovieState,
    onAction: (MovieDetailsAction) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(SpacerDefaults.Size.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Pushes the poster down from the top edge, where the toolbar is overlaid at scroll 0.
        Spacer(modifier = Modifier.height(64.dp))
        // PosterContent is a ColumnScope extension so it can centre itself horizontally in this
        // column.
        PosterContent(content = content)

        Spacer(modifier = Modifier.height(SpacerDefaults.Size.medium))
        HeaderContent(content)

        Spacer(modifier = Modifier.height(SpacerDefaults.Size.small))
        // The playlist toggle is always shown, while PlayButton may render nothing at all.
        FavoriteButton(onAction, content)

        PlayButton(onAction, content)
    }
}

@Composable
private fun MovieDetailContent(content: MovieDetailsViewModel.MovieState) {
    Column(
        modifier = Modifier.padding(
            start = SpacerDefaults.Size.small, top = SpacerDefaults.Size.small
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null description is shown as empty text; moreText supplies the label for expanding the
        // text.
        ExpandableMoreText(
            text = content.description ?: "",
            color = MaterialTheme.colors.text,
            style = MaterialTheme.typography.body2,
            moreText = content.moreText,
            textAlign = TextDefaults.textAlignment.dynamic
        )

        Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))

        // One row per credit in list order; an empty list renders no rows.
        content.credits.forEach { credit ->
            CreditView(name = credit.name, value = credit.value)
        }

    }
}

@Composable
private fun CreditView(name: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacerDefaults.Component.medium, bottom = SpacerDefaults.Component.medium),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The name is given a trailing colon and shown in bold, while the value after it uses the
        // caption color.
        Text(
            text = "$name:", style = MaterialTheme.typography.body2.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.width(SpacerDefaults.Component.small))
        Text(
            text = value, color = MaterialTheme.colors.caption, style = MaterialTheme.typography.body2
        )
    }

}

@Composable
private fun PlayButton(onAction: (MovieDetailsAction) -> Unit, content: MovieDetailsViewModel.MovieState) {
    // When playButton is null, neither the spacer nor the button is emitted, so no empty gap is
    // left under the toggle.
    content.playButton?.let {
        Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))
        // The title comes from the state, and a click only forwards MovieDetailsAction.Play to the
        // caller.
        PlayButtonLarge(
            title = it.title,
            onAction = { onAction.invoke(MovieDetailsAction.Play) },
        )
    }
}

@Composable
private fun FavoriteButton(
    onAction: (MovieDetailsAction) -> Unit,
    content: MovieDetailsViewModel.MovieState
) {
    // The selected look mirrors content.isAdded; clicking only sends ToggleInPlaylist, so the
    // button changes only when the caller supplies a new state.
    PlaylistToggleButtonLarge(
        title = content.buttonText,
        selected = content.isAdded,
        onAction = { onAction.invoke(MovieDetailsAction.ToggleInPlaylist) },
    )
}


@Composable
private fun ColumnScope.PosterContent(
    content: MovieDetailsViewModel.MovieState
) {
    // Foreground poster at a fixed poster width and height, clipped to the card shape.
    AsyncImage(
        model = content.image,
        contentDescription = "poster_image",
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .width(ImageDefaults.Width.poster)
            .height(ImageDefaults.Height.poster)
            .clip(CardDefaults.shape),
        placeholder = painterResource(R.drawable.img_placeholder_movie),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun HeaderContent(
    content: MovieDetailsViewModel.MovieState
) {
    // The title is capped at two lines with an ellipsis, in white because it sits over the
    // darkened background.
    Text(
        text = content.title,
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.subtitle1.copy(
            fontSize = TextDefaults.SizeDefaults.large,
            fontWeight = FontWeight.Medium,
        ),
    )
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))
    // The headline is the short line under the title, such as running time and rating in the mock.
    Text(text = content.headline, color = Color.White, style = MaterialTheme.typography.body2)
}


// Preview

@Previews
@Composable
private fun PreviewMovieDetailScreenWithoutAddedAll() {
    // Preview of the not-yet-added state with no-op back and action callbacks.
    EmiratesTheme {
        MovieDetailsContent(mockState(isAddedAll = false, buttonText = "Add to Playlist"),{},{})
    }
}

@Previews
@Composable
private fun PreviewMovieDetailScreenWithAddedAll() {
    EmiratesTheme {
        // Preview of the added state, where isAdded is true and the toggle text reads as a
        // removal.
        MovieDetailsContent(mockState(isAddedAll = true, buttonText = "Remove From Playlist"),{},{})
    }
}

// Mocks

internal fun mockState(isAddedAll: Boolean, buttonText: String) =
    MovieDetailsViewModel.MovieState(
        "movie://matrix",
        "The Matrix Resurrections",
        "1h 22m | PG16",
        "https://content.example/images/poster.jpg",
        isAddedAll,
        "Return to a world of two realities: one, everyday life; the other, what lies behind it. " +
        "To find out if his reality is a construct, to truly know himself, Mr. Anderson will have " +
        "to choose to follow the white rabbit once more.",
        " ...MORE",
        buttonText,
        MovieDetailsViewModel.MovieState.PlayButton("Play"),
        listOf(
            MovieDetailsViewModel.MovieState.Credit("Starring", "William Smith, Sidney, Lana Wachowski"),
            MovieDetailsViewModel.MovieState.Credit("Director", "Lana Wachowski"),
            MovieDetailsViewModel.MovieState.Credit("Genre", "Drama"),
            MovieDetailsViewModel.MovieState.Credit("Languages", "English, French, Italian, Audio Description"),
        )
    )
