/*
 * Backs a TV show category screen by loading the category named by the saved "id" argument, then
 * its shows, and publishing Loading, Success or a network error through state. Categories reach
 * fetchShows through a conflated channel collected with collectLatest, so only the latest queued
 * category is kept and a newer one cancels an unfinished show load. The first load runs directly
 * before collection starts, and pull to refresh feeds the same channel.
 */
package com.dalrobex.ice.ui.tvshows.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.userinterface.state.State

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class TvShowsCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tvShowsRepository: TvShowsRepository,
    private val translationProvider: TranslationProvider,
    private val categoryRepository: CategoryRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val tvShowsPersistence: TvShowsPersistence,
) :
    ViewModel() {

    /**
     * Non-null asserted, so creating the view model throws if the saved state has no "id" entry.
     */
    private val id: String = savedStateHandle["id"]!!

    private val categoryState = Channel<Category>(Channel.CONFLATED)

    data class TvShowCategoryState(
        val isPullToRefresh: Boolean,
        val title: String,
        val shows: List<Show>
    ) {
        data class Show(val uri: String, val title: String, val description: String, val images: Any?)
    }

    val state = MutableStateFlow<State<TvShowCategoryState>>(State.Loading)

    init {
        viewModelScope.launch {
            fetchCategory()
            // Collection starts only after the first load finishes; a category sent earlier waits
            // in the channel, and a newer one cancels a running fetchShows.
            categoryState.consumeAsFlow().collectLatest { fetchShows(it) }
        }
        viewModelScope.launch {
            // Runs alongside the first coroutine; with a conflated channel the send does not
            // suspend, and the value triggers another show load once collection begins. A failed
            // lookup is ignored here.
            categoryRepository.getCategory(id).onSuccess { categoryState.send(it) }
        }
    }

    private suspend fun fetchCategory() {
        try {
            val category = categoryRepository.getCategory(id).getOrThrow()
            fetchShows(category)
        } catch (e: CancellationException) {
            // no-op
        } catch (e: Exception) {
            // Any failure of the category or shows lookup becomes the translated network error;
            // cancellation is swallowed and leaves state as it was.
            state.value = translationProvider.networkErrorState
        }
    }

    private suspend fun fetchShows(category: Category) {
        try {
            val tvShows = tvShowsRepository.getTvShows(category).getOrThrow()
            // A new Success always has isPullToRefresh false, which ends a refresh started by
            // onPullToRefresh.
            state.value = createState(category, tvShows)
        } catch (e: CancellationException) {
            // no-op
        } catch (e: Exception) {
            state.value = translationProvider.networkErrorState
        }
    }

    private fun createState(
        category: Category,
        tvShows: List<TvShow>
    ): State.Success<TvShowCategoryState> {
        return State.Success(
            TvShowCategoryState(
                isPullToRefresh = false,
                title = category.title.translate,
                shows = tvShows.map { tvShow ->
                    val subTitle =
                        if (tvShow.episodeCount == 1) translationProvider.getValueForTridionKey("TvShowsCategoryContainer.episode") else
                            translationProvider.getValueForTridionKey("TvShowsCategoryContainer.episodes")

                    // Only exactly one episode uses the singular key, so 0 or 3 episodes give e.g.
                    // "3 " followed by the plural text.
                    TvShowCategoryState.Show(
                        uri = tvShow.uri,
                        title = tvShow.title.translate,
                        description = "${tvShow.episodeCount} $subTitle",
                        images = tvShowsRepository.getImageModel(tvShow.images.poster)
                    )
                })
        )
    }

    fun sendAnalyticsEvent() = viewModelScope.launch {
        // Nothing is sent if the lookup fails or screenId returns null.
        categoryRepository.getCategory(id).onSuccess { category ->
            analyticsHelper.screenId(
                "ice-tv-shows-genre",
                category.title.eng
            )
                ?.send()
        }
    }

    fun onPullToRefresh() = viewModelScope.launch{
        // Acts only on a loaded screen; during Loading or an error state the call does nothing.
        val snapshot = state.value as? State.Success ?: return@launch
        state.value = State.Success(snapshot.data.copy(isPullToRefresh = true))

        categoryRepository.getCategory(id)
            .onSuccess { category ->
                category.uris.forEach { tvShowsPersistence.remove(it) }
                // Persisted entries for the category's uris are removed before this send, so the
                // reload it queues runs after the removal.
                categoryState.send(category)
            }
            .onFailure {
                state.value = translationProvider.networkErrorState
            }
    }

}
