/*
 * Converts each received list of stored album entities into a set of albums and passes it to the
 * wrapped collector.
 */
package com.google.internal

import com.dalrobex.ice.state.audio.albums.Album
import kotlinx.coroutines.flow.FlowCollector

class AlbumSetCollector(
    private val details: FlowCollector<Set<Album>>
) : FlowCollector<List<AlbumEntity>> {
    override suspend fun emit(value: List<AlbumEntity>) {
        val songs = value
            .map(AlbumEntity::toAlbum)
            .toSet()
        details.emit(songs)
    }
}
