/*
 * Defines the intent extra key strings for a movie's detail fields and hosts a MovieDetailFragment
 * in a single-container layout. Going back plays a slide-out-to-right exit animation.
 */
package com.quamevik.emirates.presentation.mytrips.ice.moviedetails;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class MovieDetailActivity extends BaseActivity {
    
    /**
     * Each constant's value is the literal key string stored in the launching intent's extras, so
     * senders and readers must use the same constant.
     */
    public static final String KEY_TITLE = "extra_title";
    
    public static final String KEY_SUMMARY = "extra_summary";
    
    public static final String KEY_STARRING = "extra_starring";
    
    public static final String KEY_DIRECTOR = "extra_director";
    
    public static final String KEY_IMAGE_URL = "extra_image_url";
    
    public static final String KEY_RATING = "extra_rating";
    
    public static final String KEY_GENRE = "extra_genre";
    
    public static final String KEY_LANGUAGES = "extra_languages";
    
    public static final String KEY_SUBTITLE = "extra_subtitles";
    
    public static final String KEY_DURATION = "extra_duration";
    
    /**
     * Has the same key string as MovieTrailerActivity.KEY_TRAILER_URL, so a URL stored under one
     * key can be read under the other.
     */
    public static final String KEY_TRAILER_URL = "extra_trailer_url";
    
    private MovieDetailFragment mFragment;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and adding another would stack a second copy in
        // the container.
        if (savedInstanceState == null) {
            mFragment = new MovieDetailFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment, mFragment.getFragmentDefaultTag()).commit();
        }
        
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this exit animation replaces the default one for the finishing
        // activity. The 0 gives the screen underneath no enter animation.
        overridePendingTransition(0, R.anim.out_to_right);
    }

}
