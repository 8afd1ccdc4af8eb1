/*
 * Draws a horizontally scrolling row of featured movie cards that snaps card by card, each card
 * showing a cropped poster, a darkening gradient, the title, a heart toggle and, when a trailer
 * exists, a centred play button. MoviesRootFeaturedRow passes the pager state from
 * ComposePagerSnapHelper into a LazyRow and renders one MoviesFeaturedCell per gallery entry, and
 * each cell stacks PlayerLayout and FavoriteLayout inside its gradient Box. Nothing here holds
 * state: every tap becomes a MoviesRootAction carrying the movie URI or trailer string and goes up
 * through onAction, so the heart only changes when a new row arrives.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.ice.ui.movies.root.MoviesRootAction
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel.MoviesState
import com.dalrobex.ice.utils.compose.ComposePagerSnapHelper
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.ImageDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.google.android.exoplayer2.ui.R as ExoR

@Composable
fun MoviesRootFeaturedRow(row: MoviesState.Row.Featured, onAction: (MoviesRootAction) -> Unit) {
    // The featured width given to the snap helper is the same width each cell uses below, so a
    // change to one must be matched in the other.
    ComposePagerSnapHelper(MoviesRootSizes.Featured.width) { pagerState ->
        LazyRow(
            modifier = Modifier
                .height(MoviesRootSizes.Featured.height)
                .padding(top = MoviesRootSizes.Featured.marginTop),
            state = pagerState,
            contentPadding = FeaturedStartPadding,
            horizontalArrangement = FeaturedCellsAlignment,
        ) {
            // Items have no key and are tracked by position; an empty gallery leaves only the
            // padded, empty row.
            items(row.gallery) { movie ->
                MoviesFeaturedCell(movie, onAction)
            }
        }
    }
}

@Composable
private fun MoviesFeaturedCell(movie: MoviesState.Row.Featured.Movie, onAction: (MoviesRootAction) -> Unit) {
    // Clipping here trims the poster and overlays to the card shape; children draw in order, so
    // the gradient Box lands above the poster, anchored bottom start.
    Box(
        modifier = Modifier
            .then(DTFunctionNameModifier("MoviesFeaturedCell"))
            .width(MoviesRootSizes.Featured.width)
            .fillMaxHeight()
            .clip(CardDefaults.shape)
        ,
        contentAlignment = Alignment.BottomStart,
    ) {
        // The poster fills the whole card and is the only target that opens the movie; the
        // placeholder shows until the image loads.
        AsyncImage(
            model = movie.image,
            contentDescription = movie.name,
            modifier = Modifier
                .then(DTFunctionNameModifier("MoviesFeaturedCell"))
                .fillMaxSize()
                .align(Alignment.BottomCenter)
                .clickable {
                    onAction.invoke(MoviesRootAction.OnMovieClicked(movie.movieUri))
                },
            placeholder = painterResource(id = com.dalrobex.ice.R.drawable.img_placeholder_movie),
            contentScale = ContentScale.Crop
        )
        // This Box sizes its height to its children, so without a trailer the gradient only covers
        // the title and heart strip, while PlayerLayout's fillMaxHeight stretches it over the
        // whole card.
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("MoviesFeaturedCell"))
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.8f)
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The play overlay is drawn only for a non-null trailer, and before FavoriteLayout so
            // the title and heart stay above its dim layer.
            movie.trailer?.let {
                PlayerLayout(it, onAction)
            }
            FavoriteLayout(movie, onAction)
        }
    }
}

@Composable
private fun BoxScope.PlayerLayout(trailer: String, onAction: (MoviesRootAction) -> Unit) {
    // A non-clickable dim layer at card width and full height darkens the poster behind the play
    // icon.
    Box(
        modifier = Modifier
            .then(DTFunctionNameModifier("PlayerLayout"))
            .fillMaxHeight()
            .width(MoviesRootSizes.Featured.width)
            .background(
                color = Color(0x4D000000)
            )
    )

    // Clipping to a circle before clickable keeps the ripple round, and the border is added after
    // size so it traces the icon's edge.
    Image(
        painter = painterResource(ExoR.drawable.exo_icon_play),
        contentDescription = stringResource(ExoR.string.exo_controls_play_description),
        modifier = Modifier
            .then(DTFunctionNameModifier("PlayerLayout"))
            .align(Alignment.Center)
            .clip(CircleShape)
            .size(ImageDefaults.Height.iconLarge)
            .clickable { onAction.invoke(MoviesRootAction.OnTrailerClicked(trailer)) }
            .border(1.dp, Color.White, CircleShape),
        colorFilter = ColorFilter.tint(Color.White)
    )
}

@Composable
private fun BoxScope.FavoriteLayout(
    movie: MoviesState.Row.Featured.Movie,
    onAction: (MoviesRootAction) -> Unit
) {
    // The width leaves room for the heart at bottom end; with, say, a 300 dp card, small 8, icon
    // 24 and medium 16, it is 300 - 8 - 24 - 32 = 236 dp before wrapping.
    Text(
        text = movie.name,
        color = MaterialTheme.colors.onPrimary,
        modifier = Modifier
            .padding(horizontal = SpacerDefaults.Size.small, vertical = SpacerDefaults.Size.medium)
            .align(Alignment.BottomStart)
            .width(MoviesRootSizes.Featured.width - SpacerDefaults.Size.small - ImageDefaults.Height.icon - SpacerDefaults.Size.medium * 2),
        style = TextDefaults.style.onImage
    )
    // Icon and tint both follow movie.favorite: a filled heart in primary when true, an outline in
    // onPrimary when false.
    Image(
        painter = painterResource(if (movie.favorite) R.drawable.ic_heart else R.drawable.ic_heart_outline),
        contentDescription = movie.name,
        modifier = Modifier
            .then(DTFunctionNameModifier("FavoriteLayout"))
            .padding(SpacerDefaults.Size.medium)
            .align(Alignment.BottomEnd)
            .clickable {
                // Only the URI is sent; the icon flips once upstream state delivers the new
                // favorite value.
                onAction.invoke(MoviesRootAction.OnFavoriteMovieClicked(movie.movieUri))
            },
        colorFilter = ColorFilter.tint(
            if (movie.favorite) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.onPrimary
            }
        )
    )
}

/**
 * The larger end padding leaves space after the last card, and spacedBy adds gaps only between
 * cards, not at the edges.
 */
