/*
 * Hosts FlightDetailsFragment and passes it the booking reference, passenger last name, flight
 * number and serialized TripDetailsEntity taken from the launching intent. On first creation the
 * fragment is added to the container under its default tag. After recreation the instance restored
 * under that tag is reused, and setDetails is called on it again. Back presses go to the fragment
 * first, and pausing applies a slide transition unless doExitAnimation was cleared since the last
 * resume.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class FlightDetailsActivity extends BaseActivity {
    /**
     * Intent extra keys; onCreate reads BOOKING_REF, PASSENGER_LASTNAME, FLIGHT_NO and
     * PNR_DETAILS.
     */
    public static final String FLIGHT_NO = "flightNo";
    public static final String PNR_DETAILS = "PNR_DETAILS";
    public static final String BOOKING_REF = "BOOKING_REF";
    public static final String PASSENGER_LASTNAME = "PASSENGER_LASTNAME";
    public static final String PASSENGER_SURNAME = "PASSENGER_SURNAME";
    public static final String REQUEST_KEY_FLIGHT_ID = "FlightDetailsRequestKeyFlightId";
    public static final String SURNAME = "SURNAME";
    public static final String TRIP_DETAILS = "TRIP_DETAILS";
    public static final String FLIGHT_INDEX = "FLIGHT_INDEX";
    public FlightDetailsFragment flightDetailsFragment;
    /**
     * When true, onPause applies the left and right slide transition. onResume resets it to true,
     * so clearing it affects only the next pause.
     */
    public boolean doExitAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection runs after the base onCreate and before the layout is set.
        EmiratesModule.getInstance().inject(this);

        setContentView(R.layout.mytrips_flight_details_activity);

        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);

        }

        // A new fragment is built every time, which supplies the tag used for lookup. After
        // recreation it is replaced by the restored instance, so the details go to the fragment
        // that is actually shown.
        flightDetailsFragment = new FlightDetailsFragment();
        if (savedInstanceState != null) {
            FlightDetailsFragment restoredFragment = (FlightDetailsFragment) getSupportFragmentManager().findFragmentByTag(flightDetailsFragment.getFragmentDefaultTag());
            if (restoredFragment != null) {
                flightDetailsFragment = restoredFragment;
            }
        }

        Intent intent = getIntent();
        String bookingRef = intent.getStringExtra(BOOKING_REF);
        String lastName = intent.getStringExtra(PASSENGER_LASTNAME);
        String flightNo = intent.getStringExtra(FLIGHT_NO);

        // PNR_DETAILS must hold a Serializable TripDetailsEntity: the cast fails on any other
        // type, while a missing extra gives null.
        TripDetailsEntity tripDetailsEntity = (TripDetailsEntity) intent.getSerializableExtra(PNR_DETAILS);
        flightDetailsFragment.setDetails(bookingRef, lastName, flightNo, tripDetailsEntity);

        // The fragment is added only when there is no saved state, because the fragment manager
        // restores the earlier one itself and a second add would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, flightDetailsFragment, flightDetailsFragment.getFragmentDefaultTag()).commit();
        }

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The action bar home button finishes the activity; all other items go to the base
            // class.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        doExitAnimation = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (doExitAnimation)
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);

    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed returns true when it consumed the event. Otherwise the
        // activity finishes and the default back handling runs.
        if(!flightDetailsFragment.onBackPressed()) {
            finish();

            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        getSupportFragmentManager().e().clear();
    }
}
