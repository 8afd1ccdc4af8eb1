/*
 * Renders a category screen from a load result: a success shows the categories in a
 * swipe-to-refresh card, and a failure or empty result shows a fixed placeholder. Content only
 * branches on the result. CategoryList builds the list, feeds the refreshing flag into the swipe
 * state, and passes pull gestures and row taps to the caller's callbacks, with each tap carrying
 * the category id.
 */
package com.google.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun Content(
    orgsState: LoadResult<CategoryRootViewModel.UiState>,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit
) {
    Surface {
        when (orgsState) {
            is LoadResult.Success -> CategoryList(
                state = orgsState.value,
                onRefresh = onRefresh,
                onClick = onClick
            )

            is LoadResult.Failure -> ErrorContent()
            is LoadResult.Empty -> EmptyContent()
        }
    }
}

@Composable
private fun CategoryList(
    state: CategoryRootViewModel.UiState,
    onRefresh: () -> Unit,
    onClick: (String) -> Unit
) {
    // The remembered state is updated from state.isRefreshing on each recomposition, so the
    // spinner follows the caller's flag rather than the pull gesture alone.
    val refreshState = rememberSwipeRefreshState(state.isRefreshing)

    SwipeRefresh(
        state = refreshState,
        onRefresh = { onRefresh() },
        modifier = Modifier
            .background(color = AppTheme.colors.background)
            .padding(horizontal = ScreenDimens.Margins.edge)
            .padding(
                top = ScreenDimens.Margins.top,
                bottom = ScreenDimens.Margins.edge
            )
    ) {
        // Background and shadow use the same 4 dp rounded shape so the card's shadow outline
        // matches its corners.
        LazyColumn(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.cardBackground,
                    shape = AppShapes.standard.copy(all = CornerSize(4.dp))
                )
                .shadow(
                    shape = AppShapes.standard.copy(all = CornerSize(4.dp)),
                    elevation = 10.dp,
                    spotColor = AppTheme.colors.cardBackground,
                    ambientColor = AppTheme.colors.background
                )
        ) {
            // The index only decides where dividers go: with three categories lastIndex is 2, so
            // dividers follow rows 0 and 1.
            itemsIndexed(items = state.categories) { index, category ->
                CategoryItem(
                    category.title,
                    Color.SearchView(),
                    true
                ) {
                    // Rows report the category id, not the displayed title, to the caller.
                    onClick(category.id)
                }
                // Separator between rows, none after the last one
                if (index < state.categories.lastIndex) {
                    DividerThick(
                        modifier = Modifier.padding(horizontal = ListDimens.Divider.inset)
                    )
                }
            }
        }
    }
}
