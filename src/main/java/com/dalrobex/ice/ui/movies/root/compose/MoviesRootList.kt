/*
 * Renders the movies root screen as a spinner, a full-screen error or a scrollable list, depending
 * on a two-level state. A Success state wraps a MoviesState that can itself still be Loading, so a
 * spinner can come from either level. The content list supports pull to refresh and picks a
 * composable for each row by its type. Every gesture and lazy-load request leaves through the
 * single onAction callback, so the caller owns all state changes. Previews render sample data
 * under the theme in day and night modes.
 */
package com.dalrobex.ice.ui.movies.root.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.movies.root.MoviesRootAction
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun MoviesRootList(
    state: State<MoviesRootViewModel.MoviesState>,
    onAction: (MoviesRootAction) -> Unit,
) {
    Surface {
        // The when is exhaustive. Loading is matched as an object, while Success and Error are
        // matched by type, and the Error payload is not used.
        when (state) {
            is State.Success -> MoviesListContent(
                state = state,
                onAction = onAction,
            )

            is State.Error -> IceFullScreenError()

            State.Loading -> CircularProgressBar()
        }
    }
}

@Composable
fun MoviesListContent(
    state: State.Success<MoviesRootViewModel.MoviesState>,
    onAction: (MoviesRootAction) -> Unit
) = when (val moviesState = state.data) {
    // This is the inner loading case. It shows the same spinner as the outer State.Loading, even
    // though the outer state already reports success.
    MoviesRootViewModel.MoviesState.Loading -> CircularProgressBar()

    is MoviesRootViewModel.MoviesState.Content -> MoviesContent(
        moviesData = moviesState,
        onAction = onAction,
    )
}

@Composable
private fun MoviesContent(
    moviesData: MoviesRootViewModel.MoviesState.Content,
    onAction: (MoviesRootAction) -> Unit
) {
    // Kept across compositions, and the spinner follows only pullToRefresh. It keeps
    // spinning until the state arrives with pullToRefresh set back to false.
    val refreshState = rememberSwipeRefreshState(moviesData.pullToRefresh)
    // The modifier is passed as the third positional argument. It paints the theme background
    // behind the whole refreshable area.
    SwipeRefresh(
        state = refreshState,
        onRefresh = { onAction(MoviesRootAction.PullToRefresh) },
        Modifier
            .then(DTFunctionNameModifier("MoviesContent"))
            .background(MaterialTheme.colors.background),
    ) {
        LazyColumn(Modifier.fillMaxWidth()) {
            // No item keys are given, so items are identified by position. The position indexes
            // rows directly, so count must stay equal to rows.size.
            items(
                count = moviesData.rows.size,
            ) { position ->
                when (val row = moviesData.rows[position]) {
                    is MoviesRootViewModel.MoviesState.Row.Featured -> MoviesRootFeaturedRow(
                        row = row,
                        onAction = onAction
                    )

                    is MoviesRootViewModel.MoviesState.Row.Normal -> MoviesRootNormalRow(
                        row = row,
                        onAction = onAction,
                    )

                    // Placeholder rows request their category's content once they are composed.
                    is MoviesRootViewModel.MoviesState.Row.Loading -> {
                        MoviesRootProgressRow(row = row, onAction = onAction)
                        // This call runs during composition, not in an effect. It repeats whenever
                        // this item recomposes or comes back into view, so the receiver must cope
                        // with repeated requests for the same categoryId.
                        onAction(MoviesRootAction.LazyLoadingCategory(row.categoryId))
                    }

                    is MoviesRootViewModel.MoviesState.Row.FeaturedLoading -> {
                        MoviesRootFeaturedProgressRow()
                        // The featured progress row takes no data. The categoryId is used only for
                        // this load request.
                        onAction(MoviesRootAction.LazyLoadingFeaturedCategory(row.categoryId))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
internal fun PreviewMovieScreenData() {
    // The sample has three rows with empty galleries and movie lists, and both Normal rows share
    // categoryId "1". pullToRefresh is false, so the refresh spinner starts idle.
    val data = MoviesRootViewModel.MoviesState.Content(
        pullToRefresh = false,
        rows = listOf(
            MoviesRootViewModel.MoviesState.Row.Featured(
                categoryUri = "1",
                name = "Featured",
                gallery = emptyList()
            ),
            MoviesRootViewModel.MoviesState.Row.Normal(
                categoryId = "1",
                movies = emptyList(),
                title = "New Releases",
                subtitle = "New Releases",
            ),
            MoviesRootViewModel.MoviesState.Row.Normal(
                categoryId = "1",
                movies = emptyList(),
                title = "Documentaries",
                subtitle = "",
            ),
        )
    )

    // The trailing empty lambda is onAction. Pulling or lazy loading in a preview therefore
    // changes nothing.
    MoviesRootList(
        state = State.Success(data)
    ) {}
}

@Preview
@Composable
private fun PreviewMoviesListScreen() {
    EmiratesTheme {
        PreviewMovieScreenData()
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewMoviesListScreenNight() {
    // This is the same content as the day preview, rendered with the night UI mode.
    EmiratesTheme {
        PreviewMovieScreenData()
    }
}
