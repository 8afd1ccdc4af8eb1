/*
 * Keeps the favourite-movies playlist in step between a seat data source and local persistence,
 * and exposes the stored set as a Flow. Additions and removals call the seat data source first.
 * Persistence is touched only when that call returns true.
 */
package com.dalrobex.ice.state.playlist.movies

import com.dalrobex.ice.datasource.SeatPairDataSource
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.playlist.movies.presistence.MoviesPlaylistPersistence
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoviesPlaylistRepository @Inject constructor(
    private val persistence: MoviesPlaylistPersistence,
    private val seatPairDataSource: SeatPairDataSource
) {
    val movies: Flow<Set<Movie>> = persistence.observeAll()

    suspend fun add(movie: Movie) {
        val uri = listOf(movie.uri)
        // If the seat rejects the add, returning here means this path never stores a movie the
        // seat did not accept.
        if (!addFavoriteMoviesToSeat(uri)) return
        addToPersistence(movie)
    }

    /**
     * Converting to a set collapses any movies that compare equal.
     */
    suspend fun getAll(): Set<Movie> = persistence.getAll().toSet()

    suspend fun contains(uri: String): Boolean = persistence.contains(uri)

    suspend fun remove(uri: String) = remove(listOf(uri))

    private suspend fun remove(uris: Collection<String>) {
        // Same ordering as add: a failed seat removal leaves the local row in place.
        if (!seatPairDataSource.removeFavoriteMoviesFromSeat(uris)) return
        persistence.remove(uris)
    }

    suspend fun addToPersistence(movie: Movie) {
        persistence.add(movie)
    }

    suspend fun getAllFromPersistence(): List<Movie> {
        return persistence.getAll()
    }

    suspend fun addFavoriteMoviesToSeat(movies: List<String>): Boolean {
        return seatPairDataSource.addFavoriteMoviesToSeat(movies)
    }
}
