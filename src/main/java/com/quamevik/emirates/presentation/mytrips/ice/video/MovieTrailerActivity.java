/*
 * Hosts a MovieTrailerFragment in a single container and starts playback from onPostCreate. The
 * committed fragment has built its view and read the trailer URL by then.
 */
package com.quamevik.emirates.presentation.mytrips.ice.video;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class MovieTrailerActivity extends BaseActivity {
    
    public static final String KEY_TRAILER_URL = "extra_trailer_url";
    
    private MovieTrailerFragment mFragment;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.single_fragment_container);
        
        if (savedInstanceState == null) {
            mFragment = new MovieTrailerFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, mFragment.getFragmentDefaultTag()).commit();
        } else {
            // On recreation the restored fragment is looked up by its container ID, so
            // onPostCreate still has a fragment to call.
            mFragment = (MovieTrailerFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onStart, which executes the fragment commit, so the fragment's view exists
        // when playTrailer uses it.
        mFragment.playTrailer();
    }
    
}
