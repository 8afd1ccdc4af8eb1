/*
 * Hosts the feedback screen. On a fresh start it adds FeedBackFragment to the container and finds
 * the notification fragments declared in the layout. It hides the platform action bar and sets up
 * the layout's own header in onStart, titled from the content manager. The header's close button
 * and the back key both finish with a slide-out. The fragment shows and hides its notices through
 * showGsrNotification and hideGSRNotification.
 */
package com.quamevik.emirates.presentation.myaccount.feedback;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActivity {

    private static final String TRIDION_KEY_TITLE = "myAccount.SendFeedbackVC.toolbarHeading";

    @Inject
    protected ITridionManager mTridionManager;

    public static final String KEY_MEMBER_EMAIL = "email_address";

    private FeedBackFragment mFeedBackFragment;

    private ActionBarAcceptClose mActionBarAcceptClose;

    protected Fragment mCUNotification;

    protected GSRUpdateFragment mGSRNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequentflyerprogramme_activity_view);
        // The platform action bar is hidden; the layout's ActionBarAcceptClose header, set up in
        // initActionBar, takes its place.
        getActionBar().hide();
        // Injection fills mTridionManager, which initActionBar reads when onStart runs after
        // onCreate.
        EmiratesModule.getInstance().inject(this);

        // The fragment is added only on a fresh start, since the fragment manager restores it
        // after recreation. The notification lookups sit in the same branch, so they too run only
        // on a fresh start.
        if (savedInstanceState == null) {
            mFeedBackFragment = new FeedBackFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, mFeedBackFragment, mFeedBackFragment.getFragmentDefaultTag())
                    .commit();
            mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment);
            mCUNotification = getSupportFragmentManager().findFragmentById(R.id.cu_fragment);

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        initActionBar();
    }

    private void initActionBar() {
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        mActionBarAcceptClose.setTitle(mTridionManager
                .getValueForTridionKey(TRIDION_KEY_TITLE));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                finish();
                // No enter animation is given for the screen underneath; this one slides out to
                // the right.
                overridePendingTransition(0, R.anim.out_to_right);
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Uses the same exit animation as the header's close button.
        overridePendingTransition(0, R.anim.out_to_right);
    }

    public void showGsrNotification(GSRNotification.GSR_TYPE success, String value, String addinfo) {
        // Called by FeedBackFragment through a cast of its host activity.
        mGSRNotification.showGsrNotification(success, value, addinfo);
    }

    public void hideGSRNotification() {
        mGSRNotification.hideGSRNotification();
    }
}
