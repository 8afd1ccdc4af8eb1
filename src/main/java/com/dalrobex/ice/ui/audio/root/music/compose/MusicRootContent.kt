/*
 * Shows the music root screen from a loading, success or error state: a spinner while loading, a
 * full-screen error on failure, and on success a pull-to-refresh card list of categories. The
 * public composable branches on the state and passes the success value to a private overload of
 * the same name, which wraps a LazyColumn in SwipeRefresh. Refresh requests go up through
 * onRefresh, and tapping a row passes that category's id to onClick. Apart from the remembered
 * callbacks and the swipe-refresh state, the screen keeps no state of its own.
 */
package com.dalrobex.ice.ui.audio.root.music.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.audio.category.compose.isNotLastItem
import com.dalrobex.ice.ui.shared.CategoryRootViewModel.CategoryState
import com.dalrobex.ice.utils.compose.IceDivider
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.SingleLineTextCard
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun MusicRootContent(
    state: State<CategoryState>,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit,
) {
    when (state) {
        is State.Loading -> {
            CircularProgressBar()
        }
        is State.Success -> {
            // The smart-cast State.Success argument selects the private overload below, not this
            // function again.
            MusicRootContent(
                success = state,
                onRefresh = onRefresh,
                onClick = onClick
            )
        }
        is State.Error -> {
            IceFullScreenError()
        }
    }
}

@Composable
private fun MusicRootContent(
    success: State.Success<CategoryState>,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit
) {
    // The refresh indicator spins while isPullToRefresh is true. Wrapping onRefresh in remember
    // keyed on it keeps the same lambda across recompositions until the caller passes a different
    // callback.
    SwipeRefresh(
        state = rememberSwipeRefreshState(success.data.isPullToRefresh),
        onRefresh = remember(onRefresh) { { onRefresh() } },
        modifier = Modifier
            .then(DTFunctionNameModifier("MusicRootContent"))
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = SpacerDefaults.Component.XLarge)
            .padding(
                top = SpacerDefaults.Component.XXLarge,
                bottom = SpacerDefaults.Component.XLarge
            )
    ) {
        // The category count is read once here and paired with each row's index to decide whether
        // a divider follows that row.
        val size = success.data.categories.size
        // The background and the shadow use the same 4dp-corner copy of the card shape, so the
        // fill and the shadow outline line up.
        LazyColumn(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.iceCardComponentColor,
                    CardDefaults.shape.copy(CornerSize(4.dp))
                )
                .shadow(
                    elevation = 10.dp,
                    shape = CardDefaults.shape.copy(CornerSize(4.dp)),
                    ambientColor = MaterialTheme.colors.background,
                    spotColor = MaterialTheme.colors.iceCardComponentColor
                )
        ) {
            // Each row's click lambda is remembered, keyed on both onClick and its category, so it
            // is rebuilt only when either changes. It reports category.id, not the title.
            itemsIndexed(success.data.categories) { index, category ->
                SingleLineTextCard(
                    title = category.title,
                    showArrow = true,
                    onClick = remember(onClick, category) { { onClick(category.id) } }
                )
                if (isNotLastItem(index, size)) IceDivider(modifier = Modifier.padding(horizontal = PaddingDefaults.Size.XLarge))
            }
        }
    }
}

@Previews
@Composable
private fun PreviewShowMusicListScreen() {
    EmiratesTheme {
        Surface {
            // The preview passes empty lambdas for onRefresh and onClick and sets isPullToRefresh
            // to false, so two static rows render with no spinning indicator.
            MusicRootContent(
                State.Success(
                    CategoryState(
                        isPullToRefresh = false,
                        listOf(
                            CategoryState.Category(
                                id = "1",
                                title = "Ice Playlist"
                            ),
                            CategoryState.Category(
                                id = "2",
                                title = "Artist Playlist"
                            )
                        )
                    )
                ), {}, {})
        }
    }
}
