/*
 * Builds the movies root screen state by combining three sources: the latest featured and
 * non-featured categories pair, the playlist repository's favorite movies, and a map from category
 * to lazily loaded movies. Categories are fetched on every connectivity emission and on
 * pull-to-refresh, then sent into a conflated channel. Each row shows as a placeholder until
 * onLazyLoading or onLazyLoadingFeatured stores that category's movies in the map, which makes
 * combine run again. Every combined result is copied into the public state, and the requests set
 * keeps one load in flight per category id.
 */
package com.dalrobex.ice.ui.movies.root

import com.dalrobex.ice.state.movies.Movie
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.state.common.IceContentHeaderRow
import com.dalrobex.ice.state.movies.MoviesPersistence
import com.dalrobex.ice.state.movies.MoviesRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.trailer.TrailerRepository
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel.MoviesState.Row
import com.dalrobex.ice.ui.shared.RootCategory
import com.dalrobex.ice.usecase.FavoritesUseCase
import com.dalrobex.ice.utils.connectivity.ConnectivityState
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.ice.utils.extensions.getOrNull
import com.dalrobex.userinterface.state.State
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

// True when every uri is matched by some movie; an empty uri list counts as matched.
private fun List<Movie>.hasAllWithUris(uris: List<String>) =
    uris.all { uri -> isNotEmpty() && any { movie -> movie.uri == uri } }

/**
 * True when at least one movie's mediaId equals the category id; an empty list gives false.
 */
private fun List<Movie>.hasAllWithMediaId(categoryId: String) =
    isNotEmpty() && any { movie -> movie.mediaId == categoryId }

