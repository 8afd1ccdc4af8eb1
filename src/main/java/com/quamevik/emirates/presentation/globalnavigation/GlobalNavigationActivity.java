/*
 * Hosts the single GlobalNavigationFragment and acts as the entry point for push notifications and
 * deep links. onCreate injects dependencies, reads intent extras to pick the initial screen, and
 * stores any pending My Account notification. It then adds or reuses the fragment and runs the add
 * synchronously. Back presses and menu selections first dismiss the GSR banner fragment held
 * inside the navigation fragment, then defer to the drawer or the fragment. onNewIntent refreshes
 * the pending notification, shows its alert and handles BOOKING_CONFIRM and UPGRADE_CONFIRM deep
 * links. Most methods dereference mGlobalNavigationFragment and assume onCreate has already set
 * it.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.presentation.UIUtil.ActivityObserver;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.gcm.GCMUtilities;
import com.quamevik.emirates.presentation.gcm.IGCMUtilities;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * GlobalNavigationActivity is the base view.
 */
public class GlobalNavigationActivity extends BaseActivity {

    /**
     * Tridion lookup keys and the placeholder tokens that showMyAccountNotificationAlert
     * substitutes into the downgrade template.
     */
    private static final String TRIDION_DOWNGRADE_MESSAGE = "myAccount.DowngradePushNotification.downgrade";
    private static final String TRIDION_DOWNGRADE_MILES = "{miles}";
    private static final String TRIDION_DOWNGRADE_DATE = "{date}";
    private static final String TRIDION_OK_BUTTON = "Ok_Button";
    private static final String TRIDION_DOWNGRADE_TIER_TYPE = "{lost_status}";

    /**
     * Intent extra key; its value goes to setScreenToLoad and is compared case-insensitively
     * against the deep-link names in onNewIntent.
     */
    public static final String SCREEN_TO_LOAD = "SCREEN_TO_LOAD";
    private GlobalNavigationFragment mGlobalNavigationFragment;

    /**
     * Filled lazily by getGSRFragment; once it is non-null it is never looked up again.
     */
    public GSRUpdateFragment mGSRNotification;
    /**
     * When this is false, onBackPressed does nothing at all, including the cache write and the
     * banner hiding.
     */
    private boolean shouldallowBackPress = true;
    @Inject
    protected ISkywardsMemberService mSkywardsMemberService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens only after super.onCreate, so fields injected here, including
        // BaseActivity's, are still null while the superclass onCreate runs.
        EmiratesModule.getInstance().inject(this);
        setContentView(R.layout.single_fragment_container);

        // Called before the fragment is added; it only registers a layout listener, and only when
        // the FromLoginFragment extra is true.
        closeMainActivityIfTheCaller();

        // The default is 3. A notification bundle without a "Screen" entry gives 0 from getInt,
        // and a MyAccountBundle overrides the notification bundle when both are present.
        int initialScreenIndex = 3;
        Bundle bundle = getIntent().getBundleExtra("extra_notification_bundle");
        if(bundle != null){
            initialScreenIndex = bundle.getInt("Screen");
        }
        Bundle myAccountBundle = getIntent().getBundleExtra("MyAccountBundle");
        if(myAccountBundle != null){
            initialScreenIndex = myAccountBundle.getInt("Screen");

            // Module and message are trimmed only when present. The remaining fields are stored as
            // they are and may be null.
            if(myAccountBundle.getString("module")!=null){
                mModule =  myAccountBundle.getString("module").trim();
            }
            if(myAccountBundle.getString("message")!=null){
                mNotificationMessage =  myAccountBundle.getString("message").trim();
            }
            mTierMiles = myAccountBundle.getString("tierMiles");
            mTierType1 = myAccountBundle.getString("tierStatus1");
            mTierType2 = myAccountBundle.getString("tierStatus2");
            mDate=myAccountBundle.getString("date");
            mSkywardsId=myAccountBundle.getString("skyward_id");


        }

        // onBackPressed relies on this assignment.
        mCache = EmiratesCache.instance();
        String screenToLoad  = getIntent().getStringExtra(SCREEN_TO_LOAD);

