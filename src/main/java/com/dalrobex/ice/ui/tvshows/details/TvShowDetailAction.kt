/*
 * The fixed set of user actions the TV show detail screen sends upward.
 */
package com.dalrobex.ice.ui.tvshows.details

sealed class TvShowDetailAction {
    object ToggleAllInPlaylist : TvShowDetailAction()
    data class ToggleEpisodeInPlaylist(val uri: String) : TvShowDetailAction()
    object Play : TvShowDetailAction()
}
