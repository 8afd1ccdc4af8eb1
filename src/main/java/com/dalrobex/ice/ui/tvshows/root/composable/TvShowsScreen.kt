/*
 * Renders the TV shows list from the view model's state and turns each list action into either a
 * navigation route for the caller or a view model call for refresh or paging.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun TvShowsScreen(
    onNavigate: (route: String) -> Unit,
    model: TvShowsRootViewModel = hiltViewModel()
) {
    // Because the state is collected inside composition, each new state value recomposes the list
    // with fresh data.
    TvShowsList(
        state = model.state.collectAsState().value,
        onAction = { action ->
            when (action) {
                is TvShowsRootAction.OnTvShowClicked -> onNavigate("TvShow/${action.showUri}")
                TvShowsRootAction.PullToRefresh -> model.onPullToRefresh()
                is TvShowsRootAction.OnCategoryClicked -> onNavigate(
                    "TvShowCategory/${action.categoryId}"
                )
                is TvShowsRootAction.LoadMoreItems -> model.onLazyLoading(categoryId = action.categoryId)
            }
        }
    )
    OnResume {
        model.sendScreenName()
    }
}
