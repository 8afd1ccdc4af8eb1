/*
 * Immutable display model that nests an album and its tracks inside ready-made strings, with a
 * playlist flag for the album's tracks and another on each track.
 */
package com.dalrobex.ice.ui.audio.details.compose

data class AudioDetail(
    val album: Album,
    val tracksInPlaylist: Boolean,
    val categoryTitle: String,
    val buttonText: String,
    val playButtonTitle: String?,
    val moreText: String,
    val tracksCount: String
) {
    data class Album(
        val uri: String,
        val title: String,
        val description: String,
        val genre: String,
        val tracks: List<Track>,
        val image: Any?,
        val artist: String?,

        ) {
        data class Track(
            val uri: String,
            val globalUri: String?,
            val title: String,
            val artist: String,
            val isInPlaylist: Boolean
        )
    }
}
