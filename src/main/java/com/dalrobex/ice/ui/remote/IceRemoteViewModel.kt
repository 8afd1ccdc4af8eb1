/*
 * Drives the in-flight remote control screen for media playing on the paired seat-back player,
 * turning repository events into a single UI state and forwarding user commands back to the
 * player. Three coroutines started in init collect announcement, reachability and remote data
 * flows, and each may trigger a metadata lookup that fills mediaState. The public state flow
 * combines mediaState with the current language menu and rebuilds the whole Media tree on every
 * change, falling back to Absent when no media is known. Playback and language commands go
 * straight to the player repository, while menu buttons only move languageMenuState. onStart must
 * be called with a context to register the announcement receiver, which onCleared later
 * unregisters.
 */
package com.dalrobex.ice.ui.remote

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.datasource.PairStatus
import com.dalrobex.ice.datasource.RemoteData
import com.dalrobex.ice.repository.AnnouncementRepository
import com.dalrobex.ice.repository.ReachabilityRepository
import com.dalrobex.ice.repository.RemotePlayerRepository
import com.dalrobex.ice.state.remote.data.RemoteDataRepository
import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.ui.shared.EventPublisher
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.extensions.getOrNull
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Kotlin initializes properties and init blocks in textual order, so every field the init
 * collectors touch (mediaState, mediaLookupJob, languageMenuState) is declared above the init
 * block.
 */
class IceRemoteViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val remoteDataRepository: RemoteDataRepository,
    private val remotePlayerRepository: RemotePlayerRepository,
    private val announcementRepository: AnnouncementRepository,
    private val reachabilityRepository: ReachabilityRepository,
    private val pairStatusUseCase: PairStatusUseCase,
    private val eventPublisher: EventPublisher
) : ViewModel() {

    /**
     * Set to true by onDraggingStarted and back to false by onRewind.
     */
    @Suppress("UNUSED_PRIVATE_PROPERTY")
    private val _dragging = MutableStateFlow(false)

    private val _announcement = MutableStateFlow(false)
    val announcement: StateFlow<Boolean> = _announcement

    /**
     * Holds the latest player info paired with its fetched metadata, or empty when nothing should
     * be shown; an empty value makes state emit Absent.
     */
    private val mediaState = MutableStateFlow<Optional<Pair<RemoteData.PlayerInfo, RemoteMedia>>>(Optional.empty())

    /**
     * Tracks the newest metadata lookup so a later lookup can cancel an earlier one.
     */
    private var mediaLookupJob: Job? = null

    private val languageMenuState = MutableStateFlow(LanguageMenu.None)

    enum class LanguageMenu {
        None, General, Subtitles, VoiceOver
    }

    init {
        viewModelScope.launch {
            announcementRepository.announcementStatus().collectLatest {
                onAnnouncementsStatus(it)
            }
        }

        viewModelScope.launch {
            reachabilityRepository.reachabilityStatus().collectLatest {
                onReachabilityStatusChanged(it)
            }
        }

        // Each remote data event is routed by subtype; collectLatest cancels a handler still
        // running when the next event arrives.
        viewModelScope.launch {
            remoteDataRepository.remoteDataFlow().collectLatest {
                when (it) {
                    is RemoteData.ConnectionStatus -> onConnectionStatusChange(it.pairStatus)
                    is RemoteData.PlayerInfo -> updateRemote(it)
                    is RemoteData.CommandSuccess -> onCommandSuccess()
                    is RemoteData.CommandError -> onCommandError(it.type)
                }
            }
        }
    }

    /**
     * Re-fetches metadata for the player info the repository last reported, but only while paired
     * to a seat back; when currentPlayerInfo is null nothing changes and the previous media stays
     * visible.
     */
    private fun refreshRemoteMedia() {
        if (pairStatusUseCase.isConnectedToSeatBack()) {
            remoteDataRepository.currentPlayerInfo?.let {
                eventPublisher.sendShowRemoteNotification()
                onNewRemoteMedia(it)
            }
        } else {
            // Not paired, so the remote is hidden by emptying mediaState.
            mediaState.value = Optional.empty()
        }
    }

    /**
     * Starts an asynchronous metadata lookup and returns its Job, cancelling whichever lookup was
     * running before so at most one is in flight.
     */
    private fun onNewRemoteMedia(mediaInfo: RemoteData.PlayerInfo) =
        viewModelScope.launch {
            val uri = mediaInfo.mediaUri
            val metadata = remoteDataRepository.getMediaMetadata(uri)
            // If this lookup was cancelled while suspended in getMediaMetadata, stop here so an
            // outdated result cannot overwrite media from a newer lookup.
            ensureActive()
            // When no metadata is returned, mediaState is left untouched rather than cleared.
            metadata.getOrNull()?.run {
                mediaState.value = Optional.of(mediaInfo to this)
            }
        }.also {
            mediaLookupJob?.cancel()
            mediaLookupJob = it
        }

    /**
     * Recomputed whenever media or the open menu changes; upstream collection runs only while the
     * UI subscribes, and subscribers first see Absent.
     */
    val state: StateFlow<State> = combine(mediaState, languageMenuState) { media, menu ->
        val (mediaInfo, metadata) = media.getOrNull() ?: return@combine State.Absent
        createState(mediaInfo, metadata, menu)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Absent)

    /**
     * announcementOngoing is read once per build, not observed, so the collapsed subtitle only
     * switches to the announcement title when a new mediaState value triggers a rebuild, which
     * onAnnouncementsStatus does through refreshRemoteMedia.
     */
    private fun createState(mediaInfo: RemoteData.PlayerInfo, media: RemoteMedia, menu: LanguageMenu) =
        State.Media(
            id = media.id,
            image = media.image,
            collapsed = State.Media.Collapsed(
                playing = mediaInfo.isPlaying,
                image = media.image,
                title = translationProvider.getValueForTridionKey("remote.nowPlaying"),
                subtitle = if (announcementRepository.announcementOngoing()) {
                    translationProvider.getValueForTridionKey("remote.PA.title")
                } else {
                    media.title.translate
                }
            ),
            expanded = State.Media.Expanded(
                playing = mediaInfo.isPlaying,
                image = media.image,
                isMovie = media.isMovie,
                headline = translationProvider.getValueForTridionKey("remote.nowPlaying"),
                title = media.title.translate,
                description = media.descriptionText,
                status = translationProvider.getValueForTridionKey("remote.connected"),
                elapsed = mediaInfo.elapsed,
                duration = media.duration,
                volume = mediaInfo.volume,
                translations = if (media.isMovie) createTranslationsState(media) else null,
                menu = createInternationalizationMenuState(menu, mediaInfo, media),
                isSubtitleSelected = !mediaInfo.subtitle.isNullOrBlank()
            )
        )

    /**
     * Builds the content of whichever language menu is open; None yields no menu.
     */
    private fun createInternationalizationMenuState(menu: LanguageMenu, mediaInfo: RemoteData.PlayerInfo, media: RemoteMedia): State.Media.Expanded.Menu? = when (menu) {
        LanguageMenu.None -> null
        // The list always starts with an "off" entry whose iso is null; it is selected when the
        // player reports an empty subtitle, which is what onSubtitleSelected sends for null.
        LanguageMenu.Subtitles -> State.Media.Expanded.Menu.Subtitles(
            title = translationProvider.getValueForTridionKey("remote.subtitlelanguage"),
            languages = listOf(
                State.Media.Expanded.Menu.Subtitles.Language(
                    iso = null,
                    label = translationProvider.getValueForTridionKey("remote.audiosubtitleoff"),
                    selected = (mediaInfo.subtitle == "")
                )
            ) + (media.subtitles?.map {
                // A null subtitles list gives just the "off" entry, e.g. two subtitles "en" and
                // "fr" with player subtitle "fr" give three entries with only the last selected.
                State.Media.Expanded.Menu.Subtitles.Language(
                    iso = it.iso,
                    label = it.name.translate,
                    selected = (it.iso == mediaInfo.subtitle)
                )
            } ?: emptyList())
        )
        // Unlike subtitles there is no "off" entry; a null soundtracks list gives an empty menu.
        LanguageMenu.VoiceOver -> State.Media.Expanded.Menu.Audio(
            title = translationProvider.getValueForTridionKey("remote.audiolanguage"),
            languages = media.soundtracks?.map {
                State.Media.Expanded.Menu.Audio.Language(
                    iso = it.iso,
                    label = it.name.translate,
                    selected = (it.iso == mediaInfo.soundTrack)
                )
            } ?: emptyList()
        )
        // Summary menu showing the current audio and subtitle names; each falls back to the "off"
        // label when no track matches the player's iso, including when the track list is null.
        LanguageMenu.General -> State.Media.Expanded.Menu.General(
            title = translationProvider.getValueForTridionKey("remote.audioandsubtitle"),
            button = translationProvider.getValueForTridionKey("PairSuccess.done"),
            language = State.Media.Expanded.Menu.General.Field(
                label = translationProvider.getValueForTridionKey("remote.audiolanguage"),
                value = media.soundtracks?.firstOrNull { it.iso == mediaInfo.soundTrack }?.name?.translate ?: translationProvider.getValueForTridionKey("remote.audiosubtitleoff")
            ),
            subtitle = State.Media.Expanded.Menu.General.Field(
                label = translationProvider.getValueForTridionKey("remote.subtitlelanguage"),
                value = media.subtitles?.firstOrNull { it.iso == mediaInfo.subtitle }?.name?.translate ?: translationProvider.getValueForTridionKey("remote.audiosubtitleoff")
            )
        )
    }

    /**
     * Requires both lists to be non-null and at least one track overall, e.g. two soundtracks and
     * zero subtitles yield two audios and an empty subtitles list, while a null subtitles list
     * yields null.
     */
    private fun createTranslationsState(media: RemoteMedia): State.Media.Translations? {
        return if (media.soundtracks != null && media.subtitles != null && (media.soundtracks.size + media.subtitles.size) > 0) State.Media.Translations(
            audios = media.soundtracks.map { State.Media.Translations.Translation(it.name.translate) },
            subtitles = media.subtitles.map { State.Media.Translations.Translation(it.name.translate) }
        ) else null
    }

    /**
     * Absent means no remote media to show; Media carries the collapsed and expanded views of the
     * same item.
     */
    sealed class State {

        data object Absent : State()

        data class Media(
            val id: String?,
            val image: Any?,
            val collapsed: Collapsed,
            val expanded: Expanded
        ) : State() {

            data class Collapsed(
                val playing: Boolean,
                val image: Any?,
                val title: String,
                val subtitle: String?
            )

            data class Expanded(
                val playing: Boolean,
                val image: Any?,
                val isMovie: Boolean,
                val headline: String,
                val title: String,
                val description: String?,
                val status: String,
                val elapsed: Duration,
                val duration: Duration,
                val volume: Float,
                val translations: Translations?,
                val menu: Menu?,
                val isSubtitleSelected: Boolean
            ) {

                /**
                 * One variant per open menu screen, matching LanguageMenu values other than None.
                 */
                sealed interface Menu {

                    data class General(
                        val title: String,
                        val button: String,
                        val language: Field,
                        val subtitle: Field
                    ) : Menu {

                        data class Field(
                            val label: String,
                            val value: String
                        )
                    }

                    data class Audio(
                        val title: String,
                        val languages: List<Language>
                    ) : Menu {

                        data class Language(
                            val iso: String,
                            val label: String,
                            val selected: Boolean
                        )
                    }

                    data class Subtitles(
                        val title: String,
                        val languages: List<Language>
                    ) : Menu {

                        data class Language(
                            val iso: String?, // we are using null for "off"
                            val label: String,
                            val selected: Boolean
                        )
                    }
                }
            }

            data class Translations(
                val audios: List<Translation>,
                val subtitles: List<Translation>
            ) {

                data class Translation(
                    val name: String
                )
            }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Unregisters the announcement receiver before clearing subscriptions when the view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        onStop()
        compositeDisposable.clear()
    }

    /**
     * Publishes the announcement flag, exposes it to the UI, then refreshes media so the collapsed
     * subtitle reflects the new announcement state.
     */
    private fun onAnnouncementsStatus(isItOn: Boolean) {
        eventPublisher.sendAnnouncements(isItOn)
        _announcement.value = isItOn
        refreshRemoteMedia()
    }

    /**
     * While paired to a seat back the media is refreshed regardless of the flag; otherwise the
     * media is cleared only on loss of reachability and kept when it returns.
     */
    private fun onReachabilityStatusChanged(isConnected: Boolean) {
        if (pairStatusUseCase.isConnectedToSeatBack()) {
            refreshRemoteMedia()
        } else {
            if (!isConnected) {
                mediaState.value = Optional.empty()
            }
        }
    }

    /**
     * Sends whole seconds only, e.g. 90.7 seconds seeks to 90, and ends the drag started by
     * onDraggingStarted.
     */
    fun onRewind(progress: Duration) {
        remotePlayerRepository.rewind(progress.inWholeSeconds.toInt())
        _dragging.value = false
    }

    fun onVolumeChange(volume: Int) = remotePlayerRepository.volumeSeek(volume)

    /**
     * Refreshes afterwards so the shown media is fetched again once playback resumes.
     */
    fun play() {
        remotePlayerRepository.play()
        refreshRemoteMedia()
    }

    fun pause() = remotePlayerRepository.pause()

    fun previous() = remotePlayerRepository.previousTrack()

    fun next() = remotePlayerRepository.nextTrack()

    /**
     * Each player info event starts a fresh metadata lookup, replacing any lookup still running.
     */
    private fun updateRemote(mediaInfo: RemoteData.PlayerInfo) {
        onNewRemoteMedia(mediaInfo)
    }

    private fun onCommandSuccess() {
        Timber.d("On Command Success")
    }

    private fun onCommandError(type: String) {
        Timber.d("On Command Error - $type")
    }

    /**
     * Only NOT_PAIRED clears the media; every other status leaves the current state as it is.
     */
    private fun onConnectionStatusChange(status: PairStatus) {
        if (status == PairStatus.NOT_PAIRED) {
            mediaState.value = Optional.empty()
        }
    }

    fun onDraggingStarted() {
        _dragging.value = true
    }

    fun onChooseTranslationClicked() {
        languageMenuState.value = LanguageMenu.General
    }

    fun onCloseMenuClicked() {
        languageMenuState.value = LanguageMenu.None
    }

    fun onVoiceOverMenuSelected() {
        languageMenuState.value = LanguageMenu.VoiceOver
    }

    fun onSubtitlesSelected() {
        languageMenuState.value = LanguageMenu.Subtitles
    }

    /**
     * A null iso means "off" and is sent as an empty string; the view then returns to the General
     * menu.
     */
    fun onSubtitleSelected(iso: String?) {
        remotePlayerRepository.setSubtitle(iso ?: "")
        languageMenuState.value = LanguageMenu.General
    }

    /**
     * Applies the chosen audio track and returns to the General menu.
     */
    fun onVoiceOverSelected(iso: String) {
        remotePlayerRepository.setSoundTrack(iso)
        languageMenuState.value = LanguageMenu.General
    }

    /**
     * Back from a sub-menu always lands on General, not on None.
     */
    fun onBackClicked() {
        languageMenuState.value = LanguageMenu.General
    }

    /**
     * Must run before announcements can be received; pairs with onStop, which undoes both steps in
     * reverse order.
     */
    fun onStart(context: Context) {
        announcementRepository.apply {
            initialize(context)
            registerReceiver()
        }
    }

    /**
     * Called only from onCleared, unregistering the receiver before deinitializing.
     */
    private fun onStop() {
        announcementRepository.apply {
            unregisterReceiver()
            deInitialize()
        }
    }
}
