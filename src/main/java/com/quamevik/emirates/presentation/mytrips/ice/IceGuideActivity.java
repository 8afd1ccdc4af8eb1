/*
 * Hosts an IceGuideFragment in a single container and links the activity to that fragment's
 * notification area. On a fresh start the fragment is created and added; after a restore it is
 * found again by container id. In onPostCreate the activity finds the GSRUpdateFragment inside the
 * fragment and asks the fragment to load its content. showGSR and hideGSR pass straight to that
 * GSRUpdateFragment, so they need onPostCreate to have found it.
 */
package com.quamevik.emirates.presentation.mytrips.ice;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class IceGuideActivity extends BaseActivity {

    public static final String KEY_FLIGHT_NUMBER = "extra_flight_number";
    public static final String KEY_DEP_DATE = "extra_dep_date";
    public static final String VIDEO_TYPE_ACTION_VIEW = "video/*";

    private IceGuideFragment mFragment;
    private GSRUpdateFragment mGSRNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // A restored activity already has its fragment recreated by the fragment manager, so
        // adding one here only on a fresh start avoids stacking two fragments in the container.
        if (savedInstanceState == null) {
            mFragment = new IceGuideFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, mFragment,
                            mFragment.getFragmentDefaultTag()).commit();
        } else {
            mFragment = (IceGuideFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // mFragment is set on a fresh start and looked up again after a restore, so this lookup
        // and the content load run in both cases.
        if (mFragment != null) {
            // The GSR fragment sits in IceGuideFragment's own layout, so it is looked up through
            // that fragment's child manager rather than the activity's.
            mGSRNotification = (GSRUpdateFragment) mFragment.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_ice_guide);
            mFragment.showIceContent();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the animations apply to the closing transition: the screen below
        // holds still while this one slides down.
        overridePendingTransition(R.anim.hold, R.anim.slide_down_to_bottom);
    }

    public void showGSR(GSRNotification.GSR_TYPE gsrType, String message, String description) {
        // Needs mGSRNotification set by onPostCreate; it is still null before then.
        mGSRNotification.showGsrNotification(gsrType, message, description);
    }

    public void hideGSR() {
        mGSRNotification.hideGSRNotification();
    }
}
