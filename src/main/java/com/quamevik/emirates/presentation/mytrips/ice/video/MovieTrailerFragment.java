/*
 * Inflates a MovieTrailerView and reads the trailer URL from the host activity's intent once the
 * view exists. It forwards lifecycle events to the view: pause on onPause and stop on onDestroy.
 * playTrailer passes the stored URL to the view, so it needs onViewCreated to have run first.
 */
package com.quamevik.emirates.presentation.mytrips.ice.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class MovieTrailerFragment extends BaseFragment {
    
    private MovieTrailerView mMovieTrailerView;
    
    private String mTrailerUrl;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmiratesModule.getInstance().inject(this);
        mMovieTrailerView = (MovieTrailerView) inflater.inflate(R.layout.movie_trailer_view, container, false);
        return mMovieTrailerView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Intent intent = getActivity().getIntent();
        // Holds null if the intent has no such extra. The view later parses whatever is stored
        // here.
        mTrailerUrl = intent.getStringExtra(MovieTrailerActivity.KEY_TRAILER_URL);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        mMovieTrailerView.pauseMovie();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopMovie also clears the view's running flag. A player that finishes preparing after
        // this is therefore not started.
        mMovieTrailerView.stopMovie();
    }
    
    /**
     * Before onViewCreated both the view and the URL are still unset.
     */
    public void playTrailer() {
        mMovieTrailerView.playTrailer(mTrailerUrl);
    }
    
}
