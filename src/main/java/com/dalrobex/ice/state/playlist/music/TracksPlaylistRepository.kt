/*
 * Keeps the favourite-track playlist in step between the seat-pair data source and local
 * persistence. Writes go to the seat first, and add and remove touch persistence only when the
 * seat call returns true; reads and the two flows come only from persistence.
 * deleteUnavailableAlbumAndTracks reverses that order, deleting locally without waiting on the
 * seat. addToPersistence and addFavoriteTracksToSeat reach each side on its own, with no check
 * between them.
 */
package com.dalrobex.ice.state.playlist.music

import com.dalrobex.ice.datasource.SeatPairDataSource
import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.playlist.music.persistence.TracksPlaylistPersistence
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TracksPlaylistRepository @Inject constructor(
    private val persistence: TracksPlaylistPersistence,
    private val seatPairDataSource: SeatPairDataSource,
    private val externalScope: CoroutineScope,
) {

    val tracks: Flow<Set<String>> = persistence.observeAllTracks()

    val albums: Flow<Set<Album>> = persistence.observeAllAlbums()

    suspend fun add(tracksUris: List<String>, album: Album) {
        val added = seatPairDataSource.addFavoriteTracksToSeat(tracksUris, album.uri)
        // When the seat rejects the tracks nothing is stored, so the local set holds only what the
        // seat accepted.
        if (!added) return
        addToPersistence(tracksUris, album)
    }

    suspend fun getAll(): Set<String> {
        return persistence.getAllTracks()
    }

    suspend fun getAllParents(): Set<Album> {
        return persistence.getAllAlbums()
    }

    suspend fun contains(uri: String): Boolean {
        return persistence.containsTrack(uri)
    }

    suspend fun remove(uris: Collection<String>, album: Album? = null) {
        // A null album sends a null album URI to the seat call.
        val albumUri = album?.uri
        val removed = seatPairDataSource.removeFavoriteTracksFromSeat(uris, albumUri)
        if (!removed) return
        // Only track rows are removed here; the album rows stay.
        persistence.removeTracks(uris)
    }

    suspend fun deleteUnavailableAlbumAndTracks(albumUri: String) {
        // The tracks are read before the local delete below; the seat removal is launched in
        // externalScope, so this method does not wait for it or its result.
        val tracks = persistence.getTracksByAlbumUri(albumUri)
        externalScope.launch {
            if (tracks.isNotEmpty()) {
                seatPairDataSource.removeFavoriteTracksFromSeat(tracks)
            }
        }
        persistence.deleteUnavailableAlbumAndTracks(albumUri)
    }

    suspend fun addToPersistence(tracks: List<String>, album: Album) {
        persistence.add(tracks, album)
    }

    suspend fun addFavoriteTracksToSeat(tracks: Map<String, List<String>>): Boolean =
        seatPairDataSource.addFavoriteTracksToSeat(tracks)

}
