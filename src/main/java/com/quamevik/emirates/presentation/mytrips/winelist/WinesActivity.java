/*
 * Hosts WinesFragment in the single container and exposes showGSR and hideGSR so callers can drive
 * the GSR notification inside that fragment. onCreate sets mFragment, either new or restored.
 * onPostCreate then finds the GSR child fragment through the fragment's child manager and asks the
 * fragment to fill its wine list. The KEY_ constants name intent extras but are not read here.
 */
package com.quamevik.emirates.presentation.mytrips.winelist;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class WinesActivity extends BaseActivity {

    /**
     * Intent extra names used by whoever starts this activity.
     */
    public static final String KEY_FLIGHT_NUMBER = "extra_flight_number";
    public static final String KEY_TRAVEL_DATE = "extra_travel_date";
    public static final String KEY_ORIGIN_CODE = "extra_origin_code";
    public static final String KEY_DESTINATION_CODE = "extra_destination_code";
    public static final String KEY_TRAVEL_CLASS = "extra_travel_class";

    private WinesFragment mFragment;
    private GSRUpdateFragment mGSRNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // mFragment is created on first creation and looked up again on recreation. onPostCreate
        // and showGSR/hideGSR need it set.
        if (savedInstanceState == null) {
            mFragment = new WinesFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mFragment, mFragment.getFragmentDefaultTag())
                    .commit();

        } else {
            mFragment = (WinesFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The lookup waits until onPostCreate, which runs after onStart has executed the
        // transaction committed in onCreate, so the fragment's child views exist by then.
        mGSRNotification = (GSRUpdateFragment) mFragment.getChildFragmentManager()
                .findFragmentById(R.id.gsr_fragment_wines);

        mFragment.setWineList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the default handling finishes the activity, so the screen slides down while
        // the next one holds still.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
    }

    /**
     * mGSRNotification is set only in onPostCreate, so these calls throw if made earlier.
     */
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String message, String timerValue) {
        mGSRNotification.showGsrNotification(gsrType, message, timerValue);
    }

    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }
}
