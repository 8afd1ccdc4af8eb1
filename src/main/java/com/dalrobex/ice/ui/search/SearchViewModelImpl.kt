/*
 * Turns typed search text into screen state: each query is stored in searchState, the result
 * holder is reset to a progress marker, and a throttled call cancels any running search before
 * launching a new repository request. The raw results, the movies playlist and the favorite-toggle
 * marker are combined into one State of sections, so favorite changes redraw results without a new
 * search. That state is then paired with searchState, and an empty query always yields the empty
 * state.
 */
package com.dalrobex.ice.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.R
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.search.SearchRepository
import com.dalrobex.ice.usecase.FavoritesUseCase
import com.dalrobex.ice.utils.extensions.combineState
import com.dalrobex.ice.utils.extensions.throttleLatest
import com.dalrobex.ice.utils.extensions.with
import com.dalrobex.ice.ui.search.SearchViewModel.AddMovieToFavoriteState
import com.dalrobex.ice.ui.search.SearchViewModel.IceCategory
import com.dalrobex.ice.ui.search.SearchViewModel.SearchResults
import com.dalrobex.ice.ui.search.SearchViewModel.SearchState
import com.dalrobex.userinterface.state.State
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SearchViewModelImpl @Inject constructor(
    private val repository: SearchRepository,
    private val playlistRepository: MoviesPlaylistRepository,
    private val translationProvider: TranslationProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val favoritesUseCase: FavoritesUseCase,
) : ViewModel(), SearchViewModel {

    /**
     * The running search coroutine, kept so the next search can cancel it and a slower earlier
     * response cannot overwrite a newer one.
     */
    private var lastJob: Job? = null

    /**
     * The block cancels the previous search job before launching the new one; how calls made
     * within the 1000 ms window are handled is left to throttleLatest.
     */
    private val throttleSearch: (String) -> Unit = throttleLatest(1000L, viewModelScope) {
        lastJob?.cancel()
        lastJob = doSearch(it)
    }

    /**
     * results checks value first, then error, and reports Loading otherwise, so both the default
     * wrapper and progress = true read as Loading.
     */
    data class ResultWrapper<T>(
        val value: T? = null,
        val error: Throwable? = null,
        val progress: Boolean = false,
    )

    /**
     * Starts empty, so results shows Loading until the first search stores a value or error.
     */
    private val _results = MutableStateFlow(ResultWrapper<com.dalrobex.ice.state.search.SearchResults>())

    /**
     * Holds one uri at a time: a second toggle replaces the first toggle's marker.
     */
    private val isAddingFavorite = MutableStateFlow(AddMovieToFavoriteState())

    /**
     * Recomputed whenever any of the three flows emits; collection runs only while subscribed,
     * with Loading as the starting value.
     */
    private val results: StateFlow<State<SearchResults>> = combine(
        _results,
        playlistRepository.movies,
        isAddingFavorite,
    ) { resultWrapper, moviesPlaylist, addingFav ->
        when {
            // Playlist uris become a set so each movie's favorite check is a lookup.
            resultWrapper.value != null -> State.Success(
                searchModel(
                    resultWrapper.value,
                    favoritedMovies = moviesPlaylist.map { it.uri }.toSet(),
                    addingFav,
                ),
            )
            resultWrapper.error != null -> State.Error(resultWrapper.error)
            else -> State.Loading
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        State.Loading,
    )

    /**
     * Translations are read once here, when the view model is built; later searches only copy this
     * state with a new query.
     */
    private val searchState = MutableStateFlow(
        SearchState(
            searchQuery = "",
            placeholder = translationProvider.getValueForTridionKey("ice.search.placeholder"),
            title = translationProvider.getValueForTridionKey("ice.search.title"),
            subtitle = translationProvider.getValueForTridionKey("ice.search.browse.categories"),
            categories = listOf(
                IceCategory.Movies(
                    translationProvider.getValueForTridionKey("ICECatalog.movies"),
                    R.drawable.movies_category,
                ),
                IceCategory.TvShows(
                    translationProvider.getValueForTridionKey("ICECatalog.tvShows"),
                    R.drawable.tvshows_category,
                ),
                IceCategory.Music(translationProvider.getValueForTridionKey("ICECatalog.music"), R.drawable.music_category),
                IceCategory.RadioAndPodcasts(
                    translationProvider.getValueForTridionKey("ICECatalog.radioAndPodcasts"),
                    R.drawable.radio_podcasts_category,
                ),
                IceCategory.Games(translationProvider.getValueForTridionKey("ICECatalog.games"), R.drawable.games_category),
            ),
        ),
    )

    // An empty query always shows the empty state, whatever the last search produced.
    override val state: StateFlow<Pair<SearchState, State<SearchResults>>> =
        combineState(searchState, results, viewModelScope) { input, searchResults ->
            if (input.searchQuery.isEmpty()) {
                input to State.Success(SearchResults.Empty)
            } else {
                input to searchResults
            }
        }

    /**
     * Must come after the property initializers, which run in declaration order, because search
     * reads searchState and calls throttleSearch; it starts a search for the empty query, which
     * the state still shows as Empty.
     */
    init {
        search()
    }

    override fun sendScreenName() {
        // screenId may return null, in which case nothing is sent.
        analyticsHelper.screenId("ice-search")?.send()
    }

    /**
     * Re-runs whatever query is currently stored.
     */
    fun search() {
        search(searchState.value.searchQuery)
    }

    /**
     * The query is stored and results reset to progress before the throttled call, so the previous
     * query's results are not shown for the new text while waiting.
     */
    override fun search(inputText: String) {
        searchState.value = searchState.value.copy(searchQuery = inputText)
        _results.value = ResultWrapper(progress = true)
        throttleSearch(inputText)
    }

    /**
     * Returns the launched Job for lastJob; a success stores the value, while a failure stores the
     * exception as error.
     */
    private fun doSearch(inputText: String) = viewModelScope.launch {
        repository.getSearchResults(inputText)
            .onSuccess {
                _results.value = ResultWrapper(value = it)
            }.exceptionOrNull()?.let {
                _results.value = ResultWrapper(error = it)
            }
    }

    /**
     * The marker is set for this uri while the toggle runs and cleared once it returns; the new
     * favorite status itself arrives through the playlist flow.
     */
    override fun onToggleFavoriteClicked(uri: String) {
        viewModelScope.launch {
            isAddingFavorite.update { AddMovieToFavoriteState(uri, true) }
            favoritesUseCase.toggleFavoriteMovie(uri)
            isAddingFavorite.update { AddMovieToFavoriteState(uri = uri, isAddingFavorite = false) }
        }
    }

    /**
     * Sections are joined as movies, TV shows, then albums; an empty section adds nothing, and if
     * all three are empty the translated no-results message is returned instead.
     */
    private fun searchModel(
        searchResults: com.dalrobex.ice.state.search.SearchResults,
        favoritedMovies: Set<String>,
        addMovieToFavoriteState: AddMovieToFavoriteState,
    ): SearchResults {
        val results = moviesSection(searchResults, favoritedMovies, addMovieToFavoriteState) +
            getTvShowsSection(searchResults) +
            getAlbumsSection(searchResults)

        return if (results.isEmpty()) {
            SearchResults.NoResults(translationProvider.getValueForTridionKey("ice.search.no.results"))
        } else {
            SearchResults.Results(results)
        }
    }

    /**
     * A non-empty album list gives one header followed by one item per album, titled with its eng
     * text.
     */
    private fun getAlbumsSection(albumsSection: com.dalrobex.ice.state.search.SearchResults): List<SearchResults.Results.Item> {
        return if (albumsSection.albums.isEmpty()) {
            listOf()
        } else {
            listOf(
                SearchResults.Results.Item.Header(translationProvider.getValueForTridionKey("itemTypes.audio")),
            ) + albumsSection.albums.map {
                SearchResults.Results.Item.Album(uri = it.uri, title = it.title.eng)
            }
        }
    }

    /**
     * Same shape as the album section: a header, then one item per show.
     */
    private fun getTvShowsSection(tvShowsSection: com.dalrobex.ice.state.search.SearchResults): List<SearchResults.Results.Item> {
        return if (tvShowsSection.tvShows.isEmpty()) {
            listOf()
        } else {
            listOf(
                SearchResults.Results.Item.Header(translationProvider.getValueForTridionKey("itemTypes.tvShows")),
            ) + tvShowsSection.tvShows.map {
                // Only a count of exactly 1 uses the singular key: 1 gives "1 " plus the episode
                // text, while 0 and 3 use the plural text.
                val translatedEpisodes = if (it.episodeCount == 1) {
                    translationProvider.getValueForTridionKey("TvShowsCategoryContainer.episode")
                } else {
                    translationProvider.getValueForTridionKey("TvShowsCategoryContainer.episodes")
                }
                SearchResults.Results.Item.TvShow(
                    uri = it.uri,
                    title = it.title.eng,
                    image = repository.getImageModel(it.image),
                    description = "${it.episodeCount} $translatedEpisodes",
                )
            }
        }
    }

    private fun moviesSection(
        moviesSection: com.dalrobex.ice.state.search.SearchResults,
        favoritedMovies: Set<String>,
        addMovieToFavoriteState: AddMovieToFavoriteState,
    ): List<SearchResults.Results.Item> {
        return if (moviesSection.movies.isEmpty()) {
            listOf()
        } else {
            listOf(
                SearchResults.Results.Item.Header(translationProvider.getValueForTridionKey("itemTypes.movies")),
            ) + moviesSection.movies.map {
                // A missing duration is dropped. description joins rating and duration with " | ",
                // leaves out the separator if one is missing, and is empty if both are missing.
                val duration = it.duration?.with(translationProvider)?.translateShort()

                // isFavorite comes from playlist membership, not from the search result.
                SearchResults.Results.Item.Movie(
                    uri = it.uri,
                    title = it.title.eng,
                    isFavorite = favoritedMovies.contains(it.uri),
                    image = repository.getImageModel(it.image),
                    description = listOfNotNull(it.rating, duration).joinToString(" | "),
                    isAddingFavorite = when (it.uri) {
                        // Only the movie whose uri matches the marker can show adding in progress;
                        // for example, with marker (A, true), movie A gets true and every other
                        // movie gets false.
                        addMovieToFavoriteState.uri -> addMovieToFavoriteState.isAddingFavorite
                        else -> false
                    },
                )
            }
        }
    }
}
