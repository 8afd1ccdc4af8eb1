/*
 * Shows one root screen per tab inside a horizontal pager, choosing the screen from the type of
 * the tab at each page index. Every screen forwards navigation requests to onNavigate, while only
 * the playlist screen also receives onShowBottomBar.
 */
package com.dalrobex.ice.ui.root.composable

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dalrobex.ice.ui.audio.root.music.compose.MusicRootScreen
import com.dalrobex.ice.ui.audio.root.radio.compose.RadioAndPodcastsRootContent
import com.dalrobex.ice.ui.games.root.compose.GamesRootScreen
import com.dalrobex.ice.ui.movies.root.compose.MoviesRootScreen
import com.dalrobex.ice.ui.playlist.compose.PlaylistScreen
import com.dalrobex.ice.ui.root.RootViewModel
import com.dalrobex.ice.ui.tvshows.root.composable.TvShowsScreen

@Composable
fun RootTabContent(
    tabs: List<RootViewModel.State.Tab>,
    pagerState: PagerState,
    onNavigate: (String) -> Unit,
    onShowBottomBar: ((@Composable () -> Unit)?) -> Unit,
) {
    // Page count comes from pagerState, so it must not exceed tabs.size or tabs[page] throws; e.g.
    // page 2 with tabs [Playlist, Movies, TvShows] shows TvShowsScreen.
    HorizontalPager(
        state = pagerState
    ) { page ->
        when (tabs[page]) {
            is RootViewModel.State.Tab.Playlist -> {
                // Only this branch passes onShowBottomBar on, whose parameter type accepts either
                // a composable or null.
                PlaylistScreen(onNavigate = onNavigate, onShowBottomBar = onShowBottomBar)
            }

            is RootViewModel.State.Tab.Movies -> {
                MoviesRootScreen(onNavigate = onNavigate)
            }

            is RootViewModel.State.Tab.TvShows -> {
                TvShowsScreen(onNavigate = onNavigate)
            }

            is RootViewModel.State.Tab.Music -> {
                MusicRootScreen(onNavigate = onNavigate)
            }

            is RootViewModel.State.Tab.RadioAndPodcasts -> {
                RadioAndPodcastsRootContent(onNavigate = onNavigate)
            }

            is RootViewModel.State.Tab.Games -> {
                GamesRootScreen(onNavigate = onNavigate)
            }
        }
    }
}
