/*
 * Draws the first lazy-column item as the top banner, passing it the screen message, the list
 * state, a fixed bottom padding and three sizes held in shared Compose state. The item only reads
 * those holders and never writes them, so whatever code owns them stays responsible for measuring
 * and updating the sizes.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.dalrobex.presentation.registerskywards.JoinSkywardsState

internal class JoinSkywardsScreenFirstItem public constructor(
    private val state: JoinSkywardsState,
    private val bottomPaddingOfFirstItem: Float,
    private val lazyColumnState: androidx.compose.foundation.lazy.LazyListState,
    private val firstItemHeight: MutableState<Dp>,
    private val toolbarAndTopSystemStatusBarHeight: MutableState<Dp>,
    private val scrollOffset: State<Dp>
) {
    @Composable
    public operator fun invoke(itemScope: LazyItemScope): Unit {
        // Each holder's value is read during composition, so a change to the banner height, bar
        // height or scroll offset recomposes this item with the new size.
        TopBannerItemView(
            bannerHeight = firstItemHeight.value,
            message = state.message,
            toolbarAndStatusBarHeight = toolbarAndTopSystemStatusBarHeight.value,
            bottomPaddingOfVerticalBox = bottomPaddingOfFirstItem,
            lazyListState = lazyColumnState,
            scrollOffset = scrollOffset.value
        )
    }
}
