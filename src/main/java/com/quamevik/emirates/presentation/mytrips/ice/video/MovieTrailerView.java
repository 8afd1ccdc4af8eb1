/*
 * Plays a looping video from a URL on a SurfaceView using MediaPlayer. A spinner shows while
 * buffering, and touches toggle a MediaController. playTrailer only records the URL and registers
 * for surface callbacks. surfaceCreated builds a player and prepares it asynchronously, onPrepared
 * starts it and attaches the controller, and surfaceDestroyed releases both. Controller show and
 * hide calls go through a Handler, and the isActivityRunning flag, cleared by stopMovie, keeps a
 * late prepare from starting playback.
 */
package com.quamevik.emirates.presentation.mytrips.ice.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;

import java.io.IOException;

public class MovieTrailerView extends RelativeLayout implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {
    
    private MediaPlayer mMediaPlayer;
    
    private MediaController mMediaController;
    
    private SurfaceView mSurfaceView;
    
    private ProgressBar mProgressBar;
    
    private String mTrailerUrl;
    
    private Handler handler;
    
    /**
     * Starts true. Only stopMovie changes it, to false, and nothing sets it back, so once stopped
     * this view never starts a prepared player again.
     */
    private boolean isActivityRunning = true;
    
    /**
     * The MediaController drives playback through this adapter. Each call goes to whatever
     * mMediaPlayer currently holds, so it is usable only between surfaceCreated and
     * surfaceDestroyed. surfaceDestroyed nulls the controller before releasing the player.
     */
    MediaController.MediaPlayerControl mediaPlayerControl = new MediaController.MediaPlayerControl() {
        
        @Override
        public void start() {
            mMediaPlayer.start();
        }
        
        @Override
        public void pause() {
            mMediaPlayer.pause();
        }
        
        @Override
        public int getDuration() {
            return mMediaPlayer.getDuration();
        }
        
        @Override
        public int getCurrentPosition() {
            return mMediaPlayer.getCurrentPosition();
        }
        
        @Override
        public void seekTo(int i) {
            mMediaPlayer.seekTo(i);
        }
        
        @Override
        public boolean isPlaying() {
            return mMediaPlayer.isPlaying();
        }
        
        @Override
        public int getBufferPercentage() {
            // Always returns 0, because onBufferingUpdate does not keep the percentages it
            // receives.
            return 0;
        }
        
        @Override
        public boolean canPause() {
            return true;
        }
        
        @Override
        public boolean canSeekBackward() {
            return true;
        }
        
        @Override
        public boolean canSeekForward() {
            return true;
        }
        
        @Override
        public int getAudioSessionId() {
            return 0;
        }
    };
    
    public MovieTrailerView(Context context) {
        super(context);
    }
    
    public MovieTrailerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MovieTrailerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up once inflation finishes, so the layout must contain views
        // with these IDs.
        mProgressBar = (ProgressBar) findViewById(R.id.video_spinner);
        mSurfaceView = (SurfaceView) findViewById(R.id.textureView);
        // The Handler is created on the inflating thread, so posted runnables run on that thread.
        handler = new Handler();
    }
    
    public void pauseMovie() {
        // The null check is needed because a player exists only from surfaceCreated until
        // surfaceDestroyed.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }
    
    public void stopMovie() {
        // The flag is cleared before stopping, so an onPrepared arriving afterwards skips starting
        // playback.
        isActivityRunning = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }
    
    /**
     * Nothing plays yet. Adding the callback makes surfaceCreated build the player once the
     * surface exists, and it uses the URL stored here.
     */
    public void playTrailer(final String url) {
        mTrailerUrl = url;
        mSurfaceView.getHolder().addCallback(this);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches do nothing until onPrepared has built the controller. After that, each touch
        // flips between show and hide.
        if (mMediaController != null) {
            if (!mMediaController.isShowing()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMediaController.show();
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMediaController.hide();
                    }
                });
            }
        }
        // Returning false for ACTION_DOWN means the rest of the gesture is not delivered here.
        // Each tap therefore toggles the controller once, not once per move or up event.
        return false;
    }
    
    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        
    }
    
    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        // The spinner appears when the player stalls to refill its buffer and goes away when
        // playback resumes. Other info codes leave it unchanged.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            mProgressBar.setVisibility(View.GONE);
        }
        return false;
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A new player is built each time a surface is created. Setup errors are logged and hide
            // the spinner.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mTrailerUrl));
            mMediaPlayer.setDisplay(holder);
            // The data source must be set before prepareAsync. Looping replays the trailer until
            // the player is stopped or released.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.setOnInfoListener(this);
            // This returns at once, and onPrepared is called once the stream is ready to play.
            // Until then the spinner keeps whatever visibility the layout gave it.
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
            mProgressBar.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Show and hide runs still posted would reach the controller and player released here.
        handler.removeCallbacksAndMessages(null);
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    
    @Override
    public void onPrepared(final MediaPlayer mp) {
        // If stopMovie has already run, the prepared player stays unstarted and no controller is
        // created, so later touches do nothing.
        if (isActivityRunning) {
            mMediaController = new MediaController(getContext());
            mMediaController.setAnchorView(mSurfaceView);
            mMediaController.setMediaPlayer(mediaPlayerControl);
            // Sizes the surface buffer to the video's own dimensions; for example, a 1280x720
            // stream gets a 1280x720 buffer.
            mSurfaceView.getHolder().setFixedSize(mp.getVideoWidth(), mp.getVideoHeight());
            mp.start();
            
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked again because stopMovie may run between posting this
                    // runnable and its execution.
                    if (isActivityRunning) {
                        mMediaController.setEnabled(true);
                        mMediaController.show();
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