        // After a configuration change the FragmentManager has already restored the fragment into
        // the container, so reusing it avoids adding a second copy.
        if (mGlobalNavigationFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
            if (restored instanceof GlobalNavigationFragment) {
                mGlobalNavigationFragment = (GlobalNavigationFragment) restored;
            }
        }
        if (mGlobalNavigationFragment == null) {

            mGlobalNavigationFragment = new GlobalNavigationFragment();
        }
        // The screen settings are applied to a restored fragment as well as to a new one.
        mGlobalNavigationFragment.setInitialScreenIndex(initialScreenIndex);
        mGlobalNavigationFragment.setScreenToLoad(screenToLoad);

        
        if (!mGlobalNavigationFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mGlobalNavigationFragment, mGlobalNavigationFragment.getFragmentDefaultTag()).commit();
        }

        // Forces the add to complete now, so the fragment's navigation view exists when
        // onPostCreate calls into it.
        getSupportFragmentManager().executePendingTransactions();

        // Device registration is attempted only when the Play services check passes.
        if(GCMUtilities.checkPlayServices(this)){
            mGCMUtilities.registerDevice();
        }

    }

    /**
     * Listens until the container has been laid out once, then posts the login-success and
     * welcome-close events so that other screens can react after this one is visible.
     */
    private void closeMainActivityIfTheCaller() {
        if(getIntent().getBooleanExtra("FromLoginFragment", false)){
            final View target = findViewById(R.id.container);
            target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the two notifications fire only on the
                    // first layout pass.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ActivityObserver.getInstance().notifyObserver("com.ekAndroid.login.success.startup", null);
                    ActivityObserver.getInstance().notifyObserver("com.ekAndroid.welcome.page.need.to.close", null);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // getIdentifier returns 0 when the platform has no such id, hence the > 0 check. Any
            // exception is swallowed, and the title then keeps its default font.
            int id = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
            if (id > 0) {
                TextView titleTextView = (TextView) findViewById(id);
                if (titleTextView != null)
                    TypefaceHelper.applyFont(this, TypefaceHelper.EmiratesFonts.EMIRATES_MEDIUM, titleTextView);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer toggle indicator with the drawer's restored open or closed state; this
        // depends on the fragment view created during onCreate.
        mGlobalNavigationFragment.getGlobalNavigationView().getActionBarDrawerToggle().syncState();
    }

    /*
    * Returns the GSR fragment if any.Else returns null *
    * */
    public GSRUpdateFragment getGSRFragment() {
        // The search uses the navigation fragment's child manager. A null result is not cached, so
        // the search repeats on the next call.
        if (mGSRNotification == null) {
            mGSRNotification = (GSRUpdateFragment) mGlobalNavigationFragment.getChildFragmentManager().findFragmentById(R.id.gsr_fragment_global_navigation);
        }
        return mGSRNotification;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Hide the GSR notification if it is shown [Corner Case]
        GSRUpdateFragment gsrFragment = getGSRFragment();
        // The banner is hidden, but the selection still continues to the drawer toggle and the
        // superclass.
        if (gsrFragment != null && gsrFragment.isGSRShowing()) {
            gsrFragment.hideGSRNotification();
        }

        // The toggle returns true when it consumed the item, such as the home/drawer icon.
        if (mGlobalNavigationFragment.getGlobalNavigationView().getActionBarDrawerToggle().onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Closes the drawer whenever the options menu opens, so the two never overlap.
        if (mGlobalNavigationFragment.getGlobalNavigationView().isGlobalNavigationDrawerOpen()) {
            mGlobalNavigationFragment.getGlobalNavigationView().closeNavigationDrawer();
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the travelmates fragment, which is found by its class name
        // used as the tag.
        Fragment fragment = findFragmentByTag(MyAccountTravelmatesFragment.class.getName());
        if(fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Lets screens block back navigation, for example while an operation must not be interrupted.
     */
    public void shouldallowBackPress(boolean bool) {
        this.shouldallowBackPress = bool;
    }

    private EmiratesCache mCache;

    @Override
    public void onBackPressed() {
        if (shouldallowBackPress) {
            // Written on every allowed back press, before the code decides whether to hide the
            // banner or navigate.
            mCache.putBackgroundTask("true");
            // Hide if the GSR notification is shown
            GSRUpdateFragment gsrFragment = getGSRFragment();
            // If the banner is visible, the press only hides it. The activity finishes only when
            // no banner is showing and the fragment reports that its stack is empty.
            if (gsrFragment != null && gsrFragment.isGSRShowing()) {
                gsrFragment.hideGSRNotification();
            } else {
                // Call global navigation fragment's onBackPressed[ Will return true if fragment stack is empty]
                if (mGlobalNavigationFragment.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Will hide the GSR notification View if it is already shown
     */
    public void hideGSR() {
        // Does nothing when there is no banner fragment.
        if (getGSRFragment() != null) {
            getGSRFragment().hideGSRNotification();
        }
    }

    /**
     * Will show the GSR notification view,if it's not already shown.
     */
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String gsrText, String buttonText) {
        GSRUpdateFragment gsrFragment = getGSRFragment();
        if (gsrFragment != null) {
            // If the banner fragment is absent the request is dropped silently.
            gsrFragment.showGsrNotification(gsrType, gsrText, buttonText);
        }
    }

    /**
     * Registers a callback that runs after the banner shows; it is ignored when no GSR fragment
     * exists.
     */
    public void OnPostShowGSR(GSRNotification.OnPostShowGSR onPostShowGSR) {
        if (getGSRFragment() != null) {
            getGSRFragment().setOnPostShowEvent(onPostShowGSR);
        }
    }

    /**
     * Assumes the fragment and its navigation view already exist.
     */
    public GlobalNavigationView.GlobalNavigationViewListener getGlobalNavigationListener() {
        return mGlobalNavigationFragment.getGlobalNavigationView().getGlobalNavigationViewListener();
    }

    /**
     * Pending push data, set from MyAccountBundle in onCreate or onNewIntent. mModule and
     * mNotificationMessage are cleared when the alert closes.
     */
    private String mNotificationMessage;
    private String mTierType1;
    private String mTierType2;
    private String mTierMiles;
    private String mDate;
    private String mSkywardsId;
    private String mModule;

    /**
     * Shows the stored notification as a one-button dialog. Skywards ids are compared after
     * stripping leading zeros, so "000123" and "123" both become "123" and match.
     */
    public void showMyAccountNotificationAlert() {
        // Both module and message are required. The module must contain "MyAccount", and the
        // session's skywards id must equal the pushed id, leading zeros aside.
        if (mModule != null && mNotificationMessage != null) {
            boolean shouldAlert = false;
            if (mModule.contains("MyAccount")) {
                if (mSkywardsId != null && mSessionHandler.getCurrentSessionData()!= null
                        && mSessionHandler.getCurrentSessionData().skywardsId.replaceFirst("^0+", "").equals(mSkywardsId.replaceFirst("^0+", ""))) {
                    shouldAlert = true;
                }
                if (shouldAlert) {
                    mGlobalNavigationFragment.getGlobalNavigationView().closeNavigationDrawer();
                    // For a downgrade the pushed text is discarded and replaced by the Tridion
                    // template.
                    if (mModule.contains("DOWNGRADE")) {

                        final String downgradeMessage = mTridionManager.getValueForTridionKey(TRIDION_DOWNGRADE_MESSAGE);
                        String formattedString = downgradeMessage;
                        // Substitution happens only when miles, the first tier and the date are
                        // all present; otherwise the raw template is shown. replace swaps every
                        // {miles} and {date}, while each replaceFirst fills one {lost_status}. For
                        // example, tiers "Gold" and "Silver" fill the first and second occurrences
                        // in order.
                        if (mTierMiles != null && mTierType1 != null && mDate != null) {
                            formattedString = formattedString.replace(TRIDION_DOWNGRADE_MILES, mTierMiles);
                            formattedString = formattedString.replace(TRIDION_DOWNGRADE_DATE, mDate);
                            // The pattern is quoted because braces are regex metacharacters in
                            // replaceFirst.
                            String pattern = Pattern.quote(TRIDION_DOWNGRADE_TIER_TYPE);
                            formattedString = formattedString.replaceFirst(pattern, mTierType1);
                            if (mTierType2 != null) {
                                formattedString = formattedString.replaceFirst(pattern, mTierType2);
                            }
                        }
                        mNotificationMessage = formattedString;

                    }
                    final String okButton = mTridionManager.getValueForTridionKey(TRIDION_OK_BUTTON);
                    AlertDialog errorDialog = DialogUtil.getAlertDialogWithOneButtonWithoutTitle(this, mNotificationMessage, okButton);

                    // Both listeners clear the pending fields, so isPushNotificationAvailable
                    // turns false and the alert does not reappear on a later call.
                    errorDialog.setCancelable(true);
                    errorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            mModule = null;
                            mNotificationMessage = null;
                        }
                    });
                    errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dialog.dismiss();
                            mModule = null;
                            mNotificationMessage = null;
                        }
                    });
                    errorDialog.show();
                }
            }
        }
    }

    @Inject
    protected IGCMUtilities mGCMUtilities;
    @Inject
    protected ITridionManager mTridionManager;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Parses the same extras as onCreate but ignores "Screen". Values missing from a new
        // bundle keep their older values only for module and message.
        Bundle myAccountBundle = intent.getBundleExtra("MyAccountBundle");
        if (myAccountBundle != null) {

            if (myAccountBundle.getString("message") != null) {
                mNotificationMessage = myAccountBundle.getString("message").trim();
            }

            if (myAccountBundle.getString("module") != null) {
                mModule = myAccountBundle.getString("module").trim();
            }

            mTierMiles = myAccountBundle.getString("tierMiles");
            mTierType1 = myAccountBundle.getString("tierStatus1");
            mTierType2 = myAccountBundle.getString("tierStatus2");
            mDate = myAccountBundle.getString("date");
            mSkywardsId = myAccountBundle.getString(("skyward_id"));
        }

        // Runs on every new intent, so a pending notification that has not yet been shown is
        // checked again even when this intent carries no bundle.
        showMyAccountNotificationAlert();
        // deep linking
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getInt returns 0 when "Screen" is absent; the index is used only when a new fragment
            // has to be created.
            int screenToLoadIndex = bundle.getInt("Screen");
            String screenToLoad = intent.getStringExtra(GlobalNavigationActivity.SCREEN_TO_LOAD);
            if (screenToLoad != null && "BOOKING_CONFIRM".equalsIgnoreCase(screenToLoad)) {
                if (mGlobalNavigationFragment != null) {

                    // The fragment is hidden, updated after a 200 ms delay, and then shown again.
                    // The Handler is created here on the UI thread, so the Runnable runs on that
                    // thread.
                    getSupportFragmentManager().beginTransaction().hide(mGlobalNavigationFragment).commit();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mGlobalNavigationFragment.onBookingConfirmShow();
                            getSupportFragmentManager().beginTransaction().show(mGlobalNavigationFragment).commit();
                        }
                    }, 200);


                } else {
                    // Builds a new fragment the same way onCreate does, using the index from this
                    // intent.
                    mGlobalNavigationFragment = new GlobalNavigationFragment();
                    mGlobalNavigationFragment.setInitialScreenIndex(screenToLoadIndex);
                    mGlobalNavigationFragment.setScreenToLoad(screenToLoad);

                    getSupportFragmentManager().beginTransaction().add(R.id.container, mGlobalNavigationFragment, mGlobalNavigationFragment.getFragmentDefaultTag()).commit();

                    getSupportFragmentManager().executePendingTransactions();
                }
            } else if (screenToLoad != null && "UPGRADE_CONFIRM".equalsIgnoreCase(screenToLoad)) {
                if (mGlobalNavigationFragment != null) {
                    // The whole extras bundle is passed to the existing fragment.
                    mGlobalNavigationFragment.onUpgradeConfirmShow(bundle);
                } else {
                    mGlobalNavigationFragment = new GlobalNavigationFragment();
                    mGlobalNavigationFragment.setInitialScreenIndex(screenToLoadIndex);
                    mGlobalNavigationFragment.setScreenToLoad(screenToLoad);

                    getSupportFragmentManager().beginTransaction().add(R.id.container, mGlobalNavigationFragment, mGlobalNavigationFragment.getFragmentDefaultTag()).commit();

                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        }

    }

    @Inject
    protected ISessionHandler mSessionHandler;

    /**
     * Returns true from the moment a pushed message is stored until its alert is cancelled or
     * dismissed.
     */
    public boolean isPushNotificationAvailable() {
        if (mNotificationMessage != null) {
            return true;
        }

        return false;
    }
}
