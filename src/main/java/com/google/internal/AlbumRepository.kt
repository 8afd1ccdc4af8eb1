/*
 * Gives callers Album values and id sets on top of the album DAO. Saving turns ids into entries
 * that carry the album's onApplied value, and stores them before the album row. Loads map rows
 * back and collapse them into sets, so duplicates disappear. The nested flows apply the same set
 * mapping to streams by routing each upstream emission through AlbumSetCollector or
 * StringSetCollector.
 */
package com.google.internal

import com.dalrobex.ice.state.audio.albums.Album
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlbumRepository @Inject constructor(
    private val repository: AlbumDao,
) {
    // Maps each emitted list of stored albums to a set of albums.
    class AlbumSetFlow(
        private val upstream: Flow<List<AlbumEntity>>,
    ): Flow<Set<Album>> {
        override suspend fun collect(collector: FlowCollector<Set<Album>>) {
            // Each collect starts a fresh collection of upstream, and nothing is read before a
            // collector subscribes.
            upstream.collect(AlbumSetCollector(collector))
        }
    }

    // Maps each emitted list of entries to the set of their ids.
    class IdSetFlow(
        private val upstream: Flow<List<AlbumEntry>>,
    ): Flow<Set<String>> {
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            upstream.collect(StringSetCollector(collector))
        }
    }

    suspend fun saveAlbum(
        trackBingeId: Collection<String>,
        album: Album,
    ) {
        // Every id gets its own entry sharing the album's onApplied value; an empty collection
        // yields no entries.
        val entries = trackBingeId
            .map { id -> AlbumEntry(id, album.onApplied) }
        repository.insertEntries(entries)
        repository.insertAlbum(album.toAlbumEntity())
    }

    suspend fun loadAlbums(
    ): Set<Album> =
        repository.getAllAlbums()
            .map(AlbumEntity::toAlbum)
            .toSet()

    suspend fun loadAlbumIds(
    ): Set<String> =
        repository.getAllEntries()
            .map(AlbumEntry::id)
            .toSet()

    suspend fun hasAlbum(
        id: String,
    ): Boolean =
        repository.countAlbum(id) > 0

    suspend fun deleteAlbums(
        trackBingeId: Collection<String>,
    ) {
        repository.deleteEntries(trackBingeId)
        repository.clearAlbums()
    }

    suspend fun getAlbumIdsFor(
        id: String,
    ): List<String> =
        repository.getEntries(id).map(AlbumEntry::id)
}
