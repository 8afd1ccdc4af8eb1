/*
 * Drives a games-category screen, exposing Loading, Success or a network error through the state
 * flow. Init starts a collector on a conflated category channel, then fetches the category for the
 * saved id and sends it there. Each category received triggers a games fetch, mapped into
 * translated titles, descriptions and thumbnail models. The initial fetch and pull-to-refresh both
 * feed that channel, so games reload only through it.
 */
package com.dalrobex.ice.ui.games.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.games.Game
import com.dalrobex.ice.state.games.GamesPersistence
import com.dalrobex.ice.state.games.GamesRepository
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.userinterface.state.State

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow

class GamesCategoryViewModel @Inject constructor(
		savedStateHandle: SavedStateHandle,
		private val repository: GamesRepository,
		private val categoryRepository: CategoryRepository,
		private val gamesPersistence: GamesPersistence,
		private val analyticsHelper: AnalyticsHelper,
		private val translationProvider: TranslationProvider
) : ViewModel() {

	data class GameCategoryState(
			val pullToRefresh: Boolean,
			val title: String,
			val state: List<Game>) {

		data class Game(
				val title: String,
				val thumbnail: Any?,
				val description: String
		)
	}

	/**
	 * checkNotNull throws IllegalStateException when the "id" argument is absent, so construction
	 * fails without it.
	 */
	private val id: String = checkNotNull(savedStateHandle["id"])
	/**
	 * CONFLATED keeps only the latest category, so several sends before the collector reads
	 * collapse into one games load.
	 */
	private val categoryState = Channel<Category>(Channel.CONFLATED)
	val state = MutableStateFlow<State<GameCategoryState>>(State.Loading)

	init {
		viewModelScope.launch {

			// Categories are handled one at a time, so a refresh waits until the previous games
			// load finishes.
			categoryState.consumeEach { category ->
				val gamesState = repository.getGamesByCategoryId(id)

				// isSuccess and isFailure are exclusive, so exactly one branch sets the state.
				if (gamesState.isSuccess) {
					state.value = State.Success(createState(category, gamesState.getOrThrow()))
				}

				if (gamesState.isFailure) {
					state.value = translationProvider.networkErrorState
				}
			}
		}

		viewModelScope.launch { fetchCategories() }
	}

	private suspend fun fetchCategories() {
		try {
			categoryState.send(categoryRepository.getCategory(id).getOrThrow())
		} catch (cancellationException: CancellationException) {
			// Cancellation is ignored; no error state is shown.
		} catch (exception: Exception) {
			state.value = translationProvider.networkErrorState
		}
	}

	private fun createState(category: Category, data: List<Game>): GameCategoryState {

		val title = category.title.translate

		val states = data.map {
			GameCategoryState.Game(
					title = it.title.translate,
					thumbnail = repository.getImageModel(it.images.thumbnail),
					description = it.description.translate
			)
		}

		// A freshly built state always has pullToRefresh false, which ends the indicator set in
		// onPullToRefresh.
		return GameCategoryState(false, title, states)
	}

	fun onPullToRefresh() = viewModelScope.launch {
		// Refresh only runs from Success; in Loading or an error state it returns without doing
		// anything.
		val value = (state.value as? State.Success)?.data ?: return@launch
		state.value = State.Success(value.copy(pullToRefresh = true))

		gamesPersistence.remove(id)

		val category = categoryRepository.getCategory(id)
		// If the category fetch fails, nothing is sent and the error state is shown.
		if (category.isSuccess) {
			categoryState.send(category.getOrThrow())
		} else {
			state.value = translationProvider.networkErrorState
		}
	}

	fun sendScreenName() = viewModelScope.launch {
		// On failure nothing is sent; the screen id uses the category's eng title.
		categoryRepository.getCategory(id).onSuccess {
			analyticsHelper.screenId("ice-games-collection", it.title.eng)?.send()
		}
	}
}
