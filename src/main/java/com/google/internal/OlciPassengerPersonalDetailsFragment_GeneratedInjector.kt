/*
 * Exposes a PagerState's current page and page offset through PagerScope, and reads both again on
 * each access.
 */
package com.google.internal

import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

class OlciPassengerPersonalDetailsFragment_GeneratedInjector(private val pagerState: PagerState): PagerScope {
    override val currentPage: Int
        get() = pagerState.currentPage
    override val currentPageOffset: Float
        get() = pagerState.currentPageOffset
}
