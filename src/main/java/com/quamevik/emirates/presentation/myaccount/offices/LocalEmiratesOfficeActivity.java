/*
 * Shows the local offices screen. It hides the platform action bar, injects the manager, and on
 * first creation adds a LocalEmiratesOfficeFragment and looks up the notification fragments
 * declared in the layout. Each onStart rebuilds the custom close-only header, with a title read
 * from the manager. Close and back both finish the screen with a slide-to-right exit. The
 * notification show and hide methods delegate to the fragment found during creation.
 */
package com.quamevik.emirates.presentation.myaccount.offices;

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

public class LocalEmiratesOfficeActivity extends BaseActivity {

    private ActionBarAcceptClose mActionBarAcceptClose;
    private static final String TRIDION_KEY_TITLE = "Local_Emirates_offices";
    /**
     * Holds the offices fragment despite its name, and is assigned only on a fresh start.
     */
    private LocalEmiratesOfficeFragment mFeedBackFragment;

    protected @Inject
    ITridionManager mTridionManager;

    protected GSRUpdateFragment mGSRNotification;

    protected Fragment mCUNotification;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.frequentflyerprogramme_activity_view);
        getActionBar().hide();

        // Must come before onStart, where initActionBar reads mTridionManager for the title.
        EmiratesModule.getInstance().inject(this);

        // On recreation the fragments are restored by the manager, and the three fields here keep
        // their default null.
        if (state == null) {
            mFeedBackFragment = new LocalEmiratesOfficeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, mFeedBackFragment,
                            mFeedBackFragment.getFragmentDefaultTag()).commit();
            // These are found through the layout set above; the cast requires gsr_fragment to be a
            // GSRUpdateFragment.
            mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.gsr_fragment);
            mCUNotification = getSupportFragmentManager().findFragmentById(R.id.cu_fragment);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the title is read again and a fresh listener replaces the
        // previous one.
        initActionBar();
    }

    private void initActionBar() {
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_TITLE));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose
                .setListener(new ActionBarAcceptClose.Listener() {

                    @Override
                    public void onCloseButtonTouched(
                            ActionBarAcceptClose h_child) {
                        // Uses the same exit animation as onBackPressed, so both ways out look
                        // alike.
                        finish();
                        overridePendingTransition(0,R.anim.out_to_right);
                    }

                    @Override
                    public void onAcceptButtonTouched(
                            ActionBarAcceptClose h_child) {
                    }
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0,R.anim.out_to_right);
    }

    /**
     * Needs mGSRNotification, which is set only when onCreate ran with a null state.
     */
    public void showGsrNotification(final GSRNotification.GSR_TYPE type, final String email,
            final String language) {
        mGSRNotification.showGsrNotification(type, email, language);
    }
    
    public void hideGSRNotification() {
        mGSRNotification.hideGSRNotification();
    }
}
