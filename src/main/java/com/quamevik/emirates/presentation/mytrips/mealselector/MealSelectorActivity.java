/*
 * Hosts MyTripsMealSelectorFragment in a single container and gives it a GSR notification and a
 * guarded back action. onCreate adds or recovers the fragment. onPostCreate then finds the GSR
 * fragment in the fragment's child manager and asks the fragment to set up its meal list, so
 * showGSR and hideGSR only work after onPostCreate. The KEY_ and VALUE_ constants name intent
 * extras and passenger types shared with callers; none of them is read in this class.
 */
package com.quamevik.emirates.presentation.mytrips.mealselector;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class MealSelectorActivity extends BaseActivity {

    public static final String KEY_SHC = "KEY_SHC";

    public static final String KEY_HCT = "KEY_HCT";

    public static final String KEY_RLC = "KEY_RLC";

    public static final String KEY_RCV = "KEY_RCV";

    public static final String KEY_ORC = "KEY_ORC";

    public static final String KEY_E_TICKET_NUMBER = "KEY_E_TICKET_NUMBER";

    public static final String KEY_PNR = "KEY_PNR";

    public static final String KEY_FIRST_NAME = "KEY_FIRST_NAME";

    public static final String KEY_LAST_NAME = "KEY_LAST_NAME";

    public static final String KEY_ACCOMPANY_FIRST_NAME = "KEY_ACCOMPANY_FIRST_NAME";

    public static final String KEY_ACCOMPANY_LAST_NAME = "KEY_ACCOMPANY_LAST_NAME";

    public static final String KEY_IS_PREFERRED_MEAL = "KEY_IS_PREFERRED_MEAL";

    public static final String KEY_PAX_TYPE = "KEY_PAX_TYPE";

    public static final String KEY_FLIGHT_ORIGIN = "KEY_FLIGHT_ORIGIN";

    public static final String KEY_FLIGHT_DESTINATION = "KEY_FLIGHT_DESTINATION";

    public static final String VALUE_PAX_TYPE_ADULT = "ADULT";

    public static final String VALUE_PAX_TYPE_CHILD = "CHILD";

    public static final String VALUE_PAX_TYPE_BABY = "BABY";

    public static final String KEY_CABINS = "KEY_CABINS";

    public static final String KEY_FLIGHT_NOS = "KEY_FLIGHT_NOS";

    public static final String KEY_DATE_LIST = "KEY_DATE_LIST";

    public static final String KEY_QF_PRIME_FLIGHT_MEAL_MAP = "KEY_QF_PRIME_FLIGHT_MEAL_MAP";

    public static final String KEY_FREE_TEXT = "KEY_FREE_TEXT";

    public static final String KEY_ACC_LIST = "KEY_ACC_LIST";

    public static final String KEY_VIEW_ID = "KEY_VIEW_ID";

    public static final String KEY_CURRENT_MEAL = "KEY_CURRENT_MEAL";

    private MyTripsMealSelectorFragment mFragment;

    /**
     * Null until onPostCreate, so calls to showGSR or hideGSR before then fail.
     */
    public GSRUpdateFragment mGSRNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);
        // On a fresh start the fragment is added. After recreation the fragment manager has
        // already restored it, so it is looked up instead, which avoids stacking a second copy.
        if (savedInstanceState == null) {
            mFragment = new MyTripsMealSelectorFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mFragment, mFragment.getFragmentDefaultTag())
                    .commit();
        } else {
            mFragment = (MyTripsMealSelectorFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart, by which point the fragment's view and its child GSR
        // fragment have been created, so this lookup can find them.
        FragmentManager fm = mFragment.getChildFragmentManager();
        mGSRNotification = (GSRUpdateFragment) fm
                .findFragmentById(R.id.gsr_fragment_meal_selector);
        mFragment.setUpMealsList();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the fragment reports it cannot be closed. Otherwise the
        // activity finishes with the slide-down exit animation.
        if (mFragment.isCloseable()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
        }
    }

    public void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message) {
        mGSRNotification.showGsrNotification(gsrType, title, message);
    }

    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }
}
