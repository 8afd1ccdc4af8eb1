/*
 * Renders the audio category screen from a three-way state: a spinner while loading, a full-screen
 * error on failure, and on success a pull-to-refresh container around a grid of album tiles.
 * AudioListContent picks the branch and hands the album list and click callback down to
 * AudioListView, which turns each album into an AudioItem. Taps leave as
 * AudioCategoryAction.OnClick with the album id, and refresh gestures go to onRefresh, so the
 * caller owns both reactions. A preview runs two sample albums through the success path.
 */
package com.dalrobex.ice.ui.audio.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.audio.category.AudioCategoryAction
import com.dalrobex.ice.ui.audio.category.AudioCategoryViewModel
import com.dalrobex.ice.utils.compose.IceContentSizes
import com.dalrobex.ice.utils.compose.IceLazyVerticalGridView
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun AudioListContent(
    state: State<AudioCategoryViewModel.ListState>,
    onRefresh: () -> Unit,
    onClick: (AudioCategoryAction) -> Unit
) {
    // Only the Success branch reads state.data, so the list and refresh flag exist only there.
    when (state) {
        is State.Loading -> {
            CircularProgressBar()
        }

        is State.Success -> {
            // The refreshing indicator follows pullToRefresh from the view model, as the remembered
            // SwipeRefreshState is updated on each recomposition. It stays visible until a new
            // Success arrives with the flag false, since no local state clears it.
            SwipeRefresh(
                state = rememberSwipeRefreshState(state.data.pullToRefresh),
                onRefresh = onRefresh,
            ) {
                // The column fills the refresh container and paints the theme background behind
                // the grid.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty albums list still builds the grid, with no tiles in it.
                    AudioListView(albums = state.data.albums, onClick = onClick)
                }
            }
        }

        is State.Error -> {
            IceFullScreenError()
        }
    }
}

/**
 * Each album becomes one tile whose description is the artist name. A tap sends OnClick with that
 * album's id, so the handler gets the id and not the whole album.
 */
@Composable
fun AudioListView(
    albums: List<AudioCategoryViewModel.ListState.Album>,
    onClick: (AudioCategoryAction) -> Unit
) {
    // The modifier labelled with the string AudioListView is chained before fillMaxSize. Each tile
    // gets the fixed grid width from IceContentSizes and wraps its height.
    IceLazyVerticalGridView(
        modifier = Modifier
            .then(DTFunctionNameModifier("AudioListView"))
            .fillMaxSize(),
        data = albums,
        listItemContent = { album ->
            AudioItem(
                title = album.title,
                description = album.artist,
                imageUrl = album.image,
                modifier = Modifier
                    .wrapContentHeight()
                    .width(IceContentSizes.Grid.width),
                onClicked = { onClick(AudioCategoryAction.OnClick(album.id)) },
            )
        }
    )
}

/**
 * The result is true for every index except size - 1. With size 3, indices 0 and 1 give true and
 * index 2 gives false. With size 0 the last index is -1, so any non-negative index gives true.
 */
@Composable
fun isNotLastItem(index: Int, size: Int): Boolean = index != size - 1

@Preview
@Composable
private fun Preview_AudioListContent() {
    // The preview sets pullToRefresh to false, so no refresh indicator shows, and both callbacks
    // do nothing.
    AudioListContent(
        state = State.Success(
            data = AudioCategoryViewModel.ListState(
                pullToRefresh = false,
                title = "",
                albums = listOf(
                    AudioCategoryViewModel.ListState.Album(
                        id = "1",
                        title = "title",
                        artist = "artist",
                        image = "https://media.example/images/456008-3_1_1.jpg"
                    ),
                    AudioCategoryViewModel.ListState.Album(
                        id = "2",
                        title = "title 2",
                        artist = "artist 2",
                        image = "https://media.example/images/704361-3_1_1.jpg"
                    ),
                )
            )
        ),
        onRefresh = {},
        onClick = {}
    )
}
