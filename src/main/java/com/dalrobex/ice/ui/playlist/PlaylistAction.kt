/*
 * Actions the playlist screen can report: taps on an album, movie or TV show by uri, seat pair and
 * unpair taps, and a movie's favourite icon.
 */
package com.dalrobex.ice.ui.playlist

sealed interface PlaylistAction {
    data class OnAlbumClicked(val uri: String, val isAvailable: Boolean): PlaylistAction
    data class OnMovieClicked(val uri: String): PlaylistAction
    data class OnTvShowClicked(val uri: String, val isAvailable: Boolean): PlaylistAction

    data object OnSeatPairClicked : PlaylistAction
    data object OnSeatUnPairClicked : PlaylistAction

    data class OnMovieFavIconClicked(val uri: String): PlaylistAction
}
