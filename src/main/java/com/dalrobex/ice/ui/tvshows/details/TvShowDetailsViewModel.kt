/*
 * Builds the details screen state for one TV show, identified by a "uri" argument, and handles the
 * screen's playlist, analytics and playback actions. On creation it loads the show and its
 * episodes and turns them into translated display text in a single Content state. It reloads
 * whenever the episodes playlist flow emits, so the add or remove flags follow playlist changes.
 * The toggle actions only change the playlist repository and send analytics; the refreshed state
 * comes back through that flow. Failures while loading become a translated network error state,
 * except cancellation.
 */
package com.dalrobex.ice.ui.tvshows.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.repository.RemotePlayerRepository
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository
import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.ice.utils.extensions.with
import com.dalrobex.panasonicwrapper.services.IceMediaContentType
import com.dalrobex.userinterface.state.State
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvShowDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playlistRepository: EpisodesPlaylistRepository,
    private val episodeRepository: EpisodeRepository,
    private val showsRepository: TvShowsRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val translationProvider: TranslationProvider,
    private val remotePlayerRepository: RemotePlayerRepository,
    private val pairStatusUseCase: PairStatusUseCase
) : ViewModel() {

    /**
     * Read once at construction; if the navigation argument is missing, the non-null assertion
     * throws and the view model is never created.
     */
    private val uri: String = savedStateHandle["uri"]!!
    /**
     * Stays at Loading until the first fetchTvShow finishes, then holds either Success or the
     * network error state.
     */
    private val _state = MutableStateFlow<State<TvShowState>>(State.Loading)
    val state = _state

    /**
     * The first fetch uses a one-off snapshot from getAll so content appears without waiting for
     * the flow. collectLatest then cancels any fetch still running when a newer playlist set
     * arrives, so only the latest set is rendered.
     */
    init {
        viewModelScope.launch {
            val tvShowFilter = playlistRepository.getAll()
            fetchTvShow(tvShowFilter)
            playlistRepository.episodes
                .collectLatest { fetchTvShow(it) }
        }
    }

    /**
     * Loads the show and its episodes, using getOrThrow so that a failed result falls through to
     * the error state. tvShowFilter is the set of episode URIs currently in the playlist.
     */
    private suspend fun fetchTvShow(tvShowFilter: Set<String>) {
        try {
            val show = showsRepository.getTvShow(uri).getOrThrow()
            val episodes = episodeRepository.getEpisodesByShowUri(uri).getOrThrow()
            // The label is chosen by count. For example, 1 episode uses the singular key, while 0
            // or 3 episodes use the plural key, giving "3 <plural text>".
            val episodeText = if (episodes.size == 1) translationProvider.getValueForTridionKey(tridionKey = "TvShowsCategoryContainer.episode")
            else translationProvider.getValueForTridionKey(tridionKey = "TvShowsCategoryContainer.episodes")
            // all() is true on an empty list, so a show with zero episodes counts as added and
            // shows the remove button text.
            val isAdded = episodes.all { tvShowFilter.contains(it.uri) }
            _state.value = State.Success(
                TvShowState.Content(
                    uri = uri,
                    title = show.title.translate,
                    image = showsRepository.getImageModel(imageUri = show.images.poster),
                    isAdded = isAdded,
                    description = show.description?.translate,
                    moreText = " ...${translationProvider.getValueForTridionKey(tridionKey = "ice.movie.details.more")}",
                    buttonText = translationProvider.getValueForTridionKey(tridionKey = if (isAdded) "AddToPlaylistButton.buttonRemove" else "TvShowDetails.buttonAddText"),
                    episodes = episodes.map { episode(episode = it) },
                    playButtonTitle = getPlayButtonTitle(),
                    totalEpisodes = "${episodes.size} $episodeText"
                )
            )
        } catch (ignore: CancellationException) {
        } catch (exception: Exception) {
            _state.value = translationProvider.networkErrorState
        }
    }

    private fun getPlayButtonTitle(): String? {
        return if (pairStatusUseCase.isConnectedToSeatBack()) {
            translationProvider.getValueForTridionKey("remote.playOnICECTA")
        } else null
    }

    /**
     * isInPlaylist asks the repository for each episode, rather than using the set passed to
     * fetchTvShow.
     */
    private suspend fun episode(episode: Episode) = TvShowState.Content.Episode(
        uri = episode.uri,
        title = episode.title.translate,
        duration = episode.duration.with(translationProvider).translateShort(),
        description = episode.description?.translate ?: "",
        isInPlaylist = playlistRepository.contains(episode = episode.uri)
    )


    /**
     * Checks membership before changing the playlist, so the analytics event name matches the
     * action taken. Adding needs the show to load; removing does not.
     */
    fun toggleEpisodeInPlaylist(episodeId: String) = viewModelScope.launch {
        val contains = playlistRepository.contains(episode = episodeId)
        val show = showsRepository.getTvShow(uri).getOrNull()
        if (contains) playlistRepository.remove(episodeId)
        else show?.let { playlistRepository.add(show, listOf(episodeId)) }
        val episode = episodeRepository.getEpisodesByShowUri(tvShowUri = uri).getOrNull()
            ?.first { it.uri == episodeId }
        val analyticsEvent = if (contains) "ice-remove-tv-episode-from-playlist"
        else "ice-add-tv-episode-to-playlist"
        // Analytics are sent only when the show loaded. The name joins the show and episode
        // English titles.
        show?.let {
            analyticsHelper.event(id = analyticsEvent)
                ?.name((show.title.eng) + ": " + episode?.title?.eng)
                ?.send()
        }

    }


    /**
     * Removes every episode only when all of them are already in the playlist. Otherwise it adds
     * the full list, including any episodes already present. If the episodes fail to load, remove
     * is false and an empty list is added.
     */
    fun toggleAllInPlaylist() = viewModelScope.launch {
        val episodes = episodeRepository.getEpisodesByShowUri(tvShowUri = uri).getOrNull()
        val remove = episodes?.all { playlistRepository.contains(episode = it.uri) } ?: false
        val uris = episodes?.map { it.uri }.orEmpty()
        val show = showsRepository.getTvShow(uri).getOrNull()
        if (remove) playlistRepository.remove(uris) else show?.let { playlistRepository.add(show, uris) }
        val analyticsEvent =
            if (remove) "ice-remove-tv-show-from-playlist" else "ice-add-tv-show-to-playlist"
        show?.let {
            analyticsHelper.event(id = analyticsEvent)?.name(show.title.eng)?.send()
        }
    }

    /**
     * Sends the screen event only after the show title is available.
     */
    fun setScreenName() = viewModelScope.launch {
        val show = showsRepository.getTvShow(uri).getOrNull()
        show?.let {
            analyticsHelper.screenId(id = "ice-tv-shows-title", appendToScreenName = show.title.eng)?.send()
        }
    }

    /**
     * Plays only the show's first episode. If that episode has no global URI, it returns without
     * launching anything.
     */
    fun playFirstEpisode()  = viewModelScope.launch{
        episodeRepository.getEpisodesByShowUri(uri).getOrNull()?.firstOrNull()?.let { episode ->
            val mediaUri = episode.globalUri ?: return@launch
            val contentId = episode.uri
            remotePlayerRepository.launchMedia(globalUri = mediaUri, uri = contentId, type = IceMediaContentType.MOVIE.type)
        }
    }

    sealed class TvShowState {
        data object Loading : TvShowState()
        data class Content(
            val uri: String,
            val title: String,
            val image: Any?,
            val isAdded: Boolean,
            val description: String?,
            val moreText: String,
            val buttonText: String,
            val episodes: List<Episode>,
            val playButtonTitle: String?,
            val totalEpisodes: String,
        ) : TvShowState() {
            /**
             * Row data for one episode, with title, duration and description already translated. A
             * missing description becomes an empty string.
             */
            data class Episode(
                val uri: String,
                val title: String,
                val duration: String,
                val description: String,
                val isInPlaylist: Boolean,
            )
        }
    }
}
