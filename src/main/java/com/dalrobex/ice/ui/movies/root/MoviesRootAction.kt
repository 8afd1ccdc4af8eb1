/*
 * Sealed set of movies-root screen events, each carrying the category id, movie uri or trailer
 * string it concerns; PullToRefresh carries no data.
 */
package com.dalrobex.ice.ui.movies.root

sealed class MoviesRootAction {
    data class LazyLoadingCategory(val id: String) : MoviesRootAction()
    data class LazyLoadingFeaturedCategory(val id: String) : MoviesRootAction()
    data class OnCategoryClicked(val id: String) : MoviesRootAction()
    data class OnTrailerClicked(val trailer: String) : MoviesRootAction()
    data class OnMovieClicked(val uri: String) : MoviesRootAction()
    data class OnFavoriteMovieClicked(val uri: String) : MoviesRootAction()
    object PullToRefresh : MoviesRootAction()
}
