/*
 * Builds the TV shows root screen state from a category list and the shows loaded per category.
 * Categories are fetched at creation and on pull-to-refresh and sent into a conflated channel,
 * while onLazyLoading adds shows per category to tvShowState. combine joins both sources, and
 * createState makes each category a Loaded row when its shows are present, else a Loading row. The
 * result is mirrored into state, and failures replace it with the translated network error state.
 */
package com.dalrobex.ice.ui.tvshows.root

import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.state.common.IceContentHeaderRow
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository
import com.dalrobex.ice.ui.shared.RootCategory
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.userinterface.state.State
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * True when every uri in the list matches a show, and an empty uri list gives true. For uris [a,
 * b], shows a, b, c pass and shows a, c fail.
 */
private fun List<TvShow>.hasAllWithUris(uris: List<String>): Boolean {
    return uris.all { any { item -> item.uri == it } }
}

// True when at least one show belongs to the given category
private fun List<TvShow>.hasAllWithMediaId(
    categoryId: String,
): Boolean {
    return firstOrNull {
        it.genreId == categoryId
    } != null
}

class TvShowsRootViewModel @Inject constructor(
    private val tvShowsRepository: TvShowsRepository,
    private val tvShowsPersistence: TvShowsPersistence,
    private val categoryRepository: CategoryRepository,
    private val translationProvider: TranslationProvider,
    private val analyticsHelper: AnalyticsHelper,
    private val rootCategoryPersistence: RootCategoryPersistence,
    private val rootCategory: RootCategory,
) : ViewModel() {
    /**
     * Shows fetched so far, keyed by category; it starts empty, so every row is Loading until
     * onLazyLoading fills it.
     */
    val tvShowState = MutableStateFlow<Map<Category, List<TvShow>>>(mapOf())

    /**
     * Conflated, so only the latest category list is kept and send does not suspend; consumeAsFlow
     * allows a single collector, the one started in init.
     */
    private val categories = Channel<List<Category>>(Channel.CONFLATED)

    /**
     * combine emits only after both sources have a value, then again on each change of either; an
     * empty category list or any exception from createState becomes the network error state.
     */
    private val _state = tvShowState.combine(categories.consumeAsFlow()) { tvShows, categories ->
        try {
            when (categories.isEmpty()) {
                true -> translationProvider.networkErrorState
                false -> State.Success(createState(categories, tvShows))
            }
        } catch (e: Exception) {
            translationProvider.networkErrorState
        }
    }

    /**
     * Starts as Loading and is written both by the mirror of _state and directly by the fetch and
     * refresh error paths.
     */
    val state = MutableStateFlow<State<TvShowsState>>(State.Loading)

    init {
        _state.onEach {
            state.value = it
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            try {
                if (state.value is State.Error) {
                    state.value = State.Loading
                }
                categories.send(tvShowsRepository.getCategories().getOrThrow())
            } catch (e: CancellationException) {
                // cancelled
            } catch (e: Exception) {
                state.value = translationProvider.networkErrorState
            }
        }
    }

    /**
     * Category ids with a fetch in flight, so repeated lazy-load calls for the same row do not
     * start a second request.
     */
    private val requests = mutableSetOf<String>()

    private fun createState(
        categories: List<Category>,
        tvShows: Map<Category, List<TvShow>>,
    ): TvShowsState {
        // A row is Loaded only when the map holds shows for that category and either every listed
        // uri is among them or one has the category's genre.
        val items = categories.map { category ->
            when (tvShows[category]?.let { it.hasAllWithUris(category.uris) } == true ||
                tvShows[category]?.let { it.hasAllWithMediaId(category.id) } == true
            ) {
                true -> {
                    // Shows of the category's genre, or else the shows in the category's uri order
                    val cells = tvShows.getValue(category).filter {
                        // The uri fallback runs only when no show has the genre, which means the
                        // uri check passed, so first finds a match for every uri.
                        it.genreId == category.id
                    }.let { filtered ->
                        filtered.takeIf { it.isNotEmpty() } ?: category.uris.map { uri ->
                            tvShows.getValue(category).first { it.uri == uri }
                        }
                    }.map {
                        TvShowsState.Row.Loaded.Cell.Show(
                            uri = it.uri, image = tvShowsRepository.getImageModel(it.images.poster)
                        )
                    }.let {
                        // One More cell carrying the category id always closes the list of show
                        // cells.
                        it + TvShowsState.Row.Loaded.Cell.More(
                            translationProvider.getValueForTridionKey("Categories.viewAll"), category.id
                        )
                    }
                    TvShowsState.Row.Loaded(
                        category.title.translate,
                        translationProvider.getValueForTridionKey("ice.media.category.see.all"),
                        category.id,
                        cells
                    )
                }

                else -> {
                    TvShowsState.Row.Loading(
                        category.title.translate,
                        translationProvider.getValueForTridionKey("ice.media.category.see.all"),
                        category.id
                    )
                }
            }
        }
        // refreshing is always false here, so any recompute after pull-to-refresh clears the
        // refreshing flag.
        return TvShowsState(refreshing = false, items = items)
    }

    fun onLazyLoading(categoryId: String) = viewModelScope.launch {
        // Skips the call while the same category is already loading; finally removes the id so a
        // failed or finished load can run again.
        if (!requests.contains(categoryId)) {
            try {
                requests.add(categoryId)
                val category = categoryRepository.getCategory(categoryId).getOrThrow()
                val tvShows = tvShowsRepository.getTvShows(category, "10").getOrThrow()
                // Adding the pair yields a new map that replaces any earlier entry for an equal
                // category, so the StateFlow emits and combine rebuilds the rows.
                tvShowState.value = tvShowState.value + (category to tvShows)
            } catch (e: Exception) {
                Timber.w("Unable to fetch tv shows from category $categoryId")
            } finally {
                requests.remove(categoryId)
            }
        }
    }

    fun onPullToRefresh() = viewModelScope.launch {
        // Does nothing unless the screen currently shows data; the refreshing flag is set on a
        // copy of that data.
        val successState = (state.value as? State.Success)?.data ?: return@launch
        state.value = State.Success(successState.copy(refreshing = true))
        try {
            // Removes every loaded show and the TV shows root category from persistence before
            // fetching categories again.
            tvShowState.value.values.flatten().forEach {
                tvShowsPersistence.remove(it.uri)
            }
            rootCategoryPersistence.remove(rootCategory.tvShows.category)
            categories.send(tvShowsRepository.getCategories().getOrThrow())
            // Clearing the shows after sending the new categories first rebuilds the rows with the
            // old shows, then turns every row into Loading until onLazyLoading refills it.
            tvShowState.value = mapOf()
        } catch (e: CancellationException) {
            // cancelled
        } catch (e: Exception) {
            state.value = translationProvider.networkErrorState
        }
    }

    fun sendScreenName() {
        // Nothing is sent when screenId returns null.
        analyticsHelper.screenId(rootCategory.tvShows.event)?.send()
    }

    /**
     * items holds one row per category, in the order of the category list.
     */
    data class TvShowsState(
        val refreshing: Boolean, val items: List<Row>,
    ) {
        sealed class Row {
            data class Loaded(
                override val title: String,
                override val subtitle: String,
                val categoryId: String,
                val shows: List<Cell>,
            ) : Row(), IceContentHeaderRow {
                sealed class Cell {
                    data class Show(
                        val uri: String,
                        val image: Any?,
                    ) : Cell()

                    data class More(val title: String, val categoryId: String) : Cell()
                }
            }

            data class Loading(
                override val title: String,
                override val subtitle: String,
                val categoryId: String,
            ) : Row(), IceContentHeaderRow
        }
    }
}
