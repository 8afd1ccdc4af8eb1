/*
 * Hosts MyAccountNewTravelmateFragment inside an accept/close action bar. onCreate adds or
 * recovers the fragment and finds the notification fragments. onStart sets up the action bar,
 * routing Accept to the fragment and Close to a cancelled finish. Activity results are forwarded
 * to the fragment, and every finish slides out to the right.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class MyAccountNewTravelmateActivity extends BaseActivity {

    protected Fragment mCUNotification;
    protected GSRUpdateFragment mGSRNotification;
    private MyAccountNewTravelmateFragment myAccountNewTravelmateFragment;
    private ActionBarAcceptClose mActionBarAcceptClose;
    /**
     * Passed as the enter animation in finish(); a value of 0 means no animation.
     */
    public static final int NOT_ANIMATION = 0;

    /**
     * Intent extra key for the action bar title, read in initActionBar. In this class it is the
     * only one of these three keys that is read.
     */
    public static final String ACTION_TITLE_TEXT = "ACTION_BAR_TITLE";
    public static final String SELECTED_TRAVELMATE = "SELECTED_TRAVELMATE";
    public static final String PASSPORTS_USED = "PASSPORTS_USED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide container, gsr_fragment, cu_fragment and ffp_action_header,
        // since all four ids are looked up below.
        setContentView(R.layout.frequentflyerprogramme_activity_view);
        // The fragment is added only on first creation. After recreation the manager restores it,
        // and this field is set from the restored instance.
        if (savedInstanceState == null) {
            myAccountNewTravelmateFragment = new MyAccountNewTravelmateFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, myAccountNewTravelmateFragment,
                            myAccountNewTravelmateFragment.getFragmentDefaultTag()).commit();
        } else {
            // The cast assumes the restored fragment in R.id.container is of this type.
            myAccountNewTravelmateFragment = (MyAccountNewTravelmateFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.container);
        }
        // Find Global Set of Fragments

        mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment);
        mCUNotification = getSupportFragmentManager().findFragmentById(R.id.cu_fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the title and listener are set again each time the activity
        // becomes visible.
        initActionBar();
    }

    /**
     * Shows the global service response banner with the selected params
     * 
     * @param type
     *            the notification type
     * @param title
     *            Header String
     * @param desc
     *            Description String
     */
    public void showGsrNotification(final GSRNotification.GSR_TYPE type, final String title, final String desc) {
        // Delegates to the banner fragment found in onCreate.
        this.mGSRNotification.showGsrNotification(type, title, desc);
    }

    public void hideGSRNotification() {
        this.mGSRNotification.hideGSRNotification();
    }

    private void initActionBar() {
        Bundle extras = getIntent().getExtras();
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        // Callers must put ACTION_TITLE_TEXT in the launching intent's extras to get a title.
        mActionBarAcceptClose.setTitle(extras.getString(ACTION_TITLE_TEXT));
        mActionBarAcceptClose.makeCloseActionbar();

        mActionBarAcceptClose.setAcceptButtonVisibility(true);
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose sender) {
                // The result is set before finish() so the calling activity receives
                // RESULT_CANCELED.
                MyAccountNewTravelmateActivity.this.setResult(Activity.RESULT_CANCELED);
                MyAccountNewTravelmateActivity.this.finish();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose sender) {
                // Accept touches do nothing while the field is null.
                if (myAccountNewTravelmateFragment != null) {
                    myAccountNewTravelmateFragment.onAcceptButtonTouched();    
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the fragment, whatever its request code.
        myAccountNewTravelmateFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so it applies to this exit, with no enter animation
        // and out_to_right as the exit. Every finish path uses it, including the close button.
        overridePendingTransition(NOT_ANIMATION, R.anim.out_to_right);
    }
}
