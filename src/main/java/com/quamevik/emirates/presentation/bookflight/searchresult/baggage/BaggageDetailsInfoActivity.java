/*
 * Hosts the baggage information screen. It hides the title bar, inflates the container layout and,
 * on first creation only, adds a BaggageDetailsInfoFragment with the SOURCE_SCREEN intent extra as
 * its title. Back navigation plays the same slide animation the fragment uses when it closes.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.baggage;

import android.os.Bundle;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * BaggageDetailsInfoActivity which contains all the baggage related information for given Flight Itinerary
 */
public class BaggageDetailsInfoActivity extends BaseActivity {
    
    public static final String BAGGAGE_SOURCE_SCREEN = "SOURCE_SCREEN";
    public static final String BAGGAGE_SEARCH_RESULT = "SR";
    public static final String BAGGAGE_REVIEW_ITINERARY = "RI";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baggage_details_info_activity);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            String source_title = getIntent().getStringExtra(BAGGAGE_SOURCE_SCREEN);
            BaggageDetailsInfoFragment fragment = new BaggageDetailsInfoFragment();
            fragment.setTitle(source_title);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();
        }
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right_leave);
    }
}
