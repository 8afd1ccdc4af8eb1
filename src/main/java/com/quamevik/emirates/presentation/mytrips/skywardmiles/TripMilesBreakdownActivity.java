/*
 * Shows the miles breakdown fragment for the departure flights passed in the launching intent. It
 * plays a slide-down exit animation on every pause unless mDoExitAnimation has been cleared.
 */
package com.quamevik.emirates.presentation.mytrips.skywardmiles;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class TripMilesBreakdownActivity extends BaseActivity {

    public static final String DEPARTURE_ADDRESSES = "DEPARTURE_ADDRESS";

    public static final String ARRIVAL_ADDRESSES = "ARRIVAL_ADDRESS";

    /**
     * The field is public and reset to true on every resume, so other code can clear it to skip
     * the slide-down for just the next pause.
     */
    public boolean mDoExitAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details);
        TripMilesBreakDownFragment fragment = new TripMilesBreakDownFragment();
        fragment.setDepartureFlights(getIntent().getParcelableArrayListExtra(DEPARTURE_ADDRESSES));
        // Only the first creation adds the fragment; after recreation the manager's restored one
        // remains.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, fragment.getFragmentDefaultTag()).commit();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDoExitAnimation) {
            overridePendingTransition(0, R.anim.slide_down_to_bottom);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDoExitAnimation = true;
    }
}
