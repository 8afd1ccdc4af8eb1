/*
 * Loads a category and its albums and exposes the result as one state flow that starts as Loading.
 * Fetched categories go into a conflated channel, and a collector turns each one into an album
 * request that sets the state to a Success list or the network error state. Pull-to-refresh marks
 * the loaded list as refreshing, then fetches through the same path. Screen-name analytics fetches
 * the category separately.
 */
package com.dalrobex.ice.ui.audio.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.audio.albums.AlbumRepository
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AudioCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val albumRepository: AlbumRepository,
    private val categoryRepository: CategoryRepository,
    private val rootToCategoriesPersistence: RootCategoryPersistence,
    private val analyticsHelper: AnalyticsHelper,
    private val translationProvider: TranslationProvider,
) : ViewModel() {

    /**
     * Both navigation arguments must be present when the view model is built, or construction
     * throws.
     */
    private val categoryId: String = savedStateHandle["id"]!!
    val eventPrefix: String = savedStateHandle["event"]!!

    /**
     * Conflated, so a send never suspends and only the newest category waits for the collector.
     */
    private val categories = Channel<Category>(Channel.CONFLATED)
    val state = MutableStateFlow<State<ListState>>(State.Loading)

    init {
        // Each newly fetched category cancels any album load still running for the previous one.
        viewModelScope.launch {
            categories.consumeAsFlow()
                .collectLatest(::fetchAlbums)
        }
        viewModelScope.launch { fetchCategories() }
    }

    private suspend fun fetchCategories() {
        try {
            val category = categoryRepository.getCategory(categoryId).getOrThrow()
            categories.send(category)
        } catch (ignored: CancellationException) {
        } catch (exception: Exception) {
            // On failure no category is sent, so no album load follows and the error state stays.
            state.value = translationProvider.networkErrorState
        }
    }

    private suspend fun fetchAlbums(category: Category) {
        try {
            // Albums are requested by the view model's own category id, and the received category
            // only supplies the title.
            val results = albumRepository.getAlbumsByCategory(categoryId).getOrThrow()
            val listState = ListState(
                pullToRefresh = false,
                title = category.title.translate,
                albums = results.map {
                    ListState.Album(
                        id = it.uri,
                        title = it.title.translate,
                        artist = it.artist.translate,
                        image = albumRepository.getImageModel(it.images.poster),
                    )
                },
            )
            // A new ListState with pullToRefresh false clears the refresh flag set by
            // onPullToRefresh.
            state.value = State.Success(listState)
        } catch (ignored: CancellationException) {
        } catch (exception: Exception) {
            state.value = translationProvider.networkErrorState
        }
    }

    fun onPullToRefresh() = viewModelScope.launch {
        // Before the first Success, or after an error, refresh does nothing, so a failed first
        // load cannot be retried here.
        val loadedState = state.value as? State.Success<ListState> ?: return@launch
        state.value = State.Success(loadedState.data.copy(pullToRefresh = true))
        // Removes the persisted entry for this category before fetching again.
        rootToCategoriesPersistence.remove(categoryId)
        fetchCategories()
    }

    fun setScreenName() = viewModelScope.launch {
        categoryRepository.getCategory(categoryId)
            .onSuccess {
                // screenId may return null, and then nothing is sent. A failed category lookup
                // also sends nothing.
                analyticsHelper.screenId("$eventPrefix-collection-title", it.title.eng)?.send()
            }
    }

    data class ListState(
        val pullToRefresh: Boolean,
        val title: String,
        val albums: List<Album>,
    ) {
        data class Album(
            val id: String,
            val title: String,
            val artist: String,
            val image: Any?,
        )
    }
}