/**
 * connectivityState is not kept as a property; it is only read in init to trigger category
 * fetches.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class MoviesRootViewModel @Inject constructor(
        private val moviesPlaylistRepository: MoviesPlaylistRepository,
        private val favoritesUseCase: FavoritesUseCase,
        private val moviesRepository: MoviesRepository,
        private val categoryRepository: CategoryRepository,
        private val moviesPersistence: MoviesPersistence,
        private val translationProvider: TranslationProvider,
        private val analyticsHelper: AnalyticsHelper,
        connectivityState: ConnectivityState,
        private val rootToCategoriesPersistence: RootCategoryPersistence,
        internal val trailerRepository: TrailerRepository,
        private val rootCategory: RootCategory
) : ViewModel() {

    /**
     * Content from combine always has pullToRefresh false; only onPullToRefresh sets it true,
     * until the next combined value replaces it.
     */
    sealed class MoviesState {
        object Loading : MoviesState()
        data class Content(val pullToRefresh: Boolean, val rows: List<Row>) : MoviesState()

        sealed class Row {
            data class FeaturedLoading(val categoryId: String) : Row()
            /**
             * featuredRow fills categoryUri with the category id.
             */
            data class Featured(val categoryUri: String, val name: String,
                                val gallery: List<Movie>) : Row() {

                data class Movie(val movieUri: String,
                                 val name: String,
                                 val image: Any?,
                                 val favorite: Boolean,
                                 val trailer: String?
                )
            }

            /**
             * The movies list always ends with one More item, added by normalGallery.
             */
            data class Normal(val categoryId: String, val movies: List<Item>,
                              override val title: String, override val subtitle: String)
                : Row(), IceContentHeaderRow {

                sealed class Item {
                    data class Movie(val movieUri: String, val name: String, val image: Any?) : Item()
                    data class More(val categoryId: String, val text: String) : Item()
                }
            }

            data class Loading(override val title: String, val categoryId: String,
                               override val subtitle: String)
                : Row(), IceContentHeaderRow
        }
    }

    /**
     * Replaced with a new map on every load rather than mutated, so the StateFlow sees a changed
     * value and combine runs again.
     */
    private val categoryToMoviesState = MutableStateFlow<Map<Category, List<Movie>>>(emptyMap())
    /**
     * CONFLATED keeps only the newest categories pair, and consumeAsFlow allows this channel to be
     * collected just once, which _state does.
     */
    private val categoriesState = Channel<Pair<Category?, List<Category>>>(Channel.CONFLATED)
    /**
     * combine emits nothing until all three sources have emitted, so state stays Loading until the
     * first categories pair is sent.
     */
    private val _state: Flow<State<MoviesState>> = combine(categoriesState.consumeAsFlow(),
            moviesPlaylistRepository.movies, categoryToMoviesState
    ) { (featured, rest), favorites, categories ->
        when {
            featured == null && rest.isEmpty() -> translationProvider.networkErrorState
            else -> {
                val featuredRow = featured?.let { featuredRow(it, categories, favorites) }
                val normalRows = normalRows(rest, categories)

                // The featured row, when present, comes first, followed by one row per
                // non-featured category in repository order.
                listOfNotNull(featuredRow).plus(normalRows).let {
                    State.Success(MoviesState.Content(false, it))
                }
            }
        }
    }

    val state = MutableStateFlow<State<MoviesState>>(State.Loading)

    /**
     * Category ids currently being loaded; both lazy loaders share it, so the same id cannot load
     * through both at once.
     */
    private val requests = mutableSetOf<String>()

    init {
        viewModelScope.launch { _state.collectLatest { state.value = it } }
        connectivityState.state
                .onEach {
                    // Only a true emission clears an error back to Loading, but categories are
                    // refetched on every emission, including false.
                    if (it && state.value is State.Error) {
                        state.value = State.Loading
                    }
                    
                    fetchCategories()
                }
                .launchIn(viewModelScope)
    }

    /**
     * A cancelled fetch is swallowed so it does not show an error; any other failure from either
     * repository request replaces the state with the network error.
     */
    private suspend fun fetchCategories() {
        @Suppress("CheckResult")
        try {
            categoriesState.send(createCategoriesState())
        } catch (e: CancellationException) {
            // ignore
        } catch (e: Exception) {
            state.value = translationProvider.networkErrorState
        }
    }

    /**
     * Both root requests run concurrently; featured takes only the first returned category, or
     * null when the list is empty, and getOrThrow rethrows a failed result.
     */
    private suspend fun createCategoriesState(): Pair<Category?, List<Category>> {
        val featuredCategory = viewModelScope.async { categoryRepository.getRootCategories(rootCategory.featured) }
        val nonFeaturedCategories = viewModelScope.async { categoryRepository.getRootCategories(rootCategory.movies) }

        return featuredCategory.await().getOrThrow().firstOrNull() to nonFeaturedCategories.await().getOrThrow()
    }

    suspend fun featuredRow(category: Category?, moviesState: Map<Category, List<Movie>>,
                            favorites: Collection<Movie>): Row? = category?.let {
        val movies = moviesState[category]
        val moviesToFetch = category.uris.take(10)
        when {
            // && binds tighter than ||, so the row stays loading when no movies are stored, or
            // when some of the first ten uris are unmatched and no movie has the category id as
            // mediaId. Example: uris [a, b], stored movie a only, other mediaId, gives
            // FeaturedLoading.
            movies == null || !movies.hasAllWithUris(moviesToFetch) && !movies.hasAllWithMediaId(category.id) -> Row.FeaturedLoading(category.id)
            else -> {
                // If the row passed only by the mediaId check, movies outside the first ten uris
                // are dropped, so the gallery can be empty.
                val moviesByUri = movies.filter { moviesToFetch.contains(it.uri) }
                Row.Featured(category.id, category.title.translate, featuredGallery(moviesByUri, favorites))
            }
        }
    }

    /**
     * Loads up to ten movies for a featured category and awaits their trailer lookups before
     * publishing them. A failure is logged and nothing is stored. The finally block frees the id
     * only when this call added it, so a later call can retry.
     */
    fun onLazyLoadingFeatured(categoryId: String) = viewModelScope.launch {
        var added = false
        try {
            if (!requests.contains(categoryId)) {
                requests.add(categoryId)
                added = true
                val category = categoryRepository.getCategory(categoryId).getOrThrow()
                val movies = moviesRepository.getMovies(category, "10").getOrThrow()
                movies.take(10).map { async { trailerRepository.getIceTrailer(it.uri) } }.forEach { it.await() }

                val currentMappedMovies = categoryToMoviesState.value
                categoryToMoviesState.value = currentMappedMovies + (category to movies)
            }
        } catch (ex: Exception) {
            Timber.w("Could not lazy load movies from category $categoryId")
        } finally {
            if (added) requests.remove(categoryId)
        }
    }

    /**
     * Same flow as onLazyLoadingFeatured, without the trailer lookups.
     */
    fun onLazyLoading(categoryId: String) = viewModelScope.launch {
        var added = false
        try {
            if (!requests.contains(categoryId)) {
                requests.add(categoryId)
                added = true
                val category = categoryRepository.getCategory(categoryId).getOrThrow()
                val movies = moviesRepository.getMovies(category, "10").getOrThrow()

                val currentMappedMovies = categoryToMoviesState.value
                categoryToMoviesState.value = currentMappedMovies + (category to movies)
            }
        } catch (ex: Exception) {
            Timber.w("Could not lazy load movies from category $categoryId")
        } finally {
            if (added) requests.remove(categoryId)
        }
    }

    /**
     * Trailers are looked up one movie at a time. Movies whose poster gives no image model are
     * left out, and favorite is true when the movie's uri appears among the favorites.
     */
    private suspend fun featuredGallery(movies: List<Movie>, favorites: Collection<Movie>)
            : List<Row.Featured.Movie> = movies.mapNotNull {
        val trailerUrl = trailerRepository.getIceTrailer(it.uri)

        moviesRepository.getImageModel(it.images.poster)?.let { image ->
            Row.Featured.Movie(it.uri, it.title.translate, image, it.uri in favorites.map { e -> e.uri }, trailerUrl.getOrNull())
        }
    }

    /**
     * Unlike the featured gallery, a movie is kept even when its image model is null. Example:
     * three movies give four items, with More last.
     */
    private fun normalGallery(category: Category, movies: List<Movie>): List<Row.Normal.Item> {
        fun movieToRowItem(movie: Movie) = Row.Normal.Item.Movie(
                movie.uri,
                movie.title.translate,
                moviesRepository.getImageModel(movie.images.poster))
        return movies.map(::movieToRowItem) + Row.Normal.Item.More(category.id,
                translationProvider.getValueForTridionKey("Categories.viewAll"))
    }

    fun toggleFavorites(movieUri: String) = viewModelScope.launch {
        favoritesUseCase.toggleFavoriteMovie(movieUri)
    }

    /**
     * A category row is ready on the same test as the featured row, and it keeps movies that match
     * a first-ten uri or the category id as mediaId.
     */
    fun normalRows(categories: List<Category>, moviesState: Map<Category, List<Movie>>): List<Row> = categories.map {
        val movies = moviesState[it]
        val moviesToFetch = it.uris.take(10)
        if (movies != null && (movies.hasAllWithUris(moviesToFetch) || movies.hasAllWithMediaId(it.id))) {
            Row.Normal(it.id, normalGallery(it, movies.filter { movie -> moviesToFetch.contains(movie.uri) || movie.mediaId == it.id }),
                    it.title.translate,
                    translationProvider.getValueForTridionKey("ice.media.category.see.all"))
        } else {
            Row.Loading(it.title.translate, it.id, translationProvider.getValueForTridionKey("ice.media.category.see.all"))
        }
    }

    /**
     * Runs only when the state is Success holding Content. It clears the persisted entries for
     * every loaded movie and both root category lists, then refetches. The in-memory movie map is
     * left as it is.
     */
    fun onPullToRefresh() = viewModelScope.launch {
        val st = (state.value as? State.Success<*>)?.data ?: return@launch

        (st as? MoviesState.Content)?.let {
            state.value = State.Success(it.copy(pullToRefresh = true))
            categoryToMoviesState.value.values.flatten().forEach {
                moviesPersistence.remove(it.uri)
            }

            rootToCategoriesPersistence.remove(rootCategory.featured.category)
            rootToCategoriesPersistence.remove(rootCategory.movies.category)
            // Sending the new categories pair runs combine again, which emits Content with
            // pullToRefresh false.
            fetchCategories()
        }
    }

    fun sendScreenName() {
        analyticsHelper.screenId(rootCategory.movies.event)?.send()
    }

}
