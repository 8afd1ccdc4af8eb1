/*
 * Looks up tracks in in-memory caches first and falls back to MediaDataSource on a miss. An album
 * lookup needs the album's track URI list cached and every track in that list cached. A
 * single-track lookup needs only that track's own entry.
 */
package com.dalrobex.ice.state.audio.tracks

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.state.audio.albums.AlbumToTracksPersistence
import javax.inject.Inject

class TrackRepository @Inject constructor(private val musicTracksPersistence: TrackPersistence,
                                                    private val albumTrackPersistence: AlbumToTracksPersistence,
                                                    private val mediaDataSource: MediaDataSource) {
    suspend fun getTracksByAlbumUri(albumUri: String): Result<List<Track>> {
        // Serve from memory only when every track of the album is already cached
        if (albumTrackPersistence.contains(albumUri)) {
            val trackUris = albumTrackPersistence.retrieve(albumUri)
            if (musicTracksPersistence.containsAll(trackUris))
                return Result.success(musicTracksPersistence.getAll(trackUris))
        }

        // Data source results are returned as they are; nothing here writes them back into either
        // cache.
        return mediaDataSource.getTracksByAlbumUri(albumUri)
    }

    suspend fun getTrack(trackUri: String): Result<Track> {
        // A cache hit always gives success, so failures can only come from the data source.
        if (musicTracksPersistence.contains(trackUri))
            return Result.success(musicTracksPersistence.retrieve(trackUri))
        return mediaDataSource.getTrack(trackUri)
    }
}
