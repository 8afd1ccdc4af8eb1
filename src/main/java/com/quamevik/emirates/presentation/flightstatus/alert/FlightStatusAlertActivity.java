/*
 * Hosts the flight status alert screen in a single fragment container and hands that fragment the
 * flight number taken from the launching intent.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

/**
 * This Activity is responsible for displaying the flight status alert screen
 */
public class FlightStatusAlertActivity extends BaseActivity {


    /**
     * Intent extra key for the flight number; getStringExtra returns null if the caller omits it.
     */
    public static final String FLIGHT_NUMBER = "flight_number";

    /**
     * Activity Life Cycle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            String flightNumber = getIntent().getStringExtra(FLIGHT_NUMBER);
            FlightStatusAlertFragment fragment = new FlightStatusAlertFragment();
            fragment.setFlightNumber(flightNumber);

            /*
            * Put our fragment into the fragment container
            * */
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment, fragment.getFragmentDefaultTag())
                    .commit();


        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back handling so the closing screen slides down to the bottom.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
    }
}
