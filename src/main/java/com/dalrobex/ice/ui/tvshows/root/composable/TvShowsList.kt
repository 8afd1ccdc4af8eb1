/*
 * Renders the TV shows root screen from a nullable State. Success shows a pull-to-refresh column
 * of category rows, an error shows a full-screen error, and loading or null shows a spinner. Each
 * row is either a loading placeholder, which shows progress and asks for its category's items, or
 * a loaded category. All user intent leaves through onAction, and the pull gesture sends
 * PullToRefresh. The preview functions pass a fixed success state with three loaded rows into
 * TvShowsList.
 */
package com.dalrobex.ice.ui.tvshows.root.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootAction
import com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.TvShowsState
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun TvShowsList(
    state: State<TvShowsState>?,
    onAction: (TvShowsRootAction) -> Unit,
) {
    // Surface wraps all three branches, so each one draws on the same surface.
    Surface {
        when(state) {
            is State.Success -> {
                Content(state.data, onAction)
            }

            is State.Error -> {
                IceFullScreenError()
            }

            // A null state, which exists before any value has arrived, is shown the same way as
            // Loading.
            State.Loading, null -> {
                CircularProgressBar()
            }
        }
    }
}

@Composable
private fun Content(
    content: TvShowsState,
    onAction: (TvShowsRootAction) -> Unit,
) {
    // Kept across compositions and updated from content.refreshing, so the pull indicator only ever
    // mirrors the state's flag and keeps no refreshing value of its own.
    val swipeState = rememberSwipeRefreshState(isRefreshing = content.refreshing)
    // Pulling sends PullToRefresh, and the indicator appears only once a new state arrives with
    // refreshing set to true.
    SwipeRefresh(
        state = swipeState,
        onRefresh = { onAction(TvShowsRootAction.PullToRefresh) },
    ) {
        val rows = content.items
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
        ) {
            // Rows are looked up by index with no keys, so Compose identifies each row only by its
            // position in content.items.
            items(rows.size) { index ->
                when (val row = rows[index]) {
                    is TvShowsState.Row.Loading -> {
                        TvShowProgress(row, onAction)
                        // This call runs during composition, so LoadMoreItems for the row's
                        // category goes out each time this item is composed, for example when it
                        // first scrolls into view and again after any recomposition.
                        onAction(TvShowsRootAction.LoadMoreItems(row.categoryId))
                    }
                    is TvShowsState.Row.Loaded -> TvShowCategory(row, onAction)
                }
            }
        }
    }
}

@PlaygroundPreviews
@Composable
fun PreviewTvShowsScreen() {
    val state = State.Success(
        data = TvShowsState(
            refreshing = false,
            items = listOf(
                TvShowsState.Row.Loaded(
                    categoryId = "1",
                    title = "HBO Max",
                    subtitle = "See all",
                    shows = listOf(
                        TvShowsState.Row.Loaded.Cell.Show(uri = "1", image = ""),
                        TvShowsState.Row.Loaded.Cell.Show(uri = "2", image = ""),
                    ),
                ),
                TvShowsState.Row.Loaded(
                    categoryId = "2",
                    title = "Comedy",
                    subtitle = "See all",
                    shows = listOf(
                        TvShowsState.Row.Loaded.Cell.Show(uri = "1", image = ""),
                        TvShowsState.Row.Loaded.Cell.Show(uri = "2", image = ""),
                    ),
                ),
                TvShowsState.Row.Loaded(
                    categoryId = "2",
                    title = "Drama",
                    subtitle = "See all",
                    shows = listOf(
                        TvShowsState.Row.Loaded.Cell.Show(uri = "1", image = ""),
                        TvShowsState.Row.Loaded.Cell.Show(uri = "2", image = ""),
                    ),
                ),
            )
        )
    )

    TvShowsList(
        state = state,
        onAction = {},
    )
}

@Composable
private fun PreviewShowGamesCategoryListLightMode() {
    // The light and night previews both wrap the same screen in EmiratesTheme, because
    // PreviewTvShowsScreen applies no theme of its own.
    EmiratesTheme {
        PreviewTvShowsScreen()
    }
}

@Composable
private fun PreviewShowGamesCategoryListNightMode() {
    EmiratesTheme {
        PreviewTvShowsScreen()
    }
}
