/*
 * Lists the three actions the movie details screen sends to its model.
 */
package com.dalrobex.ice.ui.movies.details

sealed class MovieDetailsAction {
    object Play : MovieDetailsAction()
    object Stop : MovieDetailsAction()
    object ToggleInPlaylist : MovieDetailsAction()
}
