/*
 * Shows the radio and podcasts root screen from a State wrapper, and only a Success state reaches
 * the private overload that lays out the categories. That overload puts a rounded, shadowed,
 * card-colored LazyColumn inside a SwipeRefresh. A pull gesture calls onRefresh, and tapping a row
 * passes that category's id to onClick. Rows are separated by dividers, and a check of each index
 * against the list size leaves the last row without one.
 */
package com.dalrobex.ice.ui.audio.root.radio.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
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
internal fun RadioAndPodcastsRootContent(
    state: State<CategoryRootViewModel.CategoryState>,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit
) {
    // Success hands its data to the private overload, while Loading and Error replace the whole
    // screen with a spinner or a full-screen error, so neither callback can fire in those states.
    when (state) {
        is State.Success -> RadioAndPodcastsRootContent(state.data, onRefresh, onClick)
        is State.Loading -> CircularProgressBar()
        is State.Error -> IceFullScreenError()
    }
}

@Composable
private fun RadioAndPodcastsRootContent(
    state: CategoryRootViewModel.CategoryState,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit
) {
    // The state is kept across recompositions and follows isPullToRefresh, so the refresh indicator
    // shows only while the view model reports a pull-to-refresh, never from the gesture alone.
    val swipeRefreshState = rememberSwipeRefreshState(state.isPullToRefresh)
    // The background is set before both paddings, so the inset margins are also filled with the
    // background color. The paddings stack as xLarge on the sides, xxLarge on top and xLarge at
    // the bottom.
    SwipeRefresh(state = swipeRefreshState, onRefresh = { onRefresh() },
        modifier = Modifier.fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = SpacerDefaults.Component.xLarge
            )
            .padding(
                top = SpacerDefaults.Component.xxLarge,
                bottom = SpacerDefaults.Component.xLarge
            )) {
        // Read once per composition and used by isNotLastItem to find the final row.
        val itemCount = state.categories.size
        // The background and the shadow use the same 4dp-corner shape, so the shadow's outline
        // matches the filled card.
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
            itemsIndexed(state.categories) { index: Int, item: CategoryRootViewModel.CategoryState.Category ->
                SingleLineTextCard(item.title, Color.Unspecified, true, { onClick(item.id) })
                // With 3 categories, indices 0 and 1 get a divider and index 2 does not.
                if (index.isNotLastItem(itemCount)) {
                    IceDivider(
                        Modifier.padding(
                            horizontal = PaddingDefaults.Size.xLarge
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun Int.isNotLastItem(size: Int): Boolean = this != size - 1

@Previews
@Composable
private fun PreviewShowRadioListScreen() {
    EmiratesTheme {
    }
}
