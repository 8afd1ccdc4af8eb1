/*
 * Hosts the contact screen: it hides the platform action bar, injects mTridionManager, adds
 * ContactEmiratesFragment into the container and wires a close-only header whose title comes from
 * a Tridion key. An intent extra decides whether closing the screen also reopens
 * GlobalNavigationActivity. The fragment reaches back into this activity through
 * showGsrNotification and hideGSRNotification, which forward to the notification fragment declared
 * in the layout.
 */
package com.quamevik.emirates.presentation.myaccount.contactus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * The Class ContactEmiratesActivity.
 */
public class ContactEmiratesActivity extends BaseActivity {

    /**
     * Intent extra key; when true, closing or going back also opens GlobalNavigationActivity, and
     * an absent extra counts as false.
     */
    public static final String KEY_SHOW_MY_TRIPS_SCREEN = "extra_show_my_trip_screen";

    private static final String TRIDION_MENU_CONTACT_US = "cm_myskyward_item2";

    @Inject
    protected ITridionManager mTridionManager;

    private ContactEmiratesFragment mFeedBackFragment;

    protected Fragment mCUNotification;

    private boolean mShowMyTripsScreen;

    private ActionBarAcceptClose mActionBarAcceptClose;

    protected GSRUpdateFragment mGSRNotification;

    /**
     * (non-Javadoc)
     *
     * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequentflyerprogramme_activity_view);
        getActionBar().hide();
        // Injection must happen before onStart, whose initActionBar reads mTridionManager.
        EmiratesModule.getInstance().inject(this);
        mShowMyTripsScreen = getIntent().getBooleanExtra(KEY_SHOW_MY_TRIPS_SCREEN,
                                                         false);
        // Only a fresh creation adds the fragment; after recreation the fragment manager restores
        // the existing one, so adding again would put a second copy in the container.
        if(savedInstanceState == null) {
            mFeedBackFragment = new ContactEmiratesFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFeedBackFragment, mFeedBackFragment.getFragmentDefaultTag()).commit();
            // These two fragments are declared in the layout, so they are looked up by id rather
            // than created.
            mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment);
            mCUNotification = (Fragment) getSupportFragmentManager().findFragmentById(R.id.cu_fragment);
        }
        
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; the header view comes from the layout set in onCreate.
        initActionBar();
    }
    
    /**
     * Inits the action bar.
     */
    private void initActionBar() {
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.ffp_action_header);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_MENU_CONTACT_US));
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
                launchMyTripsScreen();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {
                /**
                 * do nothing
                 */
            }
        });
    }

    /**
     * Called on touch of close button.
     */
    private void launchMyTripsScreen() {
        if(mShowMyTripsScreen) {
            Intent intent = new Intent(this, GlobalNavigationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("Screen", 0);
            // CLEAR_TOP brings an existing GlobalNavigationActivity to the front and removes the
            // activities above it instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Finishes in both cases, with no enter animation (0) and this screen sliding out to the
        // right.
        finish();
        overridePendingTransition(0, R.anim.out_to_right);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        launchMyTripsScreen();
    }
    
    /**
     * Called by ContactEmiratesFragment while the device location is being resolved.
     */
    public void showGsrNotification(GSRNotification.GSR_TYPE gsrType, String bigText, String smallText) {
        mGSRNotification.showGsrNotification(gsrType, bigText, smallText);
    }
    
    public void hideGSRNotification() {
        mGSRNotification.hideGSRNotification();
    }
}
