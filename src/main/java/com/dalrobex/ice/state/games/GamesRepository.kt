/*
 * Serves a category's games from the shared store if they are cached, else from the media data
 * source, and does not store fetched results here.
 */
package com.dalrobex.ice.state.games

import com.dalrobex.ice.datasource.MediaDataSource

import javax.inject.Inject

import kotlin.Result

class GamesRepository @Inject constructor(
    private val gamesPersistence: GamesPersistence,
    private val mediaDataSource: MediaDataSource
) {

    suspend fun getGamesByCategoryId(categoryId: String): Result<List<Game>> {
        if (gamesPersistence.contains(categoryId)) {
            return Result.success(gamesPersistence.retrieve(categoryId))
        }

        return mediaDataSource.getGamesByCategoryId(categoryId)
    }

    /**
     * Delegates directly, passing a null URI through unchanged.
     */
    fun getImageModel(imageUri: String?): Any? =
        mediaDataSource.getImageModel(imageUri)
}
