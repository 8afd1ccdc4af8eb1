/*
 * Plays one HLS stream full screen, taking its URL from the intent extra that newIntent writes.
 * onCreate inflates the layout and wires the close control to finish the activity. The player is
 * built by initializePlayer and torn down by releasePlayer, which clears playerView.player so
 * onResume can tell whether a rebuild is needed. Each new player starts from the beginning and
 * plays as soon as it is prepared.
 */
package com.dalrobex.ice.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dynatrace.android.callback.Callback
import com.dalrobex.ice.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    private lateinit var playerView: PlayerView

    private fun getMediaSource(): MediaSource {
        // Requires the url extra; if the activity is started without it, the non-null assertion
        // throws here when a player is built.
        val former = intent.getStringExtra(key_url)!!
        val uri = Uri.parse(former)
        return buildMediaSource(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        playerView = findViewById(R.id.video_view)

        // The close control sits inside the player view's layout, so it is looked up through
        // playerView; the finally block runs the exit callback even if finish throws.
        val close = playerView.findViewById<View>(R.id.exo_close)
        close.setOnClickListener { view ->
            Callback.onClick_enter(view)
            try {
                finish()
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    /**
     * A new player is built on every onStart, and on onResume when onPause released it. onPause and
     * onStop release it.
     */
    private fun initializePlayer() {
        // create a player instance
        val player = SimpleExoPlayer.Builder(this).build()
        // The source is set and playWhenReady raised before prepare, so playback starts by itself
        // once preparation finishes, from window 0 at position 0.
        player.setMediaSource(getMediaSource())
        player.playWhenReady = true
        player.seekTo(0, 0)
        player.prepare()
        playerView.player = player
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "emirates")
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        return mediaSource
    }

    public override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    public override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    public override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    public override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Skips building when onStart has just made a player, so only one exists at a time.
        if (playerView.player == null) {
            initializePlayer()
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Hides the status and navigation bars and lays content out behind them; the sticky
        // immersive flag lets the bars show briefly on a swipe.
        playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun releasePlayer() {
        // The ?. call makes a second release, such as onStop right after onPause, do nothing;
        // setting null lets the resume check rebuild.
        playerView.player?.release()
        playerView.player = null
    }

    companion object {
        private const val key_url = "url"

        fun newIntent(context: Context, video: String): Intent {
            return Intent(context, PlayerActivity::class.java).apply {
                putExtra(
                    key_url,
                    video
                )
            }
        }
    }
}
