/*
 * Maps a ThalesMoviePlaylist to a PlaylistMedia that carries only the stringified vodId and
 * contentType, with null in the other two slots.
 */
@file:JvmName("ThalesMoviePlaylistKt")

package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.playlist.PlaylistMedia

val ThalesMoviePlaylist.moviePlaylist: PlaylistMedia
    get() {
        return PlaylistMedia(this.vodId.toString(), null, this.contentType, null)
    }
