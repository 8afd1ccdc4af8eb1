/*
 * Animates a pager to a given page; it suspends, so it must be called from a coroutine.
 */
package com.dalrobex.userinterface.compose.components

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal suspend fun PagerState.scrollToTab(index: Int) {
        animateScrollToPage(index)
}
