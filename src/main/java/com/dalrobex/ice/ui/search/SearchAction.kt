/*
 * Sealed set of search-screen user actions, from typed text and category picks to media clicks,
 * favorite toggles and back, so a `when` over them can cover every case.
 */
package com.dalrobex.ice.ui.search

sealed class SearchAction {
    data class OnInputText(
        val text: String
    ) : SearchAction()

    data class OnCategoryClicked(val category: SearchViewModel.IceCategory) : SearchAction()

    data class OnTrackClicked(val uri: String) : SearchAction()
    data class OnAlbumClicked(val uri: String) : SearchAction()

    data class OnTvShowClicked(val uri: String) : SearchAction()

    /**
     * The show URI is nullable, so an episode click may arrive without any show to open.
     */
    data class OnEpisodeClicked(val showUri: String?) : SearchAction()

    // for movies
    data class OnMovieClicked(val uri: String) : SearchAction()
    data class OnToggleFavoriteMovieClicked(val uri: String) : SearchAction()

    object OnBackClicked : SearchAction()
}
