package com.dalrobex.ice.ui.movies.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.movies.MoviesPersistence
import com.dalrobex.ice.state.movies.MoviesRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.usecase.FavoritesUseCase
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.ice.utils.extensions.with
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MovieCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryRepository: CategoryRepository,
    private val favoritesUseCase: FavoritesUseCase,
    private val moviesRepository: MoviesRepository,
    private val translationProvider: TranslationProvider,
    private val moviesPlaylistRepository: MoviesPlaylistRepository,
    private val moviesPersistence: MoviesPersistence,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * The "id" argument must be present in the saved state; the !! throws while the view model is
     * built if it is missing.
     */
    private val id: String = savedStateHandle["id"]!!
    val state = MutableStateFlow<State<MovieCategoryState>>(State.Loading)
    init {
        viewModelScope.launch {
            // Launch a coroutine to observe changes in the movies playlist
            moviesPlaylistRepository.movies.collectLatest { movies ->
                if (movies.isNotEmpty()) {
                    // Fetch the movie category state when movies are not empty
                    fetchState(movies)
                }
            }
        }
        // The collector above skips empty sets, so this one-off read makes sure an empty playlist
        // still leaves Loading. Both coroutines call fetchState, and whichever finishes last sets
        // the state.
        viewModelScope.launch {
            val result = moviesPlaylistRepository.getAll()
            fetchState(result)
        }
    }
    private suspend fun fetchState(favourites: Set<Movie>) {
        // Get the result of retrieving a category by its ID
        categoryRepository.getCategory(id).let { categoryResult ->
            if (categoryResult.isSuccess) {
                // If the category retrieval is successful, get the category data
                val category = categoryResult.getOrThrow()
                // Get the result of retrieving movies for the category
                val movieResult = moviesRepository.getMovies(
                    category
                )
                if (movieResult.isSuccess) {
                    // If the movie retrieval is successful, get the list of movies
                    val movies = movieResult.getOrThrow()
                    // Map each movie to a MovieCategoryState.Movie object
                    state.value = State.Success(
                        MovieCategoryState(
                            isPullToRefresh = false,
                            title = category.title.translate,
                            movies = movies.map { movie ->
                                // Translate the movie duration and join movie details into subtitle
                                val duration = movie.duration.with(translationProvider).translateShort()
                                val rating = movie.rating
                                val year = movie.year.translate
                                // Empty years and null values are dropped, e.g. "2019", "PG", "2h"
                                // gives "2019 | PG | 2h", and an empty year gives "PG | 2h".
                                val subTitle = listOfNotNull(year.takeIf { year.isNotEmpty() }, rating, duration)
                                    .joinToString(" | ")
                                // Retrieve movie image and create MovieCategoryState.Movie object
                                MovieCategoryState.Movie(
                                    uri = movie.uri,
                                    title = movie.title.translate,
                                    subtitle = subTitle,
                                    image = moviesRepository.getImageModel(movie.images.poster),
                                    isFavorite = favourites.any { it.uri == movie.uri },
                                )
                            }
                        )

                    )
                }
                // A failed movie fetch replaces any earlier state, including a pull-to-refresh in
                // progress, with the network error state.
                if (movieResult.exceptionOrNull() != null) {
                    // If movie retrieval fails, set state to Error with network error state
                    state.value = translationProvider.networkErrorState
                }
            }
            // This check is separate from the success branch, so a failed category skips the movie
            // fetch and goes straight to the error state.
            if (categoryResult.exceptionOrNull() != null) {
                // If category retrieval fails, set state to Error with network error state
                state.value = translationProvider.networkErrorState
            }
        }
    }
    /**
     * Only works from Success; in Loading or Error this does nothing.
     */
    fun pullToRefresh() = viewModelScope.launch {
        val currentState = state.value
        if (currentState is State.Success) {

            state.value = State.Success(currentState.data.copy(isPullToRefresh = true))
            val playlists = moviesPlaylistRepository.getAll()
            playlists.forEach { playlist ->
                moviesPersistence.remove(playlist.uri)
            }
            // The playlist is read again after the removals rather than reusing the earlier set.
            val result = moviesPlaylistRepository.getAll()
            fetchState(result)
        }
    }
    /**
     * This does not touch state; isFavorite only changes on a later fetchState call.
     */
    fun toggleFavorite(movieUri: String) = viewModelScope.launch {
        favoritesUseCase.toggleFavoriteMovie(movieUri)
    }
    data class MovieCategoryState(
        val isPullToRefresh: Boolean,
        val title: String,
        val movies: List<Movie>,
    ) {
        data class Movie(
            val uri: String,
            val title: String,
            val subtitle: String,
            val image: Any?,
            val isFavorite: Boolean,
        )
    }
    fun sendScreenName() {
        // Nothing is sent if screenId returns null.
        analyticsHelper.screenId("ice-movies-collection-title")?.send()
    }
}
