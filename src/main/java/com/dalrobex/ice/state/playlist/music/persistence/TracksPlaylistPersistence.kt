/*
 * Translates between a playlist DAO's stored entities and the track URI strings and Album values
 * callers use, in both directions. Every album and track getter returns a Set, so duplicate rows
 * collapse, and the observe variants convert each Flow emission the same way.
 */
package com.dalrobex.ice.state.playlist.music.persistence

import com.dalrobex.ice.state.audio.albums.Album
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TracksPlaylistPersistence @Inject constructor(
    private val dao: PlaylistAudioDao,
) {

    suspend fun add(tracks: Collection<String>, album: Album) {
        // Each track entity is tied to the album's URI, and the album itself is inserted after its
        // tracks.
        val trackEntities = tracks.map { trackUri ->
            newTrackEntity(trackUri, album.uri)
        }
        dao.insert(trackEntities)
        dao.insert(album.toEntity)
    }

    suspend fun getAllAlbums(): Set<Album> = dao.getAllAlbums().map { it.fromEntity }.toSet()

    suspend fun getAllTracks(): Set<String> = dao.getAllTracks().map { it.uri }.toSet()

    fun observeAllAlbums(): Flow<Set<Album>> =
        dao.observeAllAlbums().map { albums ->
            albums.map { entity -> entity.fromEntity }.toSet()
        }

    fun observeAllTracks(): Flow<Set<String>> =
        dao.observeAllTracks().map { tracks ->
            tracks.map { entity -> entity.uri }.toSet()
        }

    /**
     * A count of zero means the URI is absent; any positive count means present.
     */
    suspend fun containsTrack(trackUri: String): Boolean = dao.racksCount(trackUri) > 0

    suspend fun removeTracks(tracksUris: Collection<String>) {
        dao.remove(tracksUris)
        dao.deleteAlbumsWithoutAudio()
    }

    suspend fun deleteUnavailableAlbumAndTracks(albumUri: String) {
        dao.deleteUnavailableAlbumAndTracks(albumUri)
    }

    suspend fun getTracksByAlbumUri(albumUri: String): List<String> {
        // This returns a List, keeping the DAO's order and any duplicates, unlike the
        // set-returning getters.
        return dao.getTracksByAlbumUri(albumUri).map { it.uri }
    }
}
