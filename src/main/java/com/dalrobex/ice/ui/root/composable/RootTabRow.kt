/*
 * Draws a horizontally scrollable tab strip kept in step with a pager. The pager's current page
 * picks the selected tab, the indicator position and the emphasized label, and tapping a tab
 * animates the pager to that page. Tabs are zipped with the indices of TabIndex entries, so any
 * tabs beyond that count are dropped (for example, 5 tabs and 4 entries give 4 tabs).
 */
package com.dalrobex.ice.ui.root.composable

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.ice.state.common.TabIndex
import com.dalrobex.ice.ui.root.RootViewModel
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlinx.coroutines.launch

@Composable
fun RootTabRow(
    tabs: List<RootViewModel.State.Tab>,
    pagerState: PagerState,
    backgroundColor: Color
) {
    // The scope is tied to this composition, so a scroll animation started by a click is cancelled
    // if the row leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Pairs each tab with its page index
    val pagerTabs = remember(tabs) { tabs.zip(TabIndex.entries.indices) }
    // Selection reads the pager's current page instead of local state, so swiping the pager also
    // moves the selected tab. The indicator offset is derived from the pager state, so it slides
    // along during a swipe. The empty divider removes the default line under the row.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = backgroundColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                MaterialTheme.colors.primary
            )
        },
        divider = {}
    ) {
        // Passing enabled to Tab makes disabled tabs ignore taps, while the alpha modifier draws
        // them at half opacity.
        pagerTabs.forEach { (tab, index) ->
            Tab(
                modifier = Modifier
                    .defaultMinSize(minWidth = 115.dp)
                    .alpha(if (tab.enabled) 1f else 0.5f),
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage is a suspend call, which is why it runs in the
                        // coroutine scope rather than directly in the click lambda.
                        pagerState.animateScrollToPage(index)
                    }
                },
                enabled = tab.enabled
            ) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = 24.dp,
                        vertical = 14.dp
                    ),
                    text = tab.title,
                    fontSize = 13.sp,
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = if (pagerState.currentPage == index) {
                        // A null weight falls back to the text style's default weight, so only the
                        // current page's label is drawn heavier.
                        FontWeight.Medium
                    } else {
                        null
                    },
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
