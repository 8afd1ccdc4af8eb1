/*
 * Loads the root categories for one spec and exposes them as a Loading, Success or Error state
 * flow. On construction a collector turns each list sent into the conflated channel into a state,
 * then a first fetch starts. Pull-to-refresh flags the current Success as refreshing, removes the
 * persisted entry for the spec's category and fetches again. Any fetch failure except cancellation
 * replaces the state with the network error state.
 */
package com.dalrobex.ice.ui.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.userinterface.state.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class CategoryRootViewModel(
    private val specs: RootCategorySpecs,
    private val categoryRepository: CategoryRepository,
    private val rootToCategoriesPersistence: RootCategoryPersistence,
    private val analyticsHelper: AnalyticsHelper,
    private val translationProvider: TranslationProvider,
) : ViewModel() {
    /**
     * Conflated, so send never suspends and the collector only ever sees the latest list.
     */
    private val categories = Channel<List<Category>>(Channel.CONFLATED)

    data class CategoryState(
        val isPullToRefresh: Boolean,
        val categories: List<Category>,
    ) {
        data class Category(
            val id: String,
            val title: String,
        )
    }

    val state = MutableStateFlow<State<CategoryState>>(State.Loading)

    init {
        categories.consumeAsFlow().onEach {
            state.value = createState(it)
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            fetchCategories()
        }
    }

    private suspend fun fetchCategories() {
        try {
            val result = categoryRepository.getRootCategories(specs).getOrThrow()
            categories.send(result)
        } catch (e: CancellationException) {
            // Cancellation leaves the current state untouched
        } catch (e: Exception) {
            // This includes the exception from getOrThrow, and it overwrites any Success, so a
            // failed refresh drops the shown categories.
            state.value = translationProvider.networkErrorState
        }
    }

    private fun createState(categories: List<Category>): State<CategoryState> {
        // An empty result is shown as a connection error, not as an empty list.
        return if (categories.isEmpty()) {
            State.Error(IllegalStateException(translationProvider.getValueForTridionKey("errorMessages.connectionError")))
        } else {
            // Every state built here has isPullToRefresh false, so a successful refresh also
            // clears the refreshing flag.
            val categoryState = CategoryState(
                isPullToRefresh = false,
                categories = categories.map {
                    CategoryState.Category(
                        id = it.id,
                        title = it.title.translate
                    )
                }
            )
            State.Success(categoryState)
        }
    }

    fun onPullToRefresh(): Job = viewModelScope.launch {
        val currentState = state.value as? State.Success
        // Refresh only starts from Success; during Loading or Error the launched job ends at once.
        if (currentState == null) return@launch

        state.value = State.Success(currentState.data.copy(isPullToRefresh = true))
        rootToCategoriesPersistence.remove(specs.category)
        fetchCategories()
    }

    fun sendScreenName() {
        // When screenId returns null for the event name, nothing is sent.
        analyticsHelper.screenId(specs.event)?.send()
    }
}
