/*
 * Draws a movie category screen from a State value: a toolbar, then a loading spinner, a
 * full-screen error, or a swipe-to-refresh grid of movie cards, depending on which state arrives.
 * Data flows one way. The public screen receives State, and every user gesture goes back out as a
 * MovieCategoryAction through the single onAction callback. Pull-to-refresh sends PullToRefresh,
 * tapping a card sends OnClick, and tapping its heart sends OnFavoriteToggled, both carrying the
 * movie's uri. The file holds no movie or favorite data of its own, only remembered interaction
 * sources and swipe-refresh state, so every visible change comes from a new state passed in.
 */
package com.dalrobex.ice.ui.movies.category.composable

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.rememberAsyncImagePainter

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.movies.category.MovieCategoryAction
import com.dalrobex.ice.ui.movies.category.MovieCategoryViewModel
import com.dalrobex.ice.utils.compose.IceContentSizes
import com.dalrobex.ice.utils.compose.IceLazyVerticalGridView
import com.dalrobex.ice.utils.compose.Image
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The toolbar sits outside the state switch, so it and its back button stay on screen while
 * loading and on error; only the area below changes with the state.
 */
@Composable
fun MoviesCategoryListScreen(
    state: State<MovieCategoryViewModel.MovieCategoryState>,
    onBackPressed: () -> Unit,
    onAction: (MovieCategoryAction) -> Unit
) {
    Column {
        AppToolbar(
            title = getTitle(state),
            onBackClick = onBackPressed,
        )

        Content(state = state, onAction = onAction)
    }
}

/**
 * Only a Success state carries data, so Loading and Error fall to the else branch and give an
 * empty title. For example, Success with title "Action Movies" gives "Action Movies", while
 * Loading gives "".
 */
private fun getTitle(state: State<MovieCategoryViewModel.MovieCategoryState>): String {
    return when (state) {
        is State.Success -> state.data.title
        else -> ""
    }
}

@Composable
private fun Content(
    state: State<MovieCategoryViewModel.MovieCategoryState>,
    onAction: (MovieCategoryAction) -> Unit
) {
    // In the Success branch, the unwrapped MovieCategoryState is passed to the private overload
    // that shares this screen's name; Kotlin picks that overload by the argument type, not by
    // State. Loading is matched by equality rather than by an is check, so it is a single object.
    when (state) {
        is State.Success -> MoviesCategoryListScreen(state.data, onAction = onAction)

        is State.Error -> IceFullScreenError()

        State.Loading -> CircularProgressBar()
    }
}

/**
 * Paints the theme background behind the refreshable grid and turns the swipe gesture into a
 * PullToRefresh action; it does not reload anything itself.
 */
@Composable
private fun MoviesCategoryListScreen(
    state: MovieCategoryViewModel.MovieCategoryState,
    onAction: (MovieCategoryAction) -> Unit
) {
    // The SwipeRefreshState is kept across recompositions and its indicator follows
    // isPullToRefresh in the current state. Only a new state with that flag cleared hides it.
    SwipeRefresh(
        state = rememberSwipeRefreshState(state.isPullToRefresh),
        onRefresh = { onAction(MovieCategoryAction.PullToRefresh) },
        modifier = Modifier.background(MaterialTheme.colors.background)
    ) {
        // The whole movie list goes to the grid unchanged; any order or filtering is whatever the
        // state already holds.
        MovieListView(state.movies, onAction)
    }
}

/**
 * Layout, item placement and scrolling belong to IceLazyVerticalGridView; this function only
 * supplies the list and renders each entry with MovieItemView, passing the same onAction along.
 */
@Composable
private fun MovieListView(
    list: List<MovieCategoryViewModel.MovieCategoryState.Movie>,
    onAction: (MovieCategoryAction) -> Unit
) {
    IceLazyVerticalGridView(
        modifier = Modifier.fillMaxSize(),
        data = list,
        listItemContent = { movie ->
            MovieItemView(movie = movie, onAction = onAction)
        }
    )
}

/**
 * True for every index except size - 1. With size 4, indexes 0 to 2 give true and 3 gives false.
 * With size 0 the comparison is against -1, so every non-negative index gives true.
 */
@Composable
private fun isNotLastMovie(index: Int, size: Int): Boolean = index != size - 1

/**
 * Renders one fixed-width card: a square poster with a darkening gradient, a favorite heart in the
 * top-end corner, and a one-line title above a dimmed subtitle. Its only outputs are the two
 * actions keyed by movie.uri.
 */
