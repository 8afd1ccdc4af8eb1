/*
 * Screen that hosts the frequent flyer programme form. onCreate reads the edit mode, programme,
 * number and the set of existing ids from the launching intent. On first creation it passes these
 * to a new fragment and looks up the notification fragments. onStart builds a close-only action
 * bar whose title comes from ITridionManager. Closing by the bar or by back finishes the activity
 * with a slide-out animation.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.ffp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.HashSet;

import javax.inject.Inject;

public class FrequentFlyerProgrammeActivity extends BaseActivity {

    private static final String TRIDION_KEY_ADD_FF_ADD_MEMBERSHIP_TITLE = "add_ff_add_membership_title";

    @Inject
    protected ITridionManager mTridionManager;
    private FrequentFlyerProgrammeFragment mFrequentFlyerProgrammeFragment;

    private ActionBarAcceptClose mActionBarAcceptClose;

    protected GSRUpdateFragment mGSRNotification;
    protected Fragment mCUNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Field injection happens here, so mTridionManager is null until onCreate has run.
        EmiratesModule.getInstance().inject(this);

        boolean isEditMode = getIntent().getBooleanExtra("IS_FFP_EDIT_MODE", false);
        String ffpProgramme = getIntent().getStringExtra("FFP_PROGRAMME");
        String ffpNumber = getIntent().getStringExtra("FFP_NUMBER");
        // The programme code extra is read, but its value is discarded.
        getIntent().getStringExtra("FFP_CODE");
        // If the extra is missing, the cast yields null. That null is passed to the fragment and
        // later to the controller, whose duplicate check treats it as "no existing ids".
        HashSet<String> existingIds = (HashSet<String>) getIntent().getSerializableExtra("FFP_KEY_EXISTING_IDS");

        setContentView(R.layout.frequentflyerprogramme_activity_view);
        // The fragment is built, and the notification fragments are looked up, only when there is
        // no saved state. After a recreation, these fields are not assigned here.
        if (savedInstanceState == null) {
            mFrequentFlyerProgrammeFragment = new FrequentFlyerProgrammeFragment();
            mFrequentFlyerProgrammeFragment.setEditMode(isEditMode);
            mFrequentFlyerProgrammeFragment.setFFP(ffpProgramme);
            mFrequentFlyerProgrammeFragment.setFFPNumber(ffpNumber);
            mFrequentFlyerProgrammeFragment.setExistingIdList(existingIds);
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFrequentFlyerProgrammeFragment, mFrequentFlyerProgrammeFragment.getFragmentDefaultTag()).commit();

            // The notification fragments are looked up by id in the layout inflated just above.
            mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment);
            mCUNotification = getSupportFragmentManager().findFragmentById(R.id.cu_fragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The action bar is rebuilt on every start, so its title and listener are reapplied after
        // the activity returns from the background.
        initActionBar();
    }

    private void initActionBar() {
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_ADD_FF_ADD_MEMBERSHIP_TITLE));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // The exit transition is requested both before and after finish().
                overridePendingTransition(0, R.anim.out_to_right);
                finish();
                overridePendingTransition(0, R.anim.out_to_right);
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {

            }
        });
        mActionBarAcceptClose.bringToFront();
    }

    @Override
    public void onBackPressed() {
        // finish() and the slide-out animation are applied after the default back handling.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.out_to_right);
    }

    public void showGsrNotification(GSRNotification.GSR_TYPE gsrType, String text, String errorCode) {
        // This relies on mGSRNotification having been found in onCreate.
        mGSRNotification.showGsrNotification(gsrType, text, errorCode);
    }

    public void hideGSRNotification() {
        mGSRNotification.hideGSRNotification();
    }
}
