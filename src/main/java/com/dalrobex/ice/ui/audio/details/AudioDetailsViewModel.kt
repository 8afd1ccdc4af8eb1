/*
 * Keeps a details screen's state for one album, whose uri and event prefix come from the saved
 * state. It first builds the state from the current playlist, then rebuilds it on every playlist
 * emission. Each build fetches the album and its tracks again and marks which tracks are
 * playlisted. The toggle methods only write to the playlist repository and send analytics; the
 * screen's state changes when the repository emits the new playlist to the collector started in
 * init. Screen naming and remote playback are separate one-shot coroutines.
 */
package com.dalrobex.ice.ui.audio.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.repository.RemotePlayerRepository
import com.dalrobex.ice.state.audio.albums.Album
import com.dalrobex.ice.state.audio.albums.AlbumRepository
import com.dalrobex.ice.state.audio.tracks.Track
import com.dalrobex.ice.state.audio.tracks.TrackRepository
import com.dalrobex.ice.state.playlist.music.TracksPlaylistRepository
import com.dalrobex.ice.ui.audio.details.compose.AudioDetail
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.extensions.networkErrorState
import com.dalrobex.panasonicwrapper.services.IceMediaContentType
import com.dalrobex.userinterface.state.State
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val albumRepository: AlbumRepository,
    private val trackRepository: TrackRepository,
    private val tracksPlaylistRepository: TracksPlaylistRepository,
    private val remotePlayerRepository: RemotePlayerRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val pairStatusUseCase: PairStatusUseCase
) : ViewModel() {

    /**
     * Both keys must be in the saved state; if either is absent, !! throws when the view model is
     * constructed.
     */
    private val uri: String = savedStateHandle["uri"]!!
    private val eventPrefix: String = savedStateHandle.get<String>("event")!!

    /**
     * Stays Loading until the first fetchState finishes, then holds either Success or the network
     * error state.
     */
    val state = MutableStateFlow<State<AudioDetail>>(State.Loading)

    init {
        viewModelScope.launch {
            // render the current playlist first, then follow its updates
            val tracksPlaylist = tracksPlaylistRepository.getAll()
            fetchState(tracksPlaylist)
            // collectLatest cancels a fetchState that is still running when a newer playlist
            // arrives, so only the latest set is rendered.
            tracksPlaylistRepository.tracks.collectLatest {
                fetchState(it)
            }
        }
    }

    // Retrieves state and adds local playlist information
    private suspend fun fetchState(tracksPlaylist: Set<String>) {
        // A cancelled fetch leaves the previous value in state; any other failure replaces even an
        // earlier Success with the error state.
        try {
            val album = albumRepository.getAlbum(uri).getOrThrow()
            val tracks = trackRepository.getTracksByAlbumUri(uri).getOrThrow()
            val detail = createState(tracks, tracksPlaylist, album)
            state.value = State.Success(detail)
        } catch (e: CancellationException) {
            // do nothing
        } catch (e: Exception) {
            state.value = translationProvider.networkErrorState
        }
    }

    // Provides AudioDetail state object
    private fun createState(
        tracks: List<Track>,
        tracksPlaylist: Set<String>,
        album: Album
    ): AudioDetail {
        // Tracks whose uri is in the playlist go to the first list. An empty candidate list,
        // including an album with no tracks, shows the remove label and sets tracksInPlaylist to
        // true.
        val (playlisted, candidate) = tracks.partition { tracksPlaylist.contains(it.uri) }
        // Example: an album has 3 tracks and 2 of their uris are in the set, so playlisted has 2
        // and candidate has 1. That gives the add label and tracksInPlaylist false.
        val toggleAllButtonLabel =
            if (candidate.isEmpty()) translationProvider.getValueForTridionKey("AddToPlaylistButton.buttonRemove")
            else translationProvider.getValueForTridionKey("MusicDetails.buttonAddText")

        // playButtonTitle is null unless the seat back is paired. tracksCount picks the singular key
        // only for exactly 1, e.g. 1 gives "1 " plus common.track, 0 or 12 use common.tracks.
        return AudioDetail(
            album = AudioDetail.Album(
                uri = album.uri,
                title = album.title.translate,
                description = album.description.translate,
                genre = album.genre.translate,
                tracks = tracks.map {
                    // isInPlaylist checks membership in the partitioned list, so it agrees with
                    // the button label built from the same split.
                    AudioDetail.Album.Track(
                        uri = it.uri,
                        globalUri = it.globalUri,
                        title = it.title.translate,
                        artist = it.artist?.translate ?: "",
                        isInPlaylist = playlisted.contains(it)
                    )
                },
                image = albumRepository.getImageModel(album.images.poster),
                artist = album.artist.translate
            ),
            tracksInPlaylist = candidate.isEmpty(),
            buttonText = toggleAllButtonLabel,
            categoryTitle = album.title.translate,
            playButtonTitle =
            if (pairStatusUseCase.isConnectedToSeatBack())
                translationProvider.getValueForTridionKey("remote.playOnICECTA")
            else null,
            moreText = " ..." + translationProvider.getValueForTridionKey("ice.movie.details.more"),
            tracksCount = "${tracks.size} ${
                translationProvider.getValueForTridionKey(if (tracks.size == 1) "common.track" else "common.tracks")}"

        )
    }

    // Updates playlist with current album's tracks appended/removed, depending what is currently playlisted
    fun toggleAllInPlaylist() = viewModelScope.launch {
        // If fetching tracks fails, tracks and allPlaylisted are null, so the add branch runs with
        // an empty uri list.
        val tracks = trackRepository.getTracksByAlbumUri(uri).getOrNull()
        // Asks the repository for each uri and stops at the first one not found; it does not read
        // the rendered state.
        val allPlaylisted = tracks?.all {
            tracksPlaylistRepository.contains(it.uri)
        }
        val trackUris = tracks?.map { it.uri }.orEmpty()
        val album = albumRepository.getAlbum(uri).getOrNull()

        // Adding needs the album, so nothing is added when the album lookup fails. Example: with 2
        // of 3 tracks already playlisted, all 3 uris are passed to add.
        if (allPlaylisted != true) {
            if (album != null) {
                tracksPlaylistRepository.add(trackUris, album)
                analyticsHelper.event("ice-add-music-album-to-playlist")?.name(album.title.eng)?.send()
            }
        } else {
            // Removal runs even with a null album; only the analytics event needs the album.
            tracksPlaylistRepository.remove(trackUris, album)
            album?.apply {
                analyticsHelper.event("ice-remove-music-album-from-playlist")?.name(album.title.eng)?.send()
            }
        }
    }

    // Adds/removes a track to the playlist
    fun toggleTrackInPlaylist(trackUri: String) = viewModelScope.launch {
        val album = albumRepository.getAlbum(uri).getOrNull()
        val track = trackRepository.getTrack(trackUri).getOrNull()
        // The current repository content decides between adding and removing, not the isInPlaylist
        // value on screen.
        val contains = tracksPlaylistRepository.contains(trackUri)
        if (!contains) {
            if (album != null) {
                tracksPlaylistRepository.add(listOf(trackUri), album)
                // If the track lookup failed, the string template writes "null" after the album
                // title.
                analyticsHelper.event("ice-add-music-track-to-playlist")
                    ?.name("${album.title.eng}: ${track?.title?.eng}")
                    ?.send()
            }
        } else {
            tracksPlaylistRepository.remove(listOf(trackUri), album)
            album?.apply {
                analyticsHelper.event("ice-remove-music-track-from-playlist")
                    ?.name("${album.title.eng}: ${track?.title?.eng}")
                    ?.send()
            }
        }
    }

    /**
     * Sends the screen id with the album's English title. A failed lookup is only logged, and
     * nothing is sent.
     */
    fun setScreenName() = viewModelScope.launch {
        try {
            val album = albumRepository.getAlbum(uri).getOrThrow()
            analyticsHelper.screenId("$eventPrefix-album-title", album.title.eng)?.send()
        } catch (e: Exception) {
            Timber.e("Not able to retrieve album title")
        }
    }

    /**
     * This uri parameter is the track's uri and hides the album uri field inside this method.
     */
    fun playTrack(uri: String, globalUri: String) = viewModelScope.launch {
        remotePlayerRepository.launchMedia(uri, globalUri, IceMediaContentType.TRACK.type)
    }
}
