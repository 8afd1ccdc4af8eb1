/*
 * Holds shared composable lambdas that draw fixed sample pieces of the search list: a back icon
 * and a search icon, each tinted from the theme; a top app bar built from a hand-made search
 * state; movie cards in focused and unfocused form; generic media rows; and a loading indicator.
 * Because each lambda is a val in an object, it is built once, when the object is first used, and
 * every caller then reuses the same instance. Only lambda_4 depends on another member: it hands
 * lambda_3 to a Surface as its content, so any change to lambda_3 also changes what lambda_4
 * draws. Every callback passed in is an empty lambda, so search entry, favourite toggles and
 * navigation do nothing here.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.compose.theme.caption

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$SearchListKt` {
    /**
     * Compose preview example of the back icon tinted with the primary color.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                tint = MaterialTheme.colors.primary,
            )
        }

    /**
     * Compose preview example of the search icon tinted with the caption color.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Icon(
                painterResource(R.drawable.ic_search),
                "Search",
                tint = MaterialTheme.colors.caption,
            )
        }

    /**
     * Compose preview example of [SearchTopAppBar].
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The state is given all five categories in a fixed order: Movies, TvShows, Music,
                // RadioAndPodcasts, Games. Each one reuses R.drawable.movies_category, so every
                // category tile draws the same image even though each has its own label. The hint,
                // action and caption strings are the only text the bar gets, and "Matrix" is
                // passed as the category. onSearchEntered is a no-op, so typing and submitting a
                // search changes nothing. The surrounding Row uses a plain Modifier with Start
                // arrangement and Top alignment, which places the bar at the top-left without
                // adding any padding or size.
                SearchTopAppBar(
                    searchState =
                        SearchViewModel.SearchState(
                            hint = "Search...",
                            category = "Matrix",
                            action = "Search",
                            caption = "type to search",
                            categories =
                                listOf(
                                    SearchViewModel.IceCategory.Movies(
                                        "Movies",
                                        R.drawable.movies_category,
                                    ),
                                    SearchViewModel.IceCategory.TvShows(
                                        "TvShows",
                                        R.drawable.movies_category,
                                    ),
                                    SearchViewModel.IceCategory.Music(
                                        "Music",
                                        R.drawable.movies_category,
                                    ),
                                    SearchViewModel.IceCategory.RadioAndPodcasts(
                                        "Radio & Podcasts",
                                        R.drawable.movies_category,
                                    ),
                                    SearchViewModel.IceCategory.Games(
                                        "Games",
                                        R.drawable.movies_category,
                                    ),
                                ),
                        ),
                    onSearchEntered = {},
                )
            }
        }

    /**
     * Compose preview example of [Surface] wrapping a [SearchTopAppBar]
     */
    internal val lambda_4: @Composable () -> Unit =
        {
            Surface(content = lambda_3)
        }

    /**
     * Compose preview example of [MovieMedia] layout example with in focus state.
     */
    internal val lambda_5: @Composable () -> Unit =
        {
            MovieMedia(
                movie =
                    SearchViewModel.SearchResults.Results.Item.Movie(
                        link = "media://something",
                        title = "Matrix Reloaded",
                        inFocus = true,
                        image = "image",
                        synopsis = "PG | 2h 20m",
                        favorite = false,
                    ),
                onFavoriteToggle = {},
                onNavigateToMovie = {},
            )
        }

    /**
     * Compose preview example of [MovieMedia] layout example with out of focus state.
     */
    internal val lambda_6: @Composable () -> Unit =
        {
            MovieMedia(
                movie =
                    SearchViewModel.SearchResults.Results.Item.Movie(
                        link = "media://something",
                        title = "Matrix Resurrections",
                        inFocus = false,
                        image = "image",
                        synopsis = "PG | 1h 20m",
                        favorite = false,
                    ),
                onFavoriteToggle = {},
                onNavigateToMovie = {},
            )
        }

    /**
     * Compose preview example of [GenericMedia] layout.
     */
    internal val lambda_7: @Composable () -> Unit =
        {
            GenericMedia(
                title = "Captain Fantastic",
                onNavigateTo = {},
            )
        }

    /**
     * Compose preview example of [GenericMedia] layout.
     */
    internal val lambda_8: @Composable () -> Unit =
        {
            GenericMedia(
                title = "Captain Fantastic",
                onNavigateTo = {},
            )
        }

    /**
     * Compose preview example of the [Loading] state.
     */
    internal val lambda_9: @Composable () -> Unit =
        {
            Loading()
        }
}
