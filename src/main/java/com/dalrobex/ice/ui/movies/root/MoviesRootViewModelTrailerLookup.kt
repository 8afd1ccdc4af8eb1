/*
 * Binds one movie to a view model, so invoking it fetches that movie's trailer as an Optional
 * through the view model's trailer repository.
 */
package com.dalrobex.ice.ui.movies.root

import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.trailer.TrailerRepository
import java.util.Optional
import kotlinx.coroutines.CoroutineScope

internal class MoviesRootViewModelTrailerLookup(
    private val viewModel: MoviesRootViewModel,
    private val movie: Movie
) {
    suspend operator fun invoke(scope: CoroutineScope): Optional<String> =
        viewModel.trailerRepository.getIceTrailer(movie.uri)
}
