/*
 * Serves album data, reading a single album from the shared in-memory store when it holds the URI
 * and otherwise from the media data source.
 */
package com.dalrobex.ice.state.audio.albums

import com.dalrobex.ice.datasource.MediaDataSource
import javax.inject.Inject

class AlbumRepository @Inject constructor(
    private val albumPersistence: AlbumPersistence,
    private val mediaDataSource: MediaDataSource
) {

    /**
     * A stored hit always succeeds, and fetched albums are not written back into the store here.
     */
    suspend fun getAlbum(uri: String): Result<Album> = if (albumPersistence.contains(uri = uri)) {
        Result.success(albumPersistence.retrieve(uri = uri))
    } else {
        mediaDataSource.getAlbum(uri = uri)
    }

    suspend fun getAlbumsByCategory(categoryId: String): Result<List<Album>> = mediaDataSource.getAlbumsByCategory(categoryId)

    fun getImageModel(imageUri: String?) = mediaDataSource.getImageModel(imageUri = imageUri)
}
