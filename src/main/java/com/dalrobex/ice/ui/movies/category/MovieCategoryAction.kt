/*
 * Actions the movie category screen can send: pull-to-refresh, favorite toggling, or a click on a
 * URI.
 */
package com.dalrobex.ice.ui.movies.category

sealed class MovieCategoryAction {
    object PullToRefresh : MovieCategoryAction()
    data class OnFavoriteToggled(val uri: String) : MovieCategoryAction()
    data class OnClick(val uri: String) : MovieCategoryAction()
}
