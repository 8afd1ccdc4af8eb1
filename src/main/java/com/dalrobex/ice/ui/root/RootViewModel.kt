/*
 * Drives the catalog root screen by exposing a screen state (title, tab index and six tabs), a
 * highlighter banner state and one-shot ShowButton events. The screen state is rebuilt whenever
 * connectivity, the selected tab or playlist emptiness changes, and each rebuild re-reads network,
 * seat-pairing and cached-category checks to decide which tabs are enabled. The highlighter starts
 * hidden, is shown by onDisplayedRootScreen only while the tutorial flag in global config is unset
 * and a seat is connected, and is hidden again by onDismissed, which also sets that flag.
 * onTabChanged stores the chosen tab and then emits a ShowButton event.
 */
package com.dalrobex.ice.ui.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository
import com.dalrobex.ice.ui.shared.RootCategory
import com.dalrobex.ice.ui.shared.ShowButton
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.connectivity.ConnectivityState
import com.dalrobex.ice.utils.extensions.combineState
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class RootViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    moviesPlaylistRepository: MoviesPlaylistRepository,
    episodePlaylistRepository: EpisodesPlaylistRepository,
    tracksPlaylistRepository: TracksPlaylistRepository,
    private val connectivityState: ConnectivityState,
    private val categoryPersistence: RootCategoryPersistence,
    private val globalAppConfig: GlobalAppConfig,
    private val pairStatusUseCase: PairStatusUseCase,
    private val rootCategory: RootCategory,
) : ViewModel() {

    /**
     * The texts are read once at construction, and only the show flag changes afterwards, through
     * copy calls in onDisplayedRootScreen and onDismissed.
     */
    private val _highlighterState = MutableStateFlow(
        Highlighter(
            show = false,
            title = translationProvider.getValueForTridionKey("ice.highlighter.title"),
            subTitle = translationProvider.getValueForTridionKey("ice.highlighter.subtitle"),
            closeButton = translationProvider.getValueForTridionKey("ice.highlighter.close"),
        )
    )
    val highlighterState = _highlighterState.asStateFlow()

    private val _oneShotEvent = OneShotEvents<ShowButton>()
    val event = _oneShotEvent.receiveOnly()

    private val screenTitle = translationProvider.getValueForTridionKey("ICECatalog.title")
    /**
     * This starts as the Playlist tab because it is first in getAllTabs. Changes to it only
     * trigger a rebuild of state, and updateShowButton reads it.
     */
    private val selectedTab = MutableStateFlow(getAllTabs().first())

    /**
     * This is true if any of the three playlists holds at least one item. It starts false and is
     * shared only while subscribed. state ignores its value and uses it purely as a rebuild
     * trigger.
     */
    private val hasPlaylist = combine(
        moviesPlaylistRepository.movies,
        episodePlaylistRepository.episodes,
        tracksPlaylistRepository.tracks
    ) { movies, episodes, tracks ->
        movies.isNotEmpty() || episodes.isNotEmpty() || tracks.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Rebuilt whenever connectivity, the selected tab or the playlist contents change
    val state = combineState(
        connectivityState.state,
        selectedTab,
        hasPlaylist,
        scope = viewModelScope
    ) { _, _, _ ->
        State(
            title = screenTitle,
            tabIndex = getTabIndex(),
            tabs = getAllTabs(),
        )
    }

    /**
     * Setting the flag keeps onDisplayedRootScreen from showing the banner again, as long as the
     * config value persists.
     */
    fun onDismissed() {
        _highlighterState.value = _highlighterState.value.copy(show = false)
        globalAppConfig.set("CONTROLS_TUTORIAL_SHOWN", true)
    }

    /**
     * Both conditions are required. For example, if the tutorial was never shown but no seat is
     * connected, the banner stays hidden.
     */
    fun onDisplayedRootScreen() {
        val hasIceTutorialBeenShown: Boolean = globalAppConfig.getBoolean("CONTROLS_TUTORIAL_SHOWN", false)
        if (hasIceTutorialBeenShown.not() && isThalesSeatConnected()) _highlighterState.value =
            _highlighterState.value.copy(show = true)
    }

    data class State(val title: String, val tabIndex: Int, val tabs: List<Tab>) {
        sealed class Tab {
            abstract val title: String
            abstract val enabled: Boolean

            data class Playlist(override val title: String, override val enabled: Boolean) : Tab()

            data class Movies(override val title: String, override val enabled: Boolean) : Tab()

            data class TvShows(override val title: String, override val enabled: Boolean) : Tab()

            data class Music(override val title: String, override val enabled: Boolean) : Tab()

            data class RadioAndPodcasts(override val title: String, override val enabled: Boolean) : Tab()

            data class Games(override val title: String, override val enabled: Boolean) : Tab()
        }

    }

    data class Highlighter(
        val show: Boolean,
        val title: String,
        val subTitle: String,
        val closeButton: String,
    )

    /**
     * When Thales is available, both connectivity and a seat-back connection are needed. For
     * example, online but unpaired gives false. Without Thales, connectivity alone decides.
     */
    private fun isNetworkAvailable(): Boolean {
        return if (globalAppConfig.isThalesAvailable()) {
            connectivityState.state.value && pairStatusUseCase.isConnectedToSeatBack()
        } else {
            connectivityState.state.value
        }
    }

    /**
     * A fresh list is built on each call, so enabled flags reflect current conditions. Playlist is
     * always enabled. Every other tab needs a network connection or cached categories, and Movies
     * needs both the movies and the featured category cached. List order defines the indices 0 to
     * 5.
     */
    private fun getAllTabs(): List<State.Tab> = listOf(
        State.Tab.Playlist(
            title = translationProvider.getValueForTridionKey("ICECatalog.playlist"),
            enabled = true,
        ),
        State.Tab.Movies(
            title = translationProvider.getValueForTridionKey("ICECatalog.movies"),
            enabled = isNetworkAvailable() || (categoryPersistence.contains(rootCategory.movies.category) && categoryPersistence.contains(rootCategory.featured.category)),
        ),
        State.Tab.TvShows(
            title = translationProvider.getValueForTridionKey("ICECatalog.tvShows"),
            enabled = isNetworkAvailable() || (categoryPersistence.contains(rootCategory.tvShows.category)),
        ),
        State.Tab.Music(
            title = translationProvider.getValueForTridionKey("ICECatalog.music"),
            enabled = isNetworkAvailable() || (categoryPersistence.contains(rootCategory.music.category)),
        ),
        State.Tab.RadioAndPodcasts(
            title = translationProvider.getValueForTridionKey("ICECatalog.radioAndPodcasts"),
            enabled = isNetworkAvailable() || (categoryPersistence.contains(rootCategory.radioAndPodcasts.category)),
        ),
        State.Tab.Games(
            title = translationProvider.getValueForTridionKey("ICECatalog.games"),
            enabled = isNetworkAvailable() || (categoryPersistence.contains(rootCategory.games.category)),
        ),
    )



    /**
     * The index depends only on pairing status and not on selectedTab. An on-air unpaired device
     * lands on Playlist (0), and all others land on Movies (1).
     */
    private fun getTabIndex() = if (pairStatusUseCase.isOnAirNotPaired()) {
        PLAYLIST_TAB
    } else {
        MOVIES_TAB
    }

    /**
     * The index must be in the range 0 to 5, or the lookup throws. Because tabs are data classes
     * and MutableStateFlow drops equal values, reselecting an unchanged tab does not rebuild
     * state. The event is still sent.
     */
    fun onTabChanged(index: Int) {
        selectedTab.value = getAllTabs()[index]
        updateShowButton()
    }

    /**
     * The event carries whether the Playlist tab is selected and whether a seat is connected.
     */
    fun updateShowButton() {
        _oneShotEvent.send(
            ShowButton(
                selectedTab.value is State.Tab.Playlist,
                isThalesSeatConnected()
            )
        )
    }

    private fun isThalesSeatConnected(): Boolean =
        globalAppConfig.isThalesAvailable() && pairStatusUseCase.isConnectedToSeatBack()

    companion object {
        // These values must match the Playlist and Movies positions in getAllTabs.
        private const val PLAYLIST_TAB = 0
        private const val MOVIES_TAB = 1
    }

}
