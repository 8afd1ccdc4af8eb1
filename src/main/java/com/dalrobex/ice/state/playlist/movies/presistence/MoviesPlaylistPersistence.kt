/*
 * Saves, reads, watches and deletes playlist movies through PlaylistMovieDao, mapping Movie to and
 * from its entity form.
 */
package com.dalrobex.ice.state.playlist.movies.presistence

import com.dalrobex.ice.state.movies.Movie
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoviesPlaylistPersistence @Inject constructor(
    private val dao: PlaylistMovieDao
) {

    suspend fun add(movie: Movie) {
        val entity = movie.toEntity
        dao.insert(entity)
    }

    suspend fun getAll(): List<Movie> {
        val entities = dao.getAll()
        return entities.map { entity -> entity.fromEntity }
    }

    /**
     * Each emitted table snapshot becomes a set, so equal Movie values collapse into one.
     */
    fun observeAll(): Flow<Set<Movie>> = dao.observeAll().map { it.map { entity -> entity.fromEntity } }.map { it.toSet() }

    /**
     * True when any row stores this uri.
     */
    suspend fun contains(movieUri: String) = dao.count(movieUri) > 0

    suspend fun remove(movieUris: Collection<String>) {
        dao.remove(movieUris)
    }
}
