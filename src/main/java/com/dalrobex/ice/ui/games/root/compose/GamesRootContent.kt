/*
 * Renders the games category root screen from a loading, error or success state, showing a
 * spinner, a full-screen error, or a pull-to-refresh list of category cards. The public composable
 * branches on the state and hands the unwrapped success data to the private overload, which builds
 * the list inside SwipeRefresh. Pull gestures call onRefresh, and a card tap passes that
 * category's id to onClick. Previews feed a fixed two-category success state in light and night
 * modes.
 */
package com.dalrobex.ice.ui.games.root.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.dalrobex.ice.utils.compose.IceDivider
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.SingleLineTextCard
import com.dalrobex.userinterface.compose.defaults.CardDefaults
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.iceCardComponentColor
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Surface wraps every branch, so the spinner and the error screen sit on the same themed surface
 * as the list. Only Success carries data and the callbacks; the other branches ignore them.
 */
@Composable
fun GamesRootContent(
        state: State<CategoryRootViewModel.CategoryState>,
        onRefresh: () -> Unit,
        onClick: (categoryId: String) -> Unit
) {
    Surface {
        when (state) {
            is State.Success -> GamesRootContent(state.data, onRefresh, onClick)
            is State.Loading -> CircularProgressBar()
            is State.Error -> IceFullScreenError()
        }
    }
}

@Composable
private fun GamesRootContent(
        state: CategoryRootViewModel.CategoryState,
        onRefresh: () -> Unit,
        onClick: (categoryId: String) -> Unit
) {
    // Remembered and updated from isPullToRefresh, so the refresh indicator always follows
    // the view-model flag rather than keeping its own refresh flag.
    val swipeRefreshState = rememberSwipeRefreshState(state.isPullToRefresh)
    // Keyed on onRefresh, so SwipeRefresh gets the same lambda instance across recompositions
    // until the caller passes a different onRefresh.
    val onRefreshAction = remember(onRefresh) { { onRefresh() } }
    // In the modifier chain below, background comes before both padding calls, so the background
    // fills the whole area, padding included. The list is inset horizontally by XLarge, by XXLarge
    // at the top and by XLarge at the bottom.
    SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefreshAction,
            content = {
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
                                ),
                ) {
                    // itemsIndexed is used instead of items because the index is needed to skip
                    // the divider after the last card.
                    itemsIndexed(state.categories) { index, category ->
                        val onCategoryClick = remember(onClick, category) { { onClick(category.id) } }
                        // onCategoryClick is rebuilt only when onClick or the category changes,
                        // and it sends category.id rather than the title.
                        SingleLineTextCard(
                                category.title,
                                Color.Unspecified,
                                true,
                                onCategoryClick
                        )

                        // Draws dividers only between cards. With two categories, lastIndex is 1,
                        // so only index 0 gets a divider. A single category or an empty list draws
                        // none.
                        if (index < state.categories.lastIndex) {
                            IceDivider(modifier = Modifier.padding(horizontal = PaddingDefaults.Size.XLarge))
                        }
                    }
                }
            },
            modifier = Modifier
                    .then(DTFunctionNameModifier("GamesRootContent"))
                    .background(MaterialTheme.colors.background)
                    .padding(horizontal = SpacerDefaults.Component.XLarge)
                    .padding(
                            top = SpacerDefaults.Component.XXLarge,
                            bottom = SpacerDefaults.Component.XLarge
                    ),
    )
}

/**
 * Light-mode preview that wraps the shared sample screen in the app theme.
 */
@Preview
@Composable
private fun PreviewShowGamesCategoryListLightMode() {
    EmiratesTheme {
        PreviewShowGamesListScreen()
    }
}

/**
 * Same sample screen rendered with the night UI mode, to check the dark theme colors.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewShowGamesCategoryListNightMode() {
    EmiratesTheme {
        PreviewShowGamesListScreen()
    }
}

/**
 * Internal so other previews can reuse it. isPullToRefresh is false so no refresh indicator shows,
 * two categories produce exactly one divider, and both callbacks are no-ops.
 */
@Preview
@Composable
internal fun PreviewShowGamesListScreen() {
    GamesRootContent(
            state = State.Success(
                    data = CategoryRootViewModel.CategoryState(
                            isPullToRefresh = false,
                            categories = listOf(
                                    CategoryRootViewModel.CategoryState.Category(
                                            "1",
                                            "All Games A-Z"
                                    ),
                                    CategoryRootViewModel.CategoryState.Category(
                                            "2",
                                            "Action Games"
                                    )
                            )
                    )
            ),
            onRefresh = {},
            onClick = {}
    )
}
