/*
 * Builds the playlist screen state from favourited movies, episodes and tracks, and drives the
 * seat pairing button. state combines a loading flag, the three playlist flows and the pairing
 * button flow; on each change it refetches full movie, show and album records, wraps failed
 * fetches, and produces Progress, Content, Onboarding when nothing is listed, or Error. The button
 * is fed by reachability and seat pair flows collected in init, the latter through
 * SeatPairStateCollector calling updateSeatPairUpdate, loadPairStatus and onFavoritesSynced. User
 * actions launch coroutines on the favourites and pairing use cases, and navigation requests go
 * out as one-shot events.
 */
package com.dalrobex.ice.ui.playlist

import com.dalrobex.ice.utils.IFEError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.R
import com.dalrobex.ice.repository.ReachabilityRepository
import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.albums.AlbumRepository
import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.state.audio.tracks.TrackRepository
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.movies.MoviesRepository
import com.dalrobex.ice.state.playlist.PlaylistMedia
import com.dalrobex.ice.state.playlist.episodes.EpisodesPlaylistRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository
import com.dalrobex.ice.state.tvshows.episode.Episode
import com.dalrobex.ice.state.tvshows.episode.EpisodeRepository
import com.dalrobex.ice.state.tvshows.tvshow.TvShow
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsRepository
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.Event.RequestCameraPermission
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.Event.ShowPairScreen
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content.Item.Header
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content.Item.ListSummary
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Content.Item.Media
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Error
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Onboarding
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Onboarding.SubtitlePart
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Onboarding.SubtitlePart.Icon
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Onboarding.SubtitlePart.Text
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.PairingButton
import com.dalrobex.ice.ui.playlist.PlaylistViewModel.State.Progress
import com.dalrobex.ice.ui.playlist.sync.SyncFavoritesUseCase
import com.dalrobex.ice.usecase.FavoritesUseCase
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.usecase.SeatPairUseCase
import com.dalrobex.ice.utils.extensions.with
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Used wherever a fetch fails: an IFEError with code "104" keeps the item as a normal entry built
 * from stored playlist data, while any other failure shows it as not available.
 */
private fun Throwable.is104Error() = this is IFEError && code == "104"

