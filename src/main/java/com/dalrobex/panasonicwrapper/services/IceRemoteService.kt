/*
 * Connects the seat-pairing remote-control library to the app's RemoteDataSource and RemotePlayer
 * interfaces. A caller supplies the pairing session and calls setUpRemote, whose listeners capture
 * the media controller and schedule debounced player-info reads on the main thread. Playback
 * commands go to that controller, and their results, connection status and player info are all
 * emitted on one shared flow through the injected scope. launchMedia sets a flag that stretches
 * the next read delay from 500 to 2000 ms, until a delayed read runs and clears it.
 */
package com.dalrobex.panasonicwrapper.services

import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteControlAttribute
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.dalrobex.ice.datasource.PairStatus
import com.dalrobex.ice.datasource.RemoteData
import com.dalrobex.ice.datasource.RemoteDataSource
import com.dalrobex.ice.state.remote.RemotePlayer

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class IceRemoteService @Inject constructor(
    private val externalScope: CoroutineScope,
) : RemoteDataSource, RemotePlayer {

    private var seatPairing: SeatPairingV1? = null
    private var seatRemoteControlV1: SeatRemoteControlV1? = null
    private var seatMediaRemoteController: SeatMediaRemoteController? = null
    /**
     * Bound to the main looper, so every scheduled player-info read runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    /**
     * Set by launchMedia and cleared only inside the delayed runnable, so it picks the delay for
     * every reschedule until a read actually runs.
     */
    private var isLaunchMediaInProgress: Boolean = false

    /**
     * With replay 0, a late collector sees no earlier events, and an emit with no collectors is
     * dropped.
     */
    private val _remoteData = MutableSharedFlow<RemoteData>(replay = 0)
    override val remoteData: SharedFlow<RemoteData> = _remoteData.asSharedFlow()

    /**
     * The session reaches the remote control only if setUpRemote has already created it; otherwise
     * it is just stored for pairStatus.
     */
    fun setSeatPairingSession(seatPairingV1: SeatPairingV1) {
        this.seatPairing = seatPairingV1
        seatRemoteControlV1?.setSeatPairingSessionObject(seatPairingV1)
    }

    fun setUpRemote(context: Context) {
        seatRemoteControlV1 = SeatRemoteControlV1(context)
        // The listener's arguments are ignored; fresh info is always read from the stored media
        // controller when the delayed read runs.
        seatRemoteControlV1?.setSeatRemoteControllerInfoChangedListener { seatRemoteControlInfo, seatMediaPlayerInfo, mediaCalledFor ->
            updateMediaOnRemote()
        }
        seatRemoteControlV1?.setSeatMediaRemoteControllerChangedListener {
            // Keeps only the first controller; a null or empty list leaves the previous controller
            // in place.
            if (it != null && it.isNotEmpty()) seatMediaRemoteController = it[0]
        }

        // Does nothing if no media controller has been reported yet.
        updateMediaOnRemote()
    }

    fun connectionStatusChange() {
        externalScope.launch {
            _remoteData.emit(RemoteData.ConnectionStatus(pairStatus = pairStatus))
        }
    }

    private val pairStatus: PairStatus
        get() {
            // Without a session the status falls back to NOT_PAIRED rather than UNKNOWN.
            return seatPairing?.let { mapPairStatus(it.pairStatus) } ?: PairStatus.NOT_PAIRED
        }

    private fun mapPairStatus(pairStatus: SeatPairingV1.PairStatus) =
        when (pairStatus) {
            SeatPairingV1.PairStatus.PAIRED -> PairStatus.PAIRED
            SeatPairingV1.PairStatus.NOT_PAIRED -> PairStatus.NOT_PAIRED
            SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN -> PairStatus.UNKNOWN
        }


    /**
     * Debounces reads: each call cancels the pending runnable and posts a new one. For example,
     * two info changes 100 ms apart with no launch pending give one read, 500 ms after the second.
     */
    private fun updateMediaOnRemote() {
        seatMediaRemoteController?.let { mediaController ->
            removePendingEvents()
            runnable = Runnable {
                isLaunchMediaInProgress = false
                val seatMediaPlayerInfo = mediaController.seatPlayerInfo
                updateRemoteChangeListeners(seatMediaPlayerInfo)
            }
            // Wait longer while a media launch is still in progress
            if (isLaunchMediaInProgress) {
                handler.postDelayed(runnable!!, 2000)
            } else {
                handler.postDelayed(runnable!!, 500)
            }
        }
    }

    private fun updateRemoteChangeListeners(seatMediaPlayerInfo: SeatMediaRemoteController.SeatMediaPlayerInfo) {
        externalScope.launch {
            _remoteData.emit(getPlayerInfo(seatMediaPlayerInfo))
        }
    }

    /**
     * elapsed treats mediaElapsedTime as whole seconds, so 90 becomes 90 seconds; isPlaying is
     * true only for STATE_PLAYING.
     */
    private fun getPlayerInfo(seatMediaPlayerInfo: SeatMediaRemoteController.SeatMediaPlayerInfo) =
        RemoteData.PlayerInfo(
            mediaUri = seatMediaPlayerInfo.mediaUri,
            isPlaying = seatMediaPlayerInfo.mediaPlaybackState == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING,
            elapsed = seatMediaPlayerInfo.mediaElapsedTime.toLong().seconds,
            volume = seatMediaPlayerInfo.volume,
            soundTrack = seatMediaPlayerInfo.soundTrack,
            subtitle = seatMediaPlayerInfo.subtitle,
        )

    private fun removePendingEvents() {
        // Only the most recent runnable is tracked, which is enough because each new post first
        // removes the previous one.
        runnable?.let(handler::removeCallbacks)
    }

    /**
     * One listener is shared by every media command, so a CommandSuccess or CommandError does not
     * say which command it belongs to.
     */
    private val seatMediaRemoteControlListener =
        object : SeatMediaRemoteController.SeatMediaRemoteControlListener {
            override fun onSeatMediaRemoteControlCommandSendSuccess() {
                externalScope.launch {
                    _remoteData.emit(RemoteData.CommandSuccess)
                }
            }

            override fun onSeatMediaRemoteControlCommandSendError(error: SeatMediaRemoteController.Error) {
                Timber.d("onSeatMediaRemoteControlCommandSendError() $error")
                externalScope.launch {
                    _remoteData.emit(
                        RemoteData.CommandError(error.name)
                    )
                }
            }
        }

    private val mSeatRemoteControlListener: SeatRemoteControlV1.SeatRemoteControlListener =
        object : SeatRemoteControlV1.SeatRemoteControlListener {
            override fun onSeatRemoteControlCommandSendSuccess() {
                externalScope.launch {
                    _remoteData.emit(RemoteData.CommandSuccess)
                }
            }

            // Launch errors are only logged; nothing is emitted on the flow for them.
            override fun onSeatRemoteControlCommandSendError(error: SeatRemoteControlV1.Error?) {
                Timber.d("mSeatRemoteControlListener() $error")
            }
        }

    /**
     * Null when no controller has been reported or it has no player info; values are built the
     * same way as emitted PlayerInfo.
     */
    override val currentPlayerInfo: RemoteData.PlayerInfo?
        get() = seatMediaRemoteController?.seatPlayerInfo?.let { getPlayerInfo(it) }

    override fun launchMedia(mediaUrl: String, globalUri: String, contentType: String) {
        // Stops the current item on the media controller first, if one is known, before the new
        // launch is sent.
        stop()
        seatRemoteControlV1?.launchMedia(
            mediaUrl,
            globalUri,
            contentType,
            SeatMediaRemoteControlAttribute(),
            mSeatRemoteControlListener
        )
        // Set after the launch call, so the next info change waits 2000 ms instead of 500 ms.
        isLaunchMediaInProgress = true
    }

    override fun play() {
        seatMediaRemoteController?.sendPlayMediaItemCmd(seatMediaRemoteControlListener)
    }

    override fun pause() {
        seatMediaRemoteController?.sendPauseMediaItemCmd(seatMediaRemoteControlListener)
    }

    override fun stop() {
        seatMediaRemoteController?.sendStopMediaItemCmd(seatMediaRemoteControlListener)
    }

    override fun volumeSeek(volume: Int) {
        seatMediaRemoteController?.sendSetVolumeCmd(volume, seatMediaRemoteControlListener)
    }

    /**
     * Sends the position straight to the seek command; it is not part of the RemotePlayer
     * overrides.
     */
    fun timeLapseSeek(position: Int) {
        seatMediaRemoteController?.sendSeekToCmd(position, seatMediaRemoteControlListener)
    }

    override fun nextTrack() {
        seatMediaRemoteController?.sendPlayNextTrackCmd(seatMediaRemoteControlListener)
    }

    override fun previousTrack() {
        seatMediaRemoteController?.sendPlayPreviousTrackCmd(seatMediaRemoteControlListener)
    }

    override fun fastForward(durationInSeconds: Int) {
        seatMediaRemoteController?.sendSeekToCmd(durationInSeconds, seatMediaRemoteControlListener)
    }

    override fun rewind(durationInSeconds: Int) {
        seatMediaRemoteController?.sendSeekToCmd(durationInSeconds, seatMediaRemoteControlListener)
    }

    override fun setSubtitle(languageCode: String) {
        seatMediaRemoteController?.sendSetSubtitleCmd(languageCode, seatMediaRemoteControlListener)
    }

    override fun setSoundTrack(languageCode: String) {
        seatMediaRemoteController?.setSoundTrack(languageCode, seatMediaRemoteControlListener)
    }
}
