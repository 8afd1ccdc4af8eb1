/*
 * Hosts the delivery options screen in a single container and hands it the booking details it was
 * started with. On a fresh start it reads the trip and passenger extras from the launching intent,
 * passes them to a new DeliveryOptionsFragment and adds it to the container; after recreation the
 * fragment manager restores the existing fragment instead. Leaving the screen plays a slide-down
 * exit animation, which a flag can suppress for one pause.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class DeliveryOptionsActivity extends BaseActivity{

    /**
     * Intent extra keys read in onCreate; a missing string extra arrives as null, and a missing
     * IS_FROM_BOARDING_PASS_SCREEN defaults to false.
     */
    public static final String LAST_NAME = "lastName";
    public static final String PNR = "pnr";
    public static final String SURNAME = "surname";
    public static final String DEPT_DESTINATION = "deptDestination";
    public static final String FLIGHT_NO = "flightNo";
    public static final String ETICKET_NO = "eTicketNo";
    public static final String PASSENGER_LAST_NAME = "extra_passenger_last_name";
    public static final String PASSENGER_FIRST_NAME = "extra_passenger_first_name";
    public static final String IS_FROM_BOARDING_PASS_SCREEN = "extra_boarding_pass_screen";

    private DeliveryOptionsFragment mDeliveryOptionsFragment;
    /**
     * When true, onPause applies the slide-down exit; clearing it skips the slide for the next
     * pause only, because onResume sets it back.
     */
    public boolean mDoExitAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // Runs only on first creation; after recreation mDeliveryOptionsFragment stays null,
        // because the restored fragment is not looked up here.
        if (savedInstanceState == null) {
            mDeliveryOptionsFragment = new DeliveryOptionsFragment();

            mDeliveryOptionsFragment.setData(getIntent().getStringExtra(LAST_NAME),
                    getIntent().getStringExtra(PNR),
                    getIntent().getStringExtra(SURNAME),
                    getIntent().getStringExtra(DEPT_DESTINATION),
                    getIntent().getStringExtra(FLIGHT_NO),
                    getIntent().getStringExtra(ETICKET_NO),
                    getIntent().getStringExtra(PASSENGER_FIRST_NAME),
                    getIntent().getStringExtra(PASSENGER_LAST_NAME),
                    getIntent().getBooleanExtra(IS_FROM_BOARDING_PASS_SCREEN, false));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mDeliveryOptionsFragment, mDeliveryOptionsFragment.getFragmentDefaultTag())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {

        finish();
        // Zero means no enter animation for the screen underneath; only this screen slides down.
        overridePendingTransition(0, R.anim.slide_down_to_bottom);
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
