/*
 * Builds one complete sample of the search screen in a single composable lambda. It creates a
 * search state with five categories, and unlike the list samples, each category has its own
 * drawable. It then creates a results list that mixes section headers with movie, TV show and
 * album items, and passes both to SearchList with the results wrapped in State.Success. The lambda
 * lives in an object, so there is a single shared instance. The state and the rows are plain vals
 * inside the lambda body, not remembered, so they are rebuilt each time the lambda runs.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.runtime.Composable

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.search.SearchViewModel
import com.dalrobex.userinterface.state.State

/**
 * Compose preview example of a [SearchList] in the [State.Success] state.
 */
object `ComposableSingletons$SearchScreenKt` {
    /**
     * The rows hold seven items in this order: a MOVIES header, two movies, a TV SHOWS header, one
     * TV show, a MUSIC header and one album. Of the two movies, only the first has inFocus set to
     * true, so the sample shows both the focused and the unfocused movie look side by side. The TV
     * show carries an episodes string in place of a synopsis. The album carries only a link and a
     * title. The category field is "type" and the hint is "Foo", so the bar text does not match
     * the results. onNavigateToCategory is empty, so tapping a category goes nowhere.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        {
            val pageState =
                SearchViewModel.SearchState(
                    hint = "Foo",
                    category = "type",
                    action = "Search",
                    caption = "Bar",
                    categories =
                        listOf(
                            SearchViewModel.IceCategory.Movies(
                                "Movies",
                                R.drawable.movies_category,
                            ),
                            SearchViewModel.IceCategory.TvShows(
                                "TvShows",
                                R.drawable.tvshows_category,
                            ),
                            SearchViewModel.IceCategory.Music(
                                "Music",
                                R.drawable.music_category,
                            ),
                            SearchViewModel.IceCategory.RadioAndPodcasts(
                                "Radio & Podcasts",
                                R.drawable.radio_podcasts_category,
                            ),
                            SearchViewModel.IceCategory.Games(
                                "Games",
                                R.drawable.games_category,
                            ),
                        ),
                )
            val rows =
                SearchViewModel.SearchResults.Results(
                    items =
                        listOf(
                            SearchViewModel.SearchResults.Results.Item.Header(
                                name = "MOVIES",
                            ),
                            SearchViewModel.SearchResults.Results.Item.Movie(
                                link = "media://matrix.example",
                                title = "Matrix Reloaded",
                                inFocus = true,
                                image = "image",
                                synopsis = "PG | 1h 20m",
                                favorite = false,
                            ),
                            SearchViewModel.SearchResults.Results.Item.Movie(
                                link = "media://deadpool.example",
                                title = "Deadpool",
                                inFocus = false,
                                image = "image",
                                synopsis = "PG | 1h 20m",
                                favorite = false,
                            ),
                            SearchViewModel.SearchResults.Results.Item.Header(
                                name = "TV SHOWS",
                            ),
                            SearchViewModel.SearchResults.Results.Item.TvShow(
                                link = "media://cye.example",
                                title = "Curb your enthusiasm",
                                image = "image",
                                episodes = "12 episodes",
                            ),
                            SearchViewModel.SearchResults.Results.Item.Header(
                                name = "MUSIC",
                            ),
                            SearchViewModel.SearchResults.Results.Item.Album(
                                link = "media://wotp.example",
                                title = "Will of the people",
                            ),
                        ),
                )

            SearchList(
                pageState = pageState,
                state = State.Success(rows),
                onNavigateToCategory = { },
            )
        }
}
