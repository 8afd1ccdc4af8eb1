/*
 * Collects the view model's state and passes it to MoviesRootList, then maps each action the list
 * emits to a view-model call, a route string for onNavigate or a player launch. Routes are built
 * as "MovieCategory/" plus the category id and "Movie/" plus the movie uri. The screen name is
 * sent from an OnResume callback.
 */
package com.dalrobex.ice.ui.movies.root.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.dalrobex.ice.ui.movies.root.MoviesRootAction
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.ice.ui.player.PlayerActivity
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun MoviesRootScreen(
    onNavigate: (String) -> Unit,
    model: MoviesRootViewModel = hiltViewModel()
) {
    // collectAsState recomposes the list each time the state flow emits.
    val state by model.state.collectAsState()
    val context = LocalContext.current

    MoviesRootList(state) { action ->
        when (action) {

            MoviesRootAction.PullToRefresh -> model.onPullToRefresh()

            is MoviesRootAction.OnCategoryClicked -> onNavigate("MovieCategory/${action.id}")

            is MoviesRootAction.OnFavoriteMovieClicked -> model.toggleFavorites(action.uri)

            is MoviesRootAction.OnMovieClicked -> onNavigate("Movie/${action.uri}")

            is MoviesRootAction.LazyLoadingFeaturedCategory -> model.onLazyLoadingFeatured(action.id)

            is MoviesRootAction.LazyLoadingCategory -> model.onLazyLoading(action.id)

            is MoviesRootAction.OnTrailerClicked -> {
                // Trailers open PlayerActivity straight from the current Context and do not go
                // through onNavigate.
                context.startActivity(PlayerActivity.newIntent(context, action.trailer))
            }
        }
    }

    OnResume {
        model.sendScreenName()
    }
}
