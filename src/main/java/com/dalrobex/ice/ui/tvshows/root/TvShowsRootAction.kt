/*
 * Closed set of actions for the TV shows root screen; three carry a show URI or category id,
 * PullToRefresh carries nothing.
 */
package com.dalrobex.ice.ui.tvshows.root

sealed class TvShowsRootAction {

    data class OnTvShowClicked(val showUri: String) : TvShowsRootAction()
    object PullToRefresh : TvShowsRootAction()
    data class OnCategoryClicked(val categoryId: String) : TvShowsRootAction()
    data class LoadMoreItems(val categoryId: String) : TvShowsRootAction()
}
