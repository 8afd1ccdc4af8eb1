/*
 * Models the two actions the category list reports: clicking an item by its uri, and pull to
 * refresh.
 */
package com.dalrobex.ice.ui.tvshows.category

sealed class TvShowsCategoryAction {
    data class OnClick(val uri: String) : TvShowsCategoryAction()

    object PullToRefresh : TvShowsCategoryAction()
}