private val FeaturedStartPadding = PaddingValues(
    start = SpacerDefaults.Size.medium,
    end = SpacerDefaults.Size.large
)
private val FeaturedCellsAlignment = Arrangement.spacedBy(PaddingDefaults.Size.large)

@Preview
@Composable
private fun Preview_LoadedFeaturedRow() {
    EmiratesTheme {
        MoviesRootFeaturedRow(row = mockData, onAction = {})
    }
}

@Preview
@Composable
private fun Preview_SelectedLoadedFeatureRowWithDarkTheme() {
    // TODO same as above, the dark theme is not applied yet
    EmiratesTheme {
        MoviesRootFeaturedRow(row = mockData, onAction = {})
    }
}

/**
 * Both sample movies share a URI and title and differ only in favorite, so one preview shows both
 * heart states; trailer is null, so no play overlay appears.
 */
private val mockData = MoviesState.Row.Featured(
    categoryUri = "Featured",
    name = "Foo",
    gallery = listOf(
        MoviesState.Row.Featured.Movie(
            movieUri = "Bar",
            name = "Matrix Reloaded",
            image = "http://path-to-image.jpg",
            favorite = true,
            trailer = null
        ),
        MoviesState.Row.Featured.Movie(
            movieUri = "Bar",
            name = "Matrix Reloaded",
            image = "http://path-to-image.jpg",
            favorite = false,
            trailer = null
        ),
    )
)
