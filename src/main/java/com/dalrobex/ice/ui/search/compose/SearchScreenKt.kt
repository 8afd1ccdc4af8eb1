/*
 * Shows the search list built from the view model's state and turns each SearchAction it reports
 * into either a view model call or a navigation callback. Item clicks call onBack and then
 * onNavigate with a route string, while category clicks go to onNavigateToPage with a tab index.
 */
package com.dalrobex.ice.ui.search.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.search.SearchAction
import com.dalrobex.ice.ui.search.SearchViewModelImpl
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun SearchScreen(
    onNavigate: (id: String) -> Unit,
    onNavigateToPage: (category: Int) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchViewModelImpl = hiltViewModel()
) {
    // The collected value is destructured into its first two components, and the screen recomposes
    // whenever the state flow emits.
    val (state, searchList) = viewModel.state.collectAsState().value

    SearchList(
        state = state,
        searchList = searchList,
        onAction = { action ->
            when (action) {
                SearchAction.OnBackClicked -> onBack()
                is SearchAction.OnInputText -> viewModel.search(action.text)
                is SearchAction.OnToggleFavoriteMovieClicked -> viewModel.onToggleFavoriteClicked(action.uri)
                is SearchAction.OnAlbumClicked -> {
                    // onBack runs before onNavigate, so the caller leaves search before the album
                    // route is opened.
                    onBack()
                    onNavigate("Album/${action.uri}/ice-music")
                }
                is SearchAction.OnTrackClicked -> {
                    // A track click opens the same album route as an album click, built from the
                    // track's uri.
                    onBack()
                    onNavigate("Album/${action.uri}/ice-music")
                }
                is SearchAction.OnEpisodeClicked -> {
                    // An episode opens its show's page through showUri, not a page of its own.
                    onBack()
                    onNavigate("TvShow/${action.showUri}")
                }
                is SearchAction.OnTvShowClicked -> {
                    onBack()
                    onNavigate("TvShow/${action.uri}")
                }
                is SearchAction.OnMovieClicked -> {
                    onBack()
                    onNavigate("Movie/${action.uri}")
                }
                is SearchAction.OnCategoryClicked -> onNavigateToPage(action.category.asTabIndex())
            }
        }
    )

    // Sends the screen name on every resume, not only when the screen is first shown.
    OnResume { viewModel.sendScreenName() }
}

@Preview
@Composable
fun Preview_SearchScreen() {
    EmiratesTheme {
        SearchScreen(
            onNavigate = { },
            onNavigateToPage = { },
            onBack = { }
        )
    }
}
