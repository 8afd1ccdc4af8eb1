/*
 * Six tabs; declaration order sets the ordinals, with Playlist at zero.
 */
package com.dalrobex.ice.state.common

enum class TabIndex {
    Playlist,Movies, TvShows,Music,RadioAndPodcasts,Games
}