@Composable
internal fun MovieItemView(
    movie: MovieCategoryViewModel.MovieCategoryState.Movie,
    onAction: (MovieCategoryAction) -> Unit
) {
    // Remembered once per card and used only by the heart icon's clickable, so the source survives
    // recompositions of this item.
    val interactionSource = remember { MutableInteractionSource() }
    // BoxWithConstraints is needed because the poster reads its maxWidth to set its own height.
    // The card width is fixed by IceContentSizes.Grid.width, and the height wraps the poster,
    // spacers and texts.
    BoxWithConstraints(
        modifier = Modifier
            .wrapContentHeight()
            .width(IceContentSizes.Grid.width)
            .clip(CardDefaults.shape)
            .composed {
                // Click handling without a ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onAction(MovieCategoryAction.OnClick(movie.uri)) }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CardDefaults.shape)
            ) {
                // Coil loads movie.image asynchronously; the painter is remembered for the current
                // model, so a different image value starts a new load.
                val image = rememberAsyncImagePainter(model = movie.image)
                // The height is set to the card's maxWidth, so the poster box is square: a
                // 160dp-wide card gets a 160dp-tall poster. ContentScale.FillBounds stretches the
                // picture to fill that square whatever its own aspect ratio.
                Image(
                    painter = image,
                    { CircularProgressBar() },
                    contentDescription = movie.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(this@BoxWithConstraints.maxWidth)
                        .clip(CardDefaults.shape)
                        .drawWithCache {
                            // The gradient runs diagonally from the bottom-left corner (0, height)
                            // to the top-right corner (width, 0). It is transparent for the first
                            // 60% of that line, then ramps to 30% black at the top-right, which
                            // darkens the area behind the heart icon. Built inside drawWithCache,
                            // it is recreated only when the drawing size changes.
                            val gradient = Brush.linearGradient(
                                0.6f to Color.Transparent,
                                1f to Color.Black.copy(alpha = .3f),
                                start = Offset(0f, size.height),
                                end = Offset(size.width, 0f)
                            )
                            // Content is drawn first and the rectangle second. Multiply blending
                            // therefore darkens the loaded image; in the reverse order the image
                            // would paint over the gradient.
                            onDrawWithContent {
                                drawContent()
                                drawRect(gradient, blendMode = BlendMode.Multiply)
                            }
                        },
                    scale = ContentScale.FillBounds
                )

                // Fully qualified because the import of the project's own Image wrapper takes the
                // short name. A favorite movie shows the filled heart tinted with the primary
                // color; any other movie shows the outline heart tinted white.
                androidx.compose.foundation.Image(
                    painter = painterResource(
                        if (movie.isFavorite) R.drawable.ic_heart else R.drawable.ic_heart_outline
                    ),
                    contentDescription = movie.title,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Only the uri is sent. The icon changes only when a new state arrives
                            // with isFavorite flipped, because this card keeps no favorite flag of
                            // its own. clickable comes before padding in the chain, so the touch
                            // area includes the padding around the icon.
                            onAction(MovieCategoryAction.OnFavoriteToggled(movie.uri))
                        }
                        .align(Alignment.TopEnd)
                        .padding(top = SpacerDefaults.Component.medium, end = SpacerDefaults.Component.medium),
                    colorFilter = ColorFilter.tint(
                        if (movie.isFavorite) MaterialTheme.colors.primary else Color.White
                    )
                )
            }

            // Adds a medium gap between the poster and the title.
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))

            // Limited to one line and cut with an ellipsis, so long titles cannot change the card
            // height differently from card to card.
            Text(
                text = movie.title,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(PaddingDefaults.Size.small))

            // The medium content alpha dims the subtitle relative to the title. It has no
            // maxLines, so a long subtitle can wrap and make the card taller.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = movie.subtitle,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Shows a single non-favorite card in night mode, so the white-tinted outline heart is what
 * appears.
 */
@Preview(name = "Preview_MovieItemView", uiMode = UI_MODE_NIGHT_YES)
@Composable
internal fun Preview_MovieItemView() {
    // The card is wrapped in the app theme because its colors and typography come from
    // MaterialTheme.
    EmiratesTheme {
        MovieItemView(
            movie = MovieCategoryViewModel.MovieCategoryState.Movie(
                title = "The dark knight",
                uri = "",
                image = "",
                subtitle = "Middle Earth | Elvish",
                isFavorite = false
            ),
            onAction = {}
        )
    }
}

/**
 * Renders the full screen in light mode with four movies in a Success state. isPullToRefresh is
 * false, so no refresh indicator is shown.
 */
@Preview(name = "Preview_MovieCategoryListLightMode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun Preview_MovieCategoryListLightMode() {
    EmiratesTheme {
        MoviesCategoryListScreen(
            state = State.Success(
                MovieCategoryViewModel.MovieCategoryState(
                    isPullToRefresh = false,
                    title = "Action Movies",
                    movies = listOf(
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "The dark knight",
                            uri = "",
                            image = "",
                            subtitle = "Middle Earth | Elvish",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "Joker",
                            uri = "",
                            image = "",
                            subtitle = "For real | English",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "The dark knight returns (2)",
                            uri = "",
                            image = "",
                            subtitle = "Middle Earth | Elvish",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "District 9",
                            uri = "",
                            image = "",
                            subtitle = "South Earth | Mandarin",
                            isFavorite = false
                        )

                    ),
                )
            ),
            onBackPressed = {},
            onAction = {}
        )
    }
}

/**
 * Uses the same four-movie data as the light preview, rendered in night mode to compare both
 * themes side by side.
 */
@Preview(name = "Preview_MovieCategoryListNightMode", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview_MovieCategoryListNightMode() {
    EmiratesTheme {
        MoviesCategoryListScreen(
            state = State.Success(
                MovieCategoryViewModel.MovieCategoryState(
                    isPullToRefresh = false,
                    title = "Action Movies",
                    movies = listOf(
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "The dark knight",
                            uri = "",
                            image = "",
                            subtitle = "Middle Earth | Elvish",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "Joker",
                            uri = "",
                            image = "",
                            subtitle = "For real | English",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "The dark knight returns (2)",
                            uri = "",
                            image = "",
                            subtitle = "Middle Earth | Elvish",
                            isFavorite = false
                        ),
                        MovieCategoryViewModel.MovieCategoryState.Movie(
                            title = "District 9",
                            uri = "",
                            image = "",
                            subtitle = "South Earth | Mandarin",
                            isFavorite = false
                        )

                    ),
                )
            ),
            onBackPressed = {},
            onAction = {}
        )
    }
}
