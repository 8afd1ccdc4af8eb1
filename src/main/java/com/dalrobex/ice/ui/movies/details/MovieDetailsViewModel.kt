/*
 * Shows one movie's details and drives its playlist, remote-play and analytics actions. The movie
 * URI comes from saved navigation state and is used for every lookup. Each emission of the movies
 * playlist flow rebuilds the screen state: it looks the movie up again, marks whether the URI is
 * in the playlist, and resolves all labels through the translation provider. The action methods
 * each launch in the view model scope and act on the same URI.
 */
package com.dalrobex.ice.ui.movies.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.ViewUtils
import com.dalrobex.ice.repository.RemotePlayerRepository
import com.dalrobex.ice.state.movies.Movie
import com.dalrobex.ice.state.movies.MoviesRepository
import com.dalrobex.ice.state.playlist.movies.MoviesPlaylistRepository
import com.dalrobex.ice.usecase.FavoritesUseCase
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.data.stringValue
import com.dalrobex.ice.utils.extensions.with
import com.dalrobex.panasonicwrapper.services.IceMediaContentType
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val moviesPlaylistRepository: MoviesPlaylistRepository,
    private val favoritesUseCase: FavoritesUseCase,
    private val moviesRepository: MoviesRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val translationProvider: TranslationProvider,
    private val pairStatusUseCase: PairStatusUseCase,
    private val remotePlayerRepository: RemotePlayerRepository
) : ViewModel() {

    /**
     * The non-null assertion throws while the view model is being built if the "uri" entry is
     * missing.
     */
    private val uri: String = savedStateHandle["uri"]!!

    /**
     * SharingStarted.Eagerly starts collecting as soon as the view model exists. Consumers see
     * State.Loading until the first playlist emission has been mapped.
     */
    val state: StateFlow<State<MovieState>> = moviesPlaylistRepository.movies
        .map { favorites ->
            val isAdded = favorites.any { it.uri == uri }
            // A failed lookup turns into State.Error for that emission. The next playlist emission
            // tries the lookup again.
            moviesRepository.getMovie(uri).fold(
                onSuccess = { movie ->
                    State.Success(
                        MovieState(
                            movieUri = uri,
                            title = movie.title.translate,
                            headline = buildString {
                                // The directionality marker comes before the rating, so that with
                                // a rating of "PG" the headline reads marker, "PG | ", then the
                                // long translated duration.
                                append(ViewUtils.getTextDirectionalityMarker())
                                append(movie.rating)
                                append(" | ")
                                append(movie.duration.with(translationProvider).translateLong())
                            },
                            image = moviesRepository.getImageModel(movie.images.poster),
                            isAdded = isAdded,
                            description = movie.description?.translate,
                            moreText = " ..." +
                                    translationProvider.getValueForTridionKey("ice.movie.details.more"),
                            buttonText = translationProvider.getValueForTridionKey(
                                if (isAdded) "AddToPlaylistButton.buttonRemove"
                                else "MovieDetails.buttonAddText"
                            ),
                            playButton = getPlayButton(),
                            credits = getCredits(movie)
                        )
                    )
                },
                onFailure = { State.Error(it) }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State.Loading)

    /**
     * Seat-back pairing is read only when a state is built. A change in pairing shows up only when
     * the playlist flow emits again.
     */
    private fun getPlayButton() = if (pairStatusUseCase.isConnectedToSeatBack()) {
        MovieState.PlayButton(
            title = translationProvider.getValueForTridionKey("remote.playOnICECTA"),
        )
    } else null

    /**
     * The order is fixed as cast, director, genre, soundtracks, subtitles. Director and genre are
     * always present. Cast is left out when it is null, and soundtracks and subtitles are left out
     * when their string form is empty. A movie with no cast and no soundtracks therefore gives
     * director, genre and, if any, subtitles.
     */
    private fun getCredits(movie: Movie) = listOfNotNull(
        movie.cast?.translate?.let {
            MovieState.Credit(
                name = translationProvider.getValueForTridionKey("MovieDetails.detailsCategories.cast"),
                value = it
            )
        },
        MovieState.Credit(
            name = translationProvider.getValueForTridionKey("MovieDetails.detailsCategories.director"),
            value = movie.director.translate
        ),
        MovieState.Credit(
            name = translationProvider.getValueForTridionKey("MovieDetails.detailsCategories.genre"),
            value = movie.genre.translate
        ),
        movie.soundtracks.stringValue()
            .takeIf { it.isNotEmpty() }
            ?.let {
                MovieState.Credit(
                    name = translationProvider.getValueForTridionKey("MovieDetails.detailsCategories.soundtracks"),
                    value = it
                )
            },
        movie.subtitles.stringValue()
            .takeIf { it.isNotEmpty() }
            ?.let {
                MovieState.Credit(
                    name = translationProvider.getValueForTridionKey("MovieDetails.detailsCategories.subtitles"),
                    value = it
                )
            }
    )

    /**
     * This does not touch state directly. The button text and isAdded change only if the playlist
     * flow emits again.
     */
    fun toggleInPlaylist() = viewModelScope.launch {
        favoritesUseCase.toggleFavoriteMovie(uri)
    }

    fun stop() {
        remotePlayerRepository.stop()
    }

    /**
     * The movie is fetched again rather than read from state, so this works even before state has
     * loaded.
     */
    fun play() = viewModelScope.launch {
        moviesRepository.getMovie(uri).onSuccess { movie ->
            val id = movie.globalUri ?: return@launch
            remotePlayerRepository.launchMedia(
                uri = movie.uri,
                globalUri = id,
                type = IceMediaContentType.MOVIE.type
            )
        }
    }

    /**
     * The analytics screen id uses the English title, whatever translation is shown. Nothing is
     * sent if the lookup fails or screenId returns null.
     */
    fun sendScreenName() = viewModelScope.launch {
        moviesRepository.getMovie(uri).onSuccess {
            analyticsHelper.screenId("ice-movies-title", it.title.eng)?.send()
        }
    }

    /**
     * image is Any? because it holds whatever getImageModel returns. playButton is null when the
     * device is not paired with a seat back.
     */
    data class MovieState(
        val movieUri: String,
        val title: String,
        val headline: String,
        val image: Any?,
        val isAdded: Boolean,
        val description: String?,
        val moreText: String,
        val buttonText: String,
        val playButton: PlayButton?,
        val credits: List<Credit>
    ) {
        data class Credit(
            val name: String,
            val value: String
        )

        data class PlayButton(
            val title: String
        )
    }
}