class PlaylistViewModel @Inject constructor(
    private val movieRepository: MoviesRepository,
    private val tvShowsRepository: TvShowsRepository,
    private val episodeRepository: EpisodeRepository,
    private val albumRepository: AlbumRepository,
    private val trackRepository: TrackRepository,
    private val moviesPlaylistRepository: MoviesPlaylistRepository,
    private val episodePlaylistRepository: EpisodesPlaylistRepository,
    private val tracksPlaylistRepository: TracksPlaylistRepository,
    private val translationProvider: TranslationProvider,
    internal val reachabilityRepository: ReachabilityRepository,
    private val seatPairUseCase: SeatPairUseCase,
    private val syncFavoritesUseCase: SyncFavoritesUseCase,
    private val favoritesUseCase: FavoritesUseCase,
    private val pairStatusUseCase: PairStatusUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val globalAppConfig: GlobalAppConfig,
) : ViewModel() {

    /**
     * Computed once, on first use. The translated value wins unless the lookup hands back the key
     * itself; then the English value is used, and if that is null the key is shown.
     */
    private val disclaimerText by lazy {
        val key = "ice.playlist.mediadisclaimer"
        val value = translationProvider.getEnglishValueForTridionKey(key)
        val tridionValue = translationProvider.getValueForTridionKey(key)
        if (tridionValue != key) tridionValue else value ?: tridionValue
    }

    /**
     * Starts as Gone until reachability or seat pair events report a status; each change re-runs
     * the state combine.
     */
    private val pairingButtonState = MutableStateFlow<PairingButton>(PairingButton.Gone)

    /**
     * Set by the remove actions so the screen passes through Progress while a removal runs.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Recomputed whenever any of the five flows emits, and each pass refetches details from the
     * repositories, so even a pairing button change rebuilds the list. WhileSubscribed stops the
     * upstream once the last collector leaves, and Progress is shown until the first pass
     * completes.
     */
    val state: StateFlow<State> =
        combine(
            loadingState,
            moviesPlaylistRepository.movies,
            episodePlaylistRepository.episodes,
            tracksPlaylistRepository.tracks,
            pairingButtonState,
        ) { loadingState, movies, episodes, tracks, pairingButtonState ->
            try {
                when {
                    loadingState -> {
                        // Clearing the flag inside the transform makes combine run again, so one
                        // true value yields a single Progress emission followed by a full rebuild.
                        this@PlaylistViewModel.loadingState.value = false
                        Progress()
                    }
                    else -> {
                        val tvShows = getFavoriteTvShows(episodes)
                        val audio = getFavoriteAlbums(tracks)
                        // Counts entries, not episodes or tracks: a show or album whose fetch
                        // failed still counts, so the screen shows Content with an error row
                        // instead of onboarding.
                        val size = movies.size + tvShows.size + audio.size

                        if (size > 0) {
                            // Order is fixed: summary first, then movies, TV shows and audio, each
                            // section present only when it has entries.
                            val list =
                                listOf(createListSummary(movies, tvShows, audio)) +
                                    moviesState(movies) +
                                    tvShowsState(tvShows) +
                                    albumsState(audio)

                            Content(
                                items = list,
                                pairingButton = pairingButtonState,
                                disclaimerText = disclaimerText,
                            )
                        } else {
                            // With no entries at all, an onboarding title and a subtitle with an
                            // inline favourite icon are shown instead.
                            val title = translationProvider.getValueForTridionKey(
                                "ice.playlist.empty.title"
                            )
                            val subtitle = getSubtitleContent()
                            Onboarding(title, subtitle, pairingButtonState)
                        }
                    }
                }
            } catch (e: Exception) {
                // ensureActive rethrows when the collecting coroutine was cancelled, so
                // cancellation is not turned into an Error state; any other exception, including
                // fetch failures that are not IFEError, becomes the connection error message.
                currentCoroutineContext().ensureActive()
                val message = translationProvider.getValueForTridionKey(
                    "errorMessages.connectionError"
                )
                Error(message)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Progress(),
        )

    /**
     * Navigation requests go out as one-shot events; the UI only gets the receive-only view in
     * event.
     */
    private val _event = OneShotEvents<Event>()

    val event: OneShotEventsReceive<Event> = _event.receiveOnly()

    /**
     * Both collectors run for the life of viewModelScope. collectLatest drops an unfinished
     * handler when a newer reachability status arrives; seat pair events are handled in order by
     * SeatPairStateCollector.
     */
    init {
        viewModelScope.launch {
            reachabilityRepository.reachabilityStatus().collectLatest { onReachabilityStatusChanged(it) }
        }

        viewModelScope.launch {
            seatPairUseCase.seatPairStateFlow().collect(SeatPairStateCollector(this@PlaylistViewModel))
        }
    }

    /**
     * Builds one wrapper per parent show in the episode playlist. Each show and all its episodes
     * are fetched again and the episodes filtered to the favourite uris, so Exists.inPlaylist
     * holds only favourited episodes; e.g. favourites {a, c} against episodes a, b, c keeps a and
     * c.
     */
    private suspend fun getFavoriteTvShows(
        favorites: Set<String>,
    ): List<TvShowWrapper> {
        val tvShows = mutableListOf<TvShowWrapper>()
        val playlistShows = episodePlaylistRepository.getAllParents()
        for (show in playlistShows) {
            try {
                // getOrThrow rethrows a stored failure; only IFEError is caught below, so any
                // other exception leaves this method and ends in the Error state.
                val tvShow = tvShowsRepository.getTvShow(show.uri).getOrThrow()
                val episodes = episodeRepository.getEpisodesByShowUri(tvShow.uri).getOrThrow()
                    .filter { favorites.contains(it.uri) }
                tvShows.add(TvShowWrapper.Exists(tvShow, episodes))
            } catch (e: IFEError) {
                if (e.is104Error()) {
                    // Keeps the stored show with no episodes, which later makes its row fall back
                    // to the show's episodeCount.
                    tvShows.add(TvShowWrapper.Exists(show, emptyList()))
                } else {
                    tvShows.add(TvShowWrapper.Missing(show))
                }
            }
        }
        return tvShows
    }

    /**
     * Same scheme as getFavoriteTvShows for the track playlist: each parent album is refetched
     * with its tracks, kept tracks are the favourited ones, a "104" failure keeps the stored album
     * with no tracks and any other IFEError marks it Missing.
     */
    private suspend fun getFavoriteAlbums(favorites: Set<String>): List<AlbumWrapper> {
        val albums = mutableListOf<AlbumWrapper>()
        val playlistAlbums = tracksPlaylistRepository.getAllParents()
        for (album in playlistAlbums) {
            try {
                val fetchedAlbum = albumRepository.getAlbum(album.uri).getOrThrow()
                val tracks = trackRepository.getTracksByAlbumUri(fetchedAlbum.uri).getOrThrow()
                    .filter { track -> favorites.contains(track.uri) }
                albums.add(AlbumWrapper.Exists(fetchedAlbum, tracks))
            } catch (e: IFEError) {
                if (e.is104Error()) {
                    albums.add(AlbumWrapper.Exists(album, emptyList()))
                } else {
                    albums.add(AlbumWrapper.Missing(album))
                }
            }
        }
        return albums
    }

    /**
     * Suspends because each movie is refetched one at a time. A successful fetch uses the fresh
     * record; a failed one falls back to the stored movie, marked as an error unless the failure
     * was code "104".
     */
    private suspend fun moviesState(movies: Collection<Movie>): List<State.Content.Item> =
        if (movies.isEmpty()) {
            emptyList()
        } else {
            listOf(
                Header(
                    translationProvider.getValueForTridionKey("itemTypes.movies")
                )
            ) + mutableListOf<State.Content.Item>().apply {
                for (favoriteMovie in movies) {
                    val movieResult = movieRepository.getMovie(favoriteMovie.uri)
                    val exception = movieResult.exceptionOrNull()
                    if (exception == null) {
                        add(createMovieMediaState(movieResult.getOrThrow()))
                    } else {
                        add(
                            createMovieMediaState(
                                favoriteMovie,
                                !exception.is104Error()
                            )
                        )
                    }
                }
            }
        }

    /**
     * The error variant swaps the rating and duration info for the not available text; both
     * variants use the thumbnail image.
     */
    private fun createMovieMediaState(movie: Movie, error: Boolean = false): Media =
        if (error) {
            Media.MovieError(
                uri = movie.uri,
                title = movie.title.translate,
                info =
                translationProvider.getValueForTridionKey(
                    "CategoryItem.notAvailable"
                ),
                image = movieRepository.getImageModel(movie.images.thumbnail),
            )
        } else {
            Media.Movie(
                uri = movie.uri,
                title = movie.title.translate,
                info = getInfo(movie),
                image = movieRepository.getImageModel(movie.images.thumbnail),
            )
        }

    private fun getDurationString(movie: Movie) =
        movie.duration.with(translationProvider).translateShort()

    /**
     * A null rating is dropped, so the info is either like "PG 13 | 2h 5m" or just the duration.
     */
    private fun getInfo(movie: Movie): String =
        listOfNotNull(movie.rating, getDurationString(movie)).joinToString(" | ")

    /**
     * Emits a TV shows header and one row per wrapper; Missing shows get the not available text
     * instead of an episode count.
     */
    private fun tvShowsState(items: List<TvShowWrapper>): List<State.Content.Item> =
        if (items.isEmpty()) {
            emptyList()
        } else {
            listOf(
                Header(
                    translationProvider.getValueForTridionKey("itemTypes.tvShows")
                )
            ) + mutableListOf<State.Content.Item.Media>().apply {
                for (favoriteShow in items) {
                    when (favoriteShow) {
                        is TvShowWrapper.Exists -> {
                            // With no favourited episodes the show's total episodeCount is shown,
                            // otherwise the number favourited; e.g. 3 favourites give "3 " plus
                            // the plural episodes text, 1 gives the singular.
                            val episodeNumber =
                                if (favoriteShow.inPlaylist.isEmpty()) {
                                    favoriteShow.show.episodeCount
                                } else {
                                    favoriteShow.inPlaylist.size
                                }
                            val episodeString =
                                if (episodeNumber == 1) {
                                    translationProvider.getValueForTridionKey(
                                        "TvShowsCategoryContainer.episode"
                                    )
                                } else {
                                    translationProvider.getValueForTridionKey(
                                        "TvShowsCategoryContainer.episodes"
                                    )
                                }
                            add(
                                Media.TvShow(
                                    uri = favoriteShow.show.uri,
                                    title = favoriteShow.show.title.translate,
                                    image = tvShowsRepository.getImageModel(favoriteShow.show.images.thumbnail),
                                    info = "$episodeNumber $episodeString",
                                )
                            )
                        }
                        is TvShowWrapper.Missing ->
                            add(
                                Media.TvShowError(
                                    uri = favoriteShow.show.uri,
                                    title = favoriteShow.show.title.translate,
                                    image =
                                    tvShowsRepository.getImageModel(
                                        favoriteShow.show.images.thumbnail
                                    ),
                                    info =
                                    translationProvider.getValueForTridionKey(
                                        "CategoryItem.notAvailable"
                                    ),
                                )
                            )
                    }
                }
            }
        }

    /**
     * Mirrors tvShowsState for albums, under an audio header.
     */
    private fun albumsState(albums: List<AlbumWrapper>): List<State.Content.Item> =
        if (albums.isEmpty()) {
            emptyList()
        } else {
            listOf(
                Header(
                    translationProvider.getValueForTridionKey("itemTypes.audio")
                )
            ) + mutableListOf<State.Content.Item.Media>().apply {
                for (favoriteAlbum in albums) {
                    when (favoriteAlbum) {
                        is AlbumWrapper.Exists -> {
                            // size is 0 when no tracks are favourited, and the info then shows the
                            // album's artist instead; otherwise e.g. 2 gives "2 " plus the plural
                            // tracks text.
                            val size = favoriteAlbum.inPlaylist.size
                            val trackString =
                                if (size == 1) {
                                    translationProvider.getValueForTridionKey(
                                        "common.track"
                                    )
                                } else {
                                    translationProvider.getValueForTridionKey(
                                        "common.tracks"
                                    )
                                }
                            add(
                                Media.Album(
                                    uri = favoriteAlbum.album.uri,
                                    title = favoriteAlbum.album.title.translate,
                                    info =
                                    favoriteAlbum.inPlaylist
                                        .takeIf { it.isEmpty() }
                                        ?.let { favoriteAlbum.album.artist.translate }
                                        ?: "$size $trackString",
                                    image =
                                    albumRepository.getImageModel(
                                        favoriteAlbum.album.images.thumbnail
                                    ),
                                )
                            )
                        }
                        is AlbumWrapper.Missing ->
                            add(
                                Media.AlbumError(
                                    uri = favoriteAlbum.album.uri,
                                    title = favoriteAlbum.album.title.translate,
                                    info =
                                    translationProvider.getValueForTridionKey(
                                        "CategoryItem.notAvailable"
                                    ),
                                    image =
                                    albumRepository.getImageModel(
                                        favoriteAlbum.album.images.thumbnail
                                    ),
                                )
                            )
                    }
                }
            }
        }

    /**
     * Builds the summary line as count and total duration. The count adds movies, episodes and
     * tracks; the duration adds only movies plus favourited episodes and tracks.
     */
    private fun createListSummary(
        movies: Collection<Movie>,
        tvShows: Collection<TvShowWrapper>,
        audio: Collection<AlbumWrapper>,
    ): State.Content.Item.ListSummary {
        val episodes =
            tvShows
                .sumOf { wrapper ->
                    when (wrapper) {
                        is TvShowWrapper.Exists -> {
                            // An existing show with no favourited episodes counts its whole
                            // episodeCount, matching its row, while an album with no favourited
                            // tracks counts 0.
                            wrapper.inPlaylist.takeIf { it.isEmpty() }?.let {
                                wrapper.show.episodeCount
                            } ?: wrapper.inPlaylist.size
                        }
                        is TvShowWrapper.Missing -> 0
                    }
                }

        val tracks =
            audio
                .sumOf { wrapper ->
                    when (wrapper) {
                        is AlbumWrapper.Exists -> wrapper.inPlaylist.size
                        is AlbumWrapper.Missing -> 0
                    }
                }

        val size = movies.size + episodes + tracks

        // Episodes counted through episodeCount add no duration, since only inPlaylist items are
        // summed. E.g. a 2h movie and a show with two favourited 30m episodes give a count of 3
        // and 3h in total.
        val moviesTotal = movies.fold(Duration.ZERO) { total, movie -> total + movie.duration }
        val episodesTotal = tvShows.filterIsInstance<TvShowWrapper.Exists>()
            .flatMap { it.inPlaylist }
            .fold(Duration.ZERO) { total, episode -> total + episode.duration }
        val audioTotal = audio.filterIsInstance<AlbumWrapper.Exists>()
            .flatMap { it.inPlaylist }
            .fold(Duration.ZERO) { total, track -> total + track.duration }

        val total = moviesTotal + episodesTotal + audioTotal

        // Renders as "<count> <item or items text> | <long duration>", using the singular key only
        // for exactly 1.
        return ListSummary(
            "$size ${itemString(size)} | ${total.with(translationProvider).translateLong()}"
        )
    }

    private fun itemString(size: Int) =
        translationProvider
            .getValueForTridionKey(if (size == 1) "Playlist.item" else "Playlist.items")

    /**
     * Returns the launched Job without waiting for the toggle.
     */
    fun removeMovie(movieUri: String) =
        viewModelScope.launch { favoritesUseCase.toggleFavoriteMovie(movieUri) }

    /**
     * Parts are laid out in order: first statement, a line break, second statement, then the
     * favourite icon framed by spaces and the text under the PlaylistEmpty.icon key.
     */
    private fun getSubtitleContent(): List<SubtitlePart> {
        val prefix =
            translationProvider.getValueForTridionKey(
                "PlaylistEmpty.emptyPlaylistStatementFirst"
            )
        val middle =
            translationProvider.getValueForTridionKey(
                "PlaylistEmpty.emptyPlaylistStatementSecond"
            )
        val suffix =
            translationProvider.getValueForTridionKey("PlaylistEmpty.icon")
        return listOf(
            Text(prefix),
            Text("\n"),
            Text(middle),
            Text(" "),
            Icon("icon", R.drawable.ic_favorite_outline),
            Text(" "),
            Text(suffix),
        )
    }

    /**
     * Offline sends status 0, which hides the pairing button; when connected the status is
     * requested again.
     */
    internal fun onReachabilityStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            loadPairStatus()
        } else {
            updateSeatPairUpdate(0)
        }
    }

    fun loadPairStatus() {
        seatPairUseCase.loadPairStatus { updateSeatPairUpdate(it) }
    }

    internal fun updateSeatPairUpdate(pairingStatus: Int) {
        // 1: not paired yet, 2: paired with the seatback, anything else hides the button
        pairingButtonState.value =
            when (pairingStatus) {
                1 ->
                    PairingButton.Visible(
                        translationProvider.getValueForTridionKey(
                            "Playlist.pairWithSeatback"
                        ),
                        PairingButtonState.UNPAIRED,
                    )
                2 ->
                    PairingButton.Visible(
                        translationProvider.getValueForTridionKey(
                            "PlaylistPairButton.unpairFromSeatback"
                        ),
                        PairingButtonState.PAIRED,
                    )
                else -> PairingButton.Gone
            }
    }

    /**
     * Saving runs in its own coroutine, so the seat pair collector's emit returns without waiting
     * for it.
     */
    internal fun onFavoritesSynced(favorites: List<PlaylistMedia>) =
        viewModelScope.launch { syncFavoritesUseCase.onFavoritesSynced(favorites) }

    /**
     * When isThalesAvailable() is true and permission is needed, RequestCameraPermission is sent
     * first; otherwise the pair screen opens on the QrScanner route when that check is true and on
     * Pair when it is false.
     */
    fun seatPair(needPermission: Boolean) {
        val thales = globalAppConfig.isThalesAvailable()
        when {
            needPermission && thales -> {
                _event.send(RequestCameraPermission)
            }

            else -> {
                val endpoint = if (thales) "QrScanner" else "Pair"
                _event.send(ShowPairScreen(endpoint))
            }
        }
    }

    fun seatUnpair() {
        seatPairUseCase.unpairSeat()
    }

    fun sendScreenName() {
        analyticsHelper.screenId("ice-playlist")?.send()
    }

    /**
     * Raising the flag makes state emit Progress while the removal runs; it is cleared again
     * afterwards.
     */
    fun removeUnavailableTvShow(uri: String) {
        viewModelScope.launch {
            loadingState.value = true
            favoritesUseCase.removeUnavailableTvShow(uri)
            loadingState.value = false
        }
    }

    fun removeUnavailableAlbum(uri: String) {
        viewModelScope.launch {
            loadingState.value = true
            favoritesUseCase.removeUnavailableAudio(uri)
            loadingState.value = false
        }
    }

    /**
     * Favourites are pulled only while the seatback connection check passes; otherwise nothing
     * happens.
     */
    fun pullFavorites() {
        viewModelScope.launch {
            if (pairStatusUseCase.isConnectedToSeatBack()) seatPairUseCase.pullFavoritesFromSeat()
        }
    }

    /**
     * Consumed through event: RequestCameraPermission asks for camera access, ShowPairScreen
     * carries the route to open.
     */
    sealed class Event {

        data object RequestCameraPermission : Event()

        data class ShowPairScreen(val route: String) : Event()
    }

    /**
     * Every state carries a pairing button so it can be drawn whatever the screen shows.
     */
    sealed class State {
        abstract val pairingButton: PairingButton

        data class Progress(override val pairingButton: PairingButton = PairingButton.Gone) :
            State()

        data class Onboarding(
            val title: String,
            val subtitle: List<SubtitlePart>,
            override val pairingButton: PairingButton,
        ) : State() {
            sealed class SubtitlePart {
                data class Text(val string: String) : SubtitlePart()

                data class Icon(val id: String, val icon: Int) : SubtitlePart()
            }
        }

        data class Content(
            val items: List<Item>,
            override val pairingButton: PairingButton,
            val disclaimerText: String,
        ) : State() {
            sealed class Item {
                data class Header(val text: String) : Item()

                data class ListSummary(val countAndDuration: String) : Item()

                /**
                 * Each error variant has the same fields as its normal counterpart, with the not
                 * available text as info.
                 */
                sealed class Media : Item() {
                    data class Movie(
                        val uri: String,
                        val title: String,
                        val info: String,
                        val image: Any?,
                    ) : Media()

                    data class TvShow(
                        val uri: String,
                        val title: String,
                        val image: Any?,
                        val info: String,
                    ) : Media()

                    data class Album(
                        val uri: String,
                        val title: String,
                        val info: String,
                        val image: Any?,
                    ) : Media()

                    data class MovieError(
                        val uri: String,
                        val title: String,
                        val info: String,
                        val image: Any?,
                    ) : Media()

                    data class TvShowError(
                        val uri: String,
                        val title: String,
                        val image: Any?,
                        val info: String,
                    ) : Media()

                    data class AlbumError(
                        val uri: String,
                        val title: String,
                        val info: String,
                        val image: Any?,
                    ) : Media()
                }
            }
        }

        /**
         * Always reports Gone, so the pairing button is hidden on the error screen.
         */
        class Error(val message: String) : State() {

            @Suppress("UNUSED")
            override val pairingButton: PairingButton
                get() = PairingButton.Gone
        }

        sealed class PairingButton {
            object Gone : PairingButton()

            data class Visible(val title: String, val state: PairingButtonState) : PairingButton()
        }
    }

    /**
     * Sample states for the screen's previews.
     */
    object PreviewState {
        /**
         * A header, a summary and one film, with the pairing button shown unpaired.
         */
        val contentWithPairingButton = State.Content(
            items = listOf(
                State.Content.Item.Header("My Playlist"),
                State.Content.Item.ListSummary("1 item | 2h 5m"),
                State.Content.Item.Media.Movie(
                    uri = "movie",
                    title = "Marvel: Avengers End",
                    info = "PG 13 | 2h 5m",
                    image = null
                )
            ),
            pairingButton = State.PairingButton.Visible("Pair with seat", PairingButtonState.UNPAIRED),
            disclaimerText = "Content availability may vary by flight."
        )
    }

    /**
     * updateSeatPairUpdate sets only PAIRED or UNPAIRED.
     */
    enum class PairingButtonState {
        NONE,
        PAIRED,
        UNPAIRED,
    }

    /**
     * Exists holds the favourited episodes, which may be empty after a "104" failure or when none
     * match; Missing marks a show whose fetch failed otherwise and is drawn as an error row.
     */
    sealed class TvShowWrapper {
        data class Exists(val show: TvShow, val inPlaylist: List<Episode>) : TvShowWrapper()

        data class Missing(val show: TvShow) : TvShowWrapper()
    }

    /**
     * Same split for albums: Exists with favourited tracks, Missing for a failed fetch.
     */
    sealed class AlbumWrapper {
        data class Exists(val album: Album, val inPlaylist: List<Track>) : AlbumWrapper()

        data class Missing(val album: Album) : AlbumWrapper()
    }
}
