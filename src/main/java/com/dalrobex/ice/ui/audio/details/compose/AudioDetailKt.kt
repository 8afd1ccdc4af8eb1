/*
 * Maps a track list to its uri values, keeping order and duplicates.
 */
package com.dalrobex.ice.ui.audio.details.compose

internal val List<AudioDetail.Album.Track>.uris: List<String>
    get() = map { it.uri }
