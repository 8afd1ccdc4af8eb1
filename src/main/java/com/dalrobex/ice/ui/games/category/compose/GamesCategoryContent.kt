/*
 * Renders a games category screen from a State wrapper: a toolbar showing the category title, and
 * a body that shows a progress indicator, a full-screen error, or a pull-to-refresh list of game
 * cards. GamesCategoryContent creates one LazyListState and shares it. The toolbar reads it to
 * decide on a shadow, and Content passes it on to the list. Refreshing only calls back to the
 * caller. The spinner follows the pullToRefresh flag of the next success state. The preview
 * functions at the end feed a fixed two-game success state through the same path.
 */
package com.dalrobex.ice.ui.games.category.compose

import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel
import com.dalrobex.ice.utils.compose.IceDivider
import com.dalrobex.ice.utils.compose.shadow
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.SimpleCard
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.state.State
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Entry composable for the screen; every state change arrives through a new state argument, and
 * back and refresh actions go out through the two callbacks.
 */
@Composable
fun GamesCategoryContent(
    state: State<GamesCategoryViewModel.GameCategoryState>,
    onBackPressed: () -> Unit,
    onPullToRefresh: () -> Unit
) {
    // Created here rather than inside the list so the toolbar and the list read the same scroll
    // position, and it survives the body switching between branches.
    val lazyListState = rememberLazyListState()

    // derivedStateOf only notifies readers when the boolean result changes. Scrolling from item 0
    // to 3 flips it once to true, but scrolling from 3 to 7 causes no toolbar recomposition.
    val containsScrolled by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0
        }
    }

    // The Scaffold hands its inner padding to the content lambda, which applies it so the body is
    // laid out below the toolbar.
    Scaffold(
        topBar = {
            AppToolbar(
                // The toolbar only casts a shadow once the list has been scrolled
                modifier = Modifier.then(if (containsScrolled) Modifier.shadow() else Modifier),
                title = state.getTitle(),
                onNavigationClick = onBackPressed,
                elevation = 0.dp
            )
        },
        content = {
            Content(
                modifier = Modifier.padding(it),
                state = state,
                scrollState = lazyListState,
                onPullToRefresh = onPullToRefresh
            )
        }
    )
}

/**
 * Only a success state carries a title, so loading and error states yield an empty title instead
 * of failing.
 */
fun State<GamesCategoryViewModel.GameCategoryState>.getTitle(): String {
    val state = if (this is State.Success) this else null
    return state?.data?.title ?: ""
}

@Composable
private fun Content(
    state: State<GamesCategoryViewModel.GameCategoryState>,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onPullToRefresh: () -> Unit
) {

    // The when has one branch for each state case handled here. Only the success branch builds the
    // refresh container and the list.
    when (state) {
        State.Loading -> CircularProgressBar()
        is State.Success -> {
            // This state is kept across recompositions and its refresh flag follows
            // data.pullToRefresh. The view model must clear that flag to stop the spinner.
            val pullToRefreshState = rememberSwipeRefreshState(
                isRefreshing = state.data.pullToRefresh
            )
            // The refresh gesture only forwards to the caller; nothing here changes state, so the
            // list updates only when a new state is passed in.
            SwipeRefresh(
                state = pullToRefreshState,
                onRefresh = { onPullToRefresh() },
                modifier = modifier.background(MaterialTheme.colors.background),
            ) {
                // Gets the shared scroll state, so the toolbar shadow logic sees this list's
                // position.
                GamesCategoryListView(
                    modifier = Modifier.fillMaxSize(),
                    list = state.data.state,
                    state = scrollState
                )
            }
        }
        is State.Error -> IceFullScreenError()
    }
}

@Composable
private fun GamesCategoryListView(
    modifier: Modifier = Modifier,
    list: List<GamesCategoryViewModel.GameCategoryState.Game>,
    state: LazyListState
) {
    // Read once so each item compares its index against the same count when deciding on a divider.
    val size = list.size
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = SpacerDefaults.Component.medium),
        state = state
    ) {
        // Items are keyed by position only, so reordering the list shifts item state by index.
        items(list.count()) { index ->
            val game = list[index]
            SimpleCard(
                model = game.thumbnail,
                title = game.title,
                description = game.description
            )
            // Draws dividers only between cards. With two games, index 0 gets a divider and index
            // 1 (the last) does not.
            if (isNotLastGame(index, size)) {
                IceDivider(
                    modifier = Modifier
                        .padding(horizontal = PaddingDefaults.Size.xLarge)
                )
            }
        }
    }
}

/**
 * Returns true for every index except size - 1. For size 2 it gives true at index 0 and false at
 * index 1.
 */
@VisibleForTesting
@Composable
internal fun isNotLastGame(index: Int, size: Int) = index != size - 1

/**
 * Builds a non-refreshing success state with two games so the list, dividers and title can be seen
 * without a view model. Callbacks are no-ops.
 */
@Composable
internal fun PreviewShowGamesCategoryList() {
    GamesCategoryContent(
        state = State.Success(
            GamesCategoryViewModel.GameCategoryState(
                pullToRefresh = false,
                title = "Action Games",
                state = listOf(
                    GamesCategoryViewModel.GameCategoryState.Game(
                        title = "Asteroids",
                        description = "Backgammon, which dates back to antiquity, combines luck and strategy. Even if you think that you are in control, the dice will influence every move you make. This classic 2-player game will keep you busy for hours.",
                        thumbnail = ""
                    ),
                    GamesCategoryViewModel.GameCategoryState.Game(
                        title = "Biobot",
                        description = "Blackjack is easy and fun to play. Keep the hand you're dealt or take new cards until your hand adds up to or is close to twenty-one (21). Be careful... get over twenty-one and you're busted!",
                        thumbnail = ""
                    )
                )
            )
        ),
        onBackPressed = {},
        onPullToRefresh = {}
    )
}

/**
 * Renders the shared preview in night mode inside the app theme with the English locale.
 */
@Preview(
    name = "Dark Preview",
    locale = "en",
    showBackground = true,
    backgroundColor = 0xFFEBEEF7,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewShowGamesCategoryListNightMode() {
    EmiratesTheme {
        PreviewShowGamesCategoryList()
    }
}

/**
 * Same as the English night-mode preview but with the Arabic locale, to check right-to-left layout
 * and the Arabic font.
 */
@Preview(
    name = "Dark Preview",
    locale = "ar",
    showBackground = true,
    backgroundColor = 0xFFEBEEF7,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewShowGamesCategoryListNightModeWithArabicFont() {
    EmiratesTheme {
        PreviewShowGamesCategoryList()
    }
}
