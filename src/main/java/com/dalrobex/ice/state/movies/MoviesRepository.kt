package com.dalrobex.ice.state.movies

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.state.categories.Category
import javax.inject.Inject

class MoviesRepository @Inject constructor(
    private val moviesPersistence: MoviesPersistence,
    private val mediaDataSource: MediaDataSource
) {
    // Cached movies are served from memory; otherwise the data source is asked.
    suspend fun getMovie(uri: String): Result<Movie> = if (moviesPersistence.contains(uri)) {
        // contains is checked first, so retrieve is only called for a stored uri.
        Result.success(moviesPersistence.retrieve(uri))
    } else {
        mediaDataSource.getMovie(uri)
    }

    // Only served from memory when every movie of the category is cached.
    suspend fun getMovies(category: Category, limit: String = "-1") =
        if (moviesPersistence.containsAll(category.uris)) {
            Result.success(moviesPersistence.getAll(category.uris))
        } else {
            // A partial cache hit still fetches the whole category, by id rather than by uris.
            mediaDataSource.getMovies(category.id, limit)
        }

    fun getImageModel(imageUri: String?): Any? =
        mediaDataSource.getImageModel(imageUri)
}
