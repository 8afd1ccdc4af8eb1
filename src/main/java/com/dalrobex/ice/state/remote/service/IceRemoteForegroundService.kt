/*
 * Shows a remote player as a media-style foreground notification and turns taps on its buttons
 * back into player commands. In onCreate, three coroutines on a main-thread scope watch
 * reachability, remote player data and seat pairing. Player updates go through updateRemote, which
 * fetches media metadata, builds a State.Present, and then builds a notification whose large icon
 * is loaded with Coil. Each button is a PendingIntent that restarts this same service with an
 * action string, and onStartCommand maps that action to a RemotePlayerRepository call or a
 * dismissal. The state and updateJob fields are shared by these paths: dismissNotificationRemote
 * cancels the pending update and resets state, so the next update rebuilds the notification.
 */
package com.dalrobex.ice.state.remote.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.IBinder
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.R.drawable.ic_fast_forward
import com.dalrobex.ice.R.drawable.ic_pause_track
import com.dalrobex.ice.R.drawable.ic_play_track
import com.dalrobex.ice.R.drawable.ic_rewind
import com.dalrobex.ice.datasource.PairStatus
import com.dalrobex.ice.datasource.RemoteData
import com.dalrobex.ice.datasource.SeatPairDataState
import com.dalrobex.ice.repository.ReachabilityRepository
import com.dalrobex.ice.repository.RemotePlayerRepository
import com.dalrobex.ice.repository.SeatPairRepository
import com.dalrobex.ice.state.remote.data.RemoteDataRepository
import com.dalrobex.ice.state.remote.data.RemoteMedia
import com.dalrobex.ice.ui.activity.IceNativeActivity
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory
import com.dalrobex.ice.usecase.PairStatusUseCase
import com.dalrobex.ice.utils.data.LangContent
import com.dalrobex.userinterface.R
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_next
import com.google.android.exoplayer2.ui.R.drawable.exo_controls_previous
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class IceRemoteForegroundService : Hilt_IceRemoteForegroundService() {

    @Inject
    lateinit var repository: RemoteDataRepository

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var seatPairRepository: SeatPairRepository

    @Inject
    lateinit var reachabilityRepository: ReachabilityRepository

    @Inject
    lateinit var remotePlayerRepository: RemotePlayerRepository

    @Inject
    lateinit var seatPairStatusUseCase: PairStatusUseCase

    @Inject
    lateinit var config: IceNotificationInfoFactory

    /**
     * serviceJob is the parent of every coroutine launched here, including updateJob and image
     * loads, so cancelling it stops all of them. The Main dispatcher keeps every change to state
     * and notification on one thread.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * Last state put on screen. Absent means no notification is up, and updateRemote compares
     * against this value to skip rebuilding an identical notification.
     */
    private var state: State = State.Absent

    /**
     * The job building the notification and the player info it was started for. Together they let
     * updateRemote ignore a repeat of an update still in progress.
     */
    private var updateJob: Job? = null
    private var updatePlayer: RemoteData.PlayerInfo? = null

    lateinit var notificationManager: NotificationManager
    private lateinit var notification: Notification


    /**
     * Each getter creates its PendingIntent when read. All of them use request code 1 but stay
     * distinct because their intents differ in action.
     */
    private val playAction: PendingIntent get() = newAction(ACTION_PLAY)

    private val pauseAction: PendingIntent get() = newAction(ACTION_PAUSE)

    private val rewindAction: PendingIntent get() = newAction(ACTION_REWIND)

    private val prevAction: PendingIntent get() = newAction(ACTION_PREVIOUS)

    private val forwardAction: PendingIntent get() = newAction(ACTION_FAST_FORWARD)

    private val nextAction: PendingIntent get() = newAction(ACTION_NEXT)

    private val dismissAction: PendingIntent get() = newAction(ACTION_DISMISS)

    /**
     * Binding returns a Binder with no methods of its own, so a bound client has nothing to call.
     */
    override fun onBind(intent: Intent?): IBinder = object : Binder() {}

    /**
     * Tapping the notification body opens IceNativeActivity.
     */
    private val resultIntent: PendingIntent
        get() {
            val resultIntent = Intent(applicationContext, IceNativeActivity::class.java)
            return PendingIntent.getActivity(
                this,
                0,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NotificationManager::class.java)

        // The reachability handler does not suspend, so each value is handled in full before the
        // next one arrives.
        serviceScope.launch {
            reachabilityRepository.reachabilityStatus().collectLatest {
                onReachabilityStatusChanged(it)
            }
        }

        serviceScope.launch {
            repository.remoteDataFlow().collectLatest {
                when (it) {
                    is RemoteData.ConnectionStatus -> onConnectionStatusChange(it.pairStatus)
                    is RemoteData.PlayerInfo -> updateRemote(it)
                    is RemoteData.CommandSuccess -> onCommandSuccess()
                    is RemoteData.CommandError -> onCommandError(it.type)
                }
            }
        }

        serviceScope.launch {
            // Only SeatPairStateChanged events with code 1 remove the notification; other states
            // and codes are ignored.
            seatPairRepository.seatPairDataFlow().collect{ state ->
                (state as? SeatPairDataState.SeatPairStateChanged)?.let {
                    if (it.code == 1){
                        dismissNotificationRemote()
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the jobs first keeps an update still in progress from starting the foreground
        // notification again after it is removed.
        serviceJob.cancel()
        dismissNotificationRemote()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both sides are upper-cased, so matching ignores case. A null intent, or one without a
        // known action such as the one from newIntent, refreshes the notification from the current
        // player info.
        when (intent?.action?.uppercase()) {
            ACTION_PLAY.uppercase() -> remotePlayerRepository.play()
            ACTION_PAUSE.uppercase() -> remotePlayerRepository.pause()
            // The target is the last known elapsed time in whole seconds plus ten. At 95 s elapsed
            // this requests 105, and with no player info it requests 10.
            ACTION_FAST_FORWARD.uppercase() -> remotePlayerRepository.fastForward((repository.currentPlayerInfo?.elapsed?.toInt(DurationUnit.SECONDS) ?: 0) + 10)
            // Rewind subtracts ten instead. At 95 s it requests 85, and with no player info it
            // passes -10 on as is.
            ACTION_REWIND.uppercase() -> remotePlayerRepository.rewind((repository.currentPlayerInfo?.elapsed?.toInt(DurationUnit.SECONDS) ?: 0) - 10)
            ACTION_PREVIOUS.uppercase() -> remotePlayerRepository.previousTrack()
            ACTION_NEXT.uppercase() -> remotePlayerRepository.nextTrack()
            ACTION_DISMISS.uppercase() -> dismissNotificationRemote()
            else -> updateRemote()
        }

        // After the process is killed, the system does not recreate the service until a new start
        // intent arrives.
        return START_NOT_STICKY
    }

    @VisibleForTesting
    internal fun dismissNotificationRemote() {
        // Cancelling before resetting state keeps a pending update from putting the notification
        // back. Setting Absent makes the next update rebuild even if its content matches what was
        // removed.
        updateJob?.cancel()
        state = State.Absent
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    @VisibleForTesting
    internal fun onReachabilityStatusChanged(isConnected: Boolean) {
        // The notification is shown only while the network is reachable and the seat-back
        // connection holds; otherwise it is removed. If both hold but no player info is known yet,
        // nothing changes.
        if (isConnected && seatPairStatusUseCase.isConnectedToSeatBack()) {
            updateRemote(repository.currentPlayerInfo ?: return)
        } else {
            dismissNotificationRemote()
        }
    }

    @VisibleForTesting
    internal fun onConnectionStatusChange(status: PairStatus) {

    }

    @VisibleForTesting
    internal fun onCommandSuccess() {

    }

    @VisibleForTesting
    internal fun onCommandError(type: String) {

    }

    private fun updateRemote() {
        // Does nothing until some player info has arrived.
        updateRemote(repository.currentPlayerInfo ?: return)
    }

    @VisibleForTesting
    internal fun updateRemote(newPlayer: RemoteData.PlayerInfo) {
        // This runs in its own serviceScope coroutine, so a newer emission under collectLatest
        // does not cancel it; a newer update or a dismissal replaces it instead. An update that
        // differs only in what the notification does not show (elapsed time, volume, tracks) leaves
        // the running one alone, so the ticks of playing media cannot keep restarting the loads.
        val running = updatePlayer.takeIf { updateJob?.isActive == true }
        if (running?.mediaUri == newPlayer.mediaUri && running?.isPlaying == newPlayer.isPlaying) return
        updatePlayer = newPlayer
        updateJob?.cancel()
        updateJob = serviceScope.launch {
            // A failed metadata lookup yields the current state, so the check below finds no
            // change and the shown notification stays.
            val newState = repository.getMediaMetadata(newPlayer.mediaUri).getOrNull()?.let {
                newState(newPlayer, it)
            } ?: state

            // Present is a data class, so a change in any of its five fields rebuilds the
            // notification.
            if (state != newState) {
                when(newState) {
                    State.Absent -> {
                        state = newState
                        stopForeground(STOP_FOREGROUND_REMOVE)
                    }
                    is State.Present -> {
                        // The state is only stored once the notification is built and this
                        // update is still the current one.
                        val built = buildNotification(newState)
                        ensureActive()
                        state = newState
                        notification = built
                        // Every start uses id 10923, so a later call replaces the shown
                        // notification instead of adding one.
                        startForeground(10923, notification)
                    }
                }

            }
        }
    }

    /**
     * Only isPlaying comes from the player and the rest comes from metadata, so elapsed time never
     * makes two states differ.
     */
    private fun newState(newPlayer: RemoteData.PlayerInfo, metadata: RemoteMedia): State = State.Present(
        title = metadata.title,
        subtitle = metadata.descriptionText,
        image = metadata.image,
        isMovie = metadata.isMovie,
        playing = newPlayer.isPlaying
    )

    private suspend fun buildNotification(metadata: State.Present): Notification {

        // The image is awaited before building, and a null bitmap leaves the large icon unset.
        // Swiping the notification away fires dismissAction, which restarts this service to clear
        // it.
        val bitmap = loadImageBitmap(applicationContext, metadata.image)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, config.channelId)
            .setSmallIcon(config.smallIcon)
            .setContentTitle(metadata.title.translate)
            .setContentText(metadata.subtitle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(false)
            .setColor(applicationContext.getColor(R.color.emirates_red_color))
            .setContentIntent(resultIntent)
            .setDeleteIntent(dismissAction)
            .setOnlyAlertOnce(true)
            .addAction {
                // The three blocks give MediaStyle its buttons in order: back, play or pause, and
                // forward. Movies get rewind and fast-forward, while other media get previous and
                // next.
                if (metadata.isMovie) it.addAction(ic_rewind, "Rewind", rewindAction)
                else it.addAction(exo_controls_previous, "Previous", prevAction)
            }
            .addAction {
                // The middle button offers the opposite of the current state, so while playing it
                // sends pause.
                if (metadata.playing) it.addAction(ic_pause_track, "Pause", pauseAction)
                else it.addAction(ic_play_track, "Play", playAction)
            }
            .addAction {
                if (metadata.isMovie) it.addAction(ic_fast_forward, "Forward", forwardAction)
                else it.addAction(exo_controls_next, "Next", nextAction)
            }
            .setStyle(MediaStyle())
        bitmap?.let { builder.setLargeIcon(it) }

        return builder.build()
    }


    /**
     * Builds an explicit intent to this service class carrying the action, which onStartCommand
     * reads back on the running instance.
     */
    private fun newAction(intentAction: String): PendingIntent {
        val serviceIntent = Intent(applicationContext, IceRemoteForegroundService::class.java).apply {
            action = intentAction
        }
        return PendingIntent.getService(
            applicationContext,
            1,
            serviceIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Present holds exactly what the notification shows, and Absent stands for no notification.
     */
    sealed class State {
        object Absent : State()

        data class Present(
            val title: LangContent,
            val subtitle: String?,
            val image: Any?,
            val isMovie: Boolean,
            val playing: Boolean,
        ) : State()
    }

    /**
     * Bridges Coil's callback target to a suspend call: the request is enqueued from a child
     * coroutine and the continuation resumes from onSuccess or onError. On error it resumes with
     * the error drawable as a bitmap, or null when none is given.
     */
    private suspend fun loadImageBitmap(context: Context, image: Any?): Bitmap? = suspendCoroutine {
        serviceScope.launch {
            val request = ImageRequest.Builder(context)
                .data(image)
                .target(
                    object : Target {
                        override fun onStart(placeholder: Drawable?) = Unit
                        override fun onError(error: Drawable?) = it.resumeWith(Result.success(error?.run { toBitmap(intrinsicWidth, intrinsicHeight) }))
                        override fun onSuccess(result: Drawable) = it.resumeWith(Result.success(result.toBitmap(result.intrinsicWidth, result.intrinsicHeight)))
                    }
                )
                .build()

            Coil.imageLoader(this@IceRemoteForegroundService).enqueue(request)
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 10923

        /**
         * A start intent with no action, which onStartCommand treats as a request to refresh the
         * notification.
         */
        fun newIntent(context: Context) : Intent = Intent(context, IceRemoteForegroundService::class.java)

        /**
         * The names differ in letter case, but onStartCommand upper-cases both sides before
         * comparing them.
         */
        private const val ACTION_DISMISS = "ACTION_DISMISS"
        private const val ACTION_PLAY = "action_play"
        private const val ACTION_PAUSE = "action_pause"
        private const val ACTION_REWIND = "action_rewind"
        private const val ACTION_PREVIOUS = "action_previous"
        private const val ACTION_FAST_FORWARD = "action_fast_foward"
        private const val ACTION_NEXT = "action_next"

    }

}

/**
 * Lets a builder chain run a block that picks one of several actions. The block receives the
 * builder and its return value continues the chain.
 */
inline fun NotificationCompat.Builder.addAction(
    action: (NotificationCompat.Builder) -> NotificationCompat.Builder
): NotificationCompat.Builder {
    return this.let(action)
}
