/*
 * Hosts the global navigation drawer and swaps the screens shown in the content_frame container as
 * the user picks drawer items. onCreateView inflates the drawer view and builds a
 * GlobalNavigationController around it with this fragment as its listener, so drawer taps come
 * back as the on...Select callbacks. Each of those callbacks goes through callFragment, which
 * reuses or creates a fragment tagged with its class simple name, then sets the action bar title,
 * icon and background. Those same tags drive the back-press logic and the orientation listener.
 * setInitialScreenIndex and setScreenToLoad must be called before the view is created, because
 * onCreateView and onViewCreated read the stored values.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.MainActivity;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationFragment;
import com.quamevik.emirates.presentation.bookflight.search.SearchFlightFragment;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchFragment;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.myaccount.MyAccountFragment;
import com.quamevik.emirates.presentation.mytrips.TripsOverviewFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassActivity;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationFragment;
import com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**The GlobalNavigationFragment Class is used to set the drawer view and
 * bind data with the Global Navigation view.
 *
 */
public class GlobalNavigationFragment extends BaseFragment implements GlobalNavigationController.GlobalNavigationControllerListener {
    private static final String TRIDION_KEY_GLOBEL_NAV_PANEL3_TITLE = "globel_nav_panel3_title";
    private static final String TRIDION_KEY_GLOBEL_NAV_PANEL2B_TITLE = "globel_nav_panel2b_title";
    private static final String TRIDION_KEY_NAV_ITEM_FLIGHTSTATUS = "global_nav_panel2d_title";
    private static final String TRIDION_KEY_NAV_ITEM_BOOKFLIGHT = "FL_Search.title";
    private static final String TRIDION_KEY_SUCCESS = "success";
    public static final int DEGREE_270 = 270;
    public static final int DEGREE_360 = 360;
    public static final int DEGREE_90 = 90;
    public static final int ZERO = 0;
    /**
     * Tolerance in degrees around each reference angle, so 270 covers 240..300 and 90 covers
     * 60..120.
     */
    private final int THRESHOLD = 30;
    /**
     * Prefix for a default-preferences boolean key, formed as this prefix plus the session's
     * Skywards id; the orientation listener only acts when that key is true.
     */
    public static final String TSV_DIALOG = "TSV_";

    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected SharedPreferences mSharedPreferences;
    /**
     * Read once in onViewCreated, so a value set after the view exists has no effect on the first
     * screen.
     */
    private int mInitialScreenIndex;
    private boolean mIsInitialLoadActivated = false;
    private GlobalNavigationView mGlobalNavigationView;
    protected OrientationEventListener mOrientationEventListener;
    private GlobalNavigationController mGlobalNavigationController;
    /**
     * Holds the value that onBackPressed returns; it is overwritten on every press.
     */
    private boolean secondBackPress = false;
    /**
     * True for 2000 ms after each back press, cleared by a delayed Handler runnable; a press that
     * arrives while it is still true counts as the second press.
     */
    private boolean mDoubleBackToExitPressedOnce = false;
    /**
     * Handed to the view in onCreateView, so setScreenToLoad must run before that to take effect.
     */
    private String mScreenToLoad;
    /**
     * This function will set the initial screen index
     *
     * @param init int
     */
    public void setInitialScreenIndex(final int init) {
        mInitialScreenIndex = init;
    }

    /**
     * The onCreateView function to return the view for the fragment
     *
     * @param inflater           inflator object to inflate xml layouts
     * @param container          container
     * @param savedInstanceState Bundle of instance variables
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Injection has to happen first because mTridionManager is passed to the view a few lines
        // below.
        EmiratesModule.getInstance().inject(this);
        // The layout's root must be a GlobalNavigationView, otherwise this cast throws
        // ClassCastException.
        mGlobalNavigationView = (GlobalNavigationView) inflater.inflate(R.layout.activity_global_navigation_drawer, container,
                false);
        // Passing this as the listener is what routes drawer selections back into the on...Select
        // methods of this fragment.
        mGlobalNavigationController = new GlobalNavigationController(
                mGlobalNavigationView, this);
        mGlobalNavigationView.setTridionManager(mTridionManager);
        mGlobalNavigationView.setScreenToLoad(mScreenToLoad);
        return mGlobalNavigationView;
    }

    /**
     * Method to set an orientation listener
     *
     * @param view               view
     * @param savedInstanceState Bundle of instance variables
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Open the drawer for initial screen 3 unless a push notification is pending
        if (mInitialScreenIndex == 3 && !((GlobalNavigationActivity) getActivity()).isPushNotificationAvailable()) {
            mGlobalNavigationView.openNavigationDrawer();
        }
        // Runs after the optional drawer opening above, so the initial screen loads with the
        // drawer already in its final state.
        mGlobalNavigationView.initialScreenToLoad(mInitialScreenIndex);
        //Orientation listener of drawer panel.
        mOrientationEventListener = new OrientationEventListener(view.getContext(), 3) {

            //Opens the tier status overview when the device turns to landscape on the My Account panel.
            @Override
            public void onOrientationChanged(final int orientation) {
                // The null checks on the session, its data and the Skywards id come before the
                // preference lookup and are short-circuited, so the preference key is only built
                // once the id is known. Every condition must hold: landscape, a stored true flag
                // for this user, the drawer reported open, My Account in the content frame, and a
                // non-guest session.
                if (isLandscape(orientation) && mSessionHandler != null && mSessionHandler.getCurrentSessionData() != null
                        && mSessionHandler.getCurrentSessionData().skywardsId != null
                        && getActivity() != null && !getActivity().isFinishing()
                        && PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(TSV_DIALOG + mSessionHandler.getCurrentSessionData().skywardsId, false)
                        && mGlobalNavigationView.isGlobalNavigationDrawerOpen()
                        && getFragmentManager().findFragmentById(R.id.content_frame).getTag().equalsIgnoreCase(MyAccountFragment.class.getSimpleName())
                        && !mSessionHandler.isGuestUser()) {
                        Intent launchPage = new Intent(getActivity(), TierStatusOverviewActivity.class);
                        getActivity().startActivity(launchPage);
                }
            }
        };
        // Enabled here and again in onResume, and disabled in onPause, so sensor callbacks only
        // arrive while the fragment is resumed.
        mOrientationEventListener.enable();
    }

    /**
     * Method to get global navigation view
     *
     * @return Return GlobalNavigationView
     */
    public GlobalNavigationView getGlobalNavigationView() {
        return mGlobalNavigationView;
    }

    /**
     * Method to get Action Bar
     *
     * @return ActionBar
     */
    private ActionBar getActionBar() {
        // Uses the framework ActionBar of the host activity, not a support-library action bar.
        return getActivity().getActionBar();
    }

    /**
     * Method to open Boarding pass activity
     */
    @Override
    public void onBoardingPassSelect() {
        Intent boardingPassIntent = new Intent(getActivity(), BoardingPassActivity.class);
        boardingPassIntent.putExtra("is_intent_from_gobal_navigation", true);
        // Rebuilds the last viewed boarding pass from preferences; any missing key becomes a null
        // extra.
        boardingPassIntent.putExtra("surname", mSharedPreferences.getString("LAST_VIEWED_BP_OWNER_PASSENGER_SURNAME", null));
        boardingPassIntent.putExtra("lastName", mSharedPreferences.getString("LAST_VIEWED_BP_LAST_NAME", null));
        boardingPassIntent.putExtra("pnr", mSharedPreferences.getString("LAST_VIEWED_BP_PNR", null));
        boardingPassIntent.putExtra("eTicketNo", mSharedPreferences.getString("LAST_VIEWED_BP_ETICKET_NO", null));
        boardingPassIntent.putExtra("IS_LAST_VIEWED_BP", true);

        // REORDER_TO_FRONT brings an existing BoardingPassActivity in the task forward instead of
        // stacking a new one.
        boardingPassIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(boardingPassIntent);
        // Must come right after startActivity to apply the slide-up entry animation; 0 means no
        // exit animation.
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);
    }

    /**
     * Method to open My Trip future trip screen
     */
    @Override
    public void onMyTripsSelect() {
        Fragment tripsFragment = getFragmentManager().findFragmentById(R.id.content_frame);
        // Only replaces the content when the trips overview isn't already showing, or when the
        // frame is empty, so reselecting My Trips keeps its current state.
        if (tripsFragment == null || !TripsOverviewFragment.class.getSimpleName().equals(tripsFragment.getTag())) {
            callFragment(TripsOverviewFragment.class, null);
            mIsInitialLoadActivated = true;
            getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_GLOBEL_NAV_PANEL2B_TITLE));
            getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_mytrips));
            getActivity().getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
            // Rebuilds the options menu so it matches the newly shown screen; every screen switch
            // here ends with this call.
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Method to open search Flight screen
     */
    @Override
    public void onBookFlightSelect() {
        // Unlike My Trips, this always replaces the content, even when the search screen is
        // already shown.
        callFragment(SearchFlightFragment.class, null);
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_BOOKFLIGHT));
        getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_fly));
        getActivity().getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Method to open flight status screen
     */
    @Override
    public void onFlightStatusSelect() {
        ((GlobalNavigationActivity) getActivity()).hideGSR();
        // The GSR notification is hidden before the content is switched.
        callFragment(FlightStatusSearchFragment.class, null);
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_NAV_ITEM_FLIGHTSTATUS));
        getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_fly));
        getActivity().getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Left Navigation menu
     * Method to open my account screen
     */
    @Override
    public void onMyAccountSelect() {
        callAccountFragment();
    }



    /**
     * Method to resume the fragment and the orientation listener
     */
    @Override
    public void onResume() {
        super.onResume();
        // The listener is created in onViewCreated, which runs before the first onResume, so it is
        // never null here.
        mOrientationEventListener.enable();
    }

    public void refreshkywardsUserInfoOnPanel() {
        // The controller exists only after onCreateView, hence the guard; the title is still reset
        // to the My Account title afterwards.
        if (mGlobalNavigationController != null) {
            mGlobalNavigationController.displaySkywardsUserInfoOnPanel();
        }
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_GLOBEL_NAV_PANEL3_TITLE));

    }
    /**
     * Method to pause the fragment and the orientation listener
     */
    @Override
    public void onPause() {
        super.onPause();
        mOrientationEventListener.disable();
    }

    /**
     * Method to identify landscape orientation
     *
     * @param orientation to be check as landscape
     * @return true -if it is landscape else return false
     */
    private boolean isLandscape(final int orientation) {
        // Example: 250 falls in 240..300 and 100 falls in 60..120, so both are landscape, while
        // 180 is not. OrientationEventListener reports -1 when the device lies flat, which fails
        // both ranges.
        return (orientation >= (DEGREE_270 - THRESHOLD) && orientation <= (DEGREE_270 + THRESHOLD)) || orientation >= (DEGREE_90 - THRESHOLD) && orientation <= (DEGREE_90 + THRESHOLD);
    }

    /**
     * Method to identify portrait orientation
     *
     * @param orientation to be checked for portrait
     * @return true if it is portrait.
     */
    private boolean isPortrait(final int orientation) {
        // Wraps around zero: 350 falls in 330..360 and 20 falls in 0..30, so both are portrait,
        // while 45 is not.
        return (orientation >= (DEGREE_360 - THRESHOLD) && orientation <= DEGREE_360) || (orientation >= ZERO && orientation <= (ZERO + THRESHOLD));
    }

    /**
     * Method to call MyAccountFragment
     */
    private void callAccountFragment() {
        // Among the screen switches here, only My Account calls show(), so the action bar is
        // visible again when this screen loads.
        getActionBar().show();
        callFragment(MyAccountFragment.class, null);
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_GLOBEL_NAV_PANEL3_TITLE));
        getActionBar().setIcon(getResources().getDrawable(R.drawable.icn_actionbar_myaccount));
        getActivity().getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.white));
        getActivity().invalidateOptionsMenu();
    }


    @Override
    public void onLoginButtonClick() {
        // A guest goes to LoginActivity and a signed-in user goes to MainActivity. Both intents
        // clear the task and finish this activity, so back cannot return to the drawer.
        if (mGlobalNavigationView.isGuest()) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginIntent.putExtra("wasFromDrawerLoginTap", true);
            getActivity().startActivity(loginIntent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        } else {
            Intent mainActivityIntent = new Intent(getActivity(), MainActivity.class);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivityIntent.putExtra("wasFromDrawerLoginTap", true);
            getActivity().startActivity(mainActivityIntent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    /**
     * Handles the back press for the current content fragment.
     *
     * @return true when the drawer is closed, on a second press within two seconds,
     * or when the trips overview handled the back press
     */
    @Override
    public boolean onBackPressed() {
        boolean isMyTrips_CheckCards = false;
        // When isGlobalNavigationDrawerOpen reports false, the press is always handled: it returns
        // true and starts the 2000 ms window.
        if (!mGlobalNavigationView.isGlobalNavigationDrawerOpen()) {
            secondBackPress = true;
            mDoubleBackToExitPressedOnce=true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDoubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            Fragment mCurrentFragment = getFragmentManager().findFragmentById(R.id.content_frame);
            // Only the trips overview gets to consume the press itself; its result becomes the
            // base return value.
            if (mCurrentFragment.getTag().equals(TripsOverviewFragment.class.getSimpleName())) {
                mGlobalNavigationView.openNavigationDrawer();
                isMyTrips_CheckCards = ((TripsOverviewFragment) mCurrentFragment).onBackPressed();
            } else if (mCurrentFragment.getTag().equals(MyAccountFragment.class.getSimpleName())) {
                mGlobalNavigationView.openNavigationDrawer();
            } else if (mCurrentFragment.getTag().equals(SearchFlightFragment.class.getSimpleName())) {
                mGlobalNavigationView.openNavigationDrawer();
            } else if (mCurrentFragment.getTag().equals(FlightStatusSearchFragment.class.getSimpleName())) {
                mGlobalNavigationView.openNavigationDrawer();
            } else if (mCurrentFragment.getTag().equals(UpgradeConfirmationFragment.class.getSimpleName())) {
                mGlobalNavigationView.openNavigationDrawer();
            }
            secondBackPress = isMyTrips_CheckCards;
            // Example: a press at 0 s returns false and a press at 1 s returns true. Each press
            // posts its own reset, so the runnable from the 0 s press clears the flag at 2 s, and
            // a third press at 2.5 s returns false again unless the trips overview handled it.
            if(mDoubleBackToExitPressedOnce) {
             secondBackPress=true;
            }
            mDoubleBackToExitPressedOnce = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDoubleBackToExitPressedOnce = false;
                }
            }, 2000);
            return secondBackPress;
        }
        return secondBackPress;
    }

    @Override
    public void onBookingConfirmShow() {
        // This title comes from the static TridionHelper rather than the injected manager, and it
        // is set before the fragment replacement is committed.
        getActionBar().setTitle(TridionHelper.getTridionString("FL_booking.confirmation.title.text"));
        getActivity().invalidateOptionsMenu();
        callFragment(BookingConfirmationFragment.class, null);
    }

    public void onUpgradeConfirmShow(Bundle upgradeConfirmationBundle) {
        // The bundle reaches the fragment through setArguments inside callFragment.
        callFragment(UpgradeConfirmationFragment.class, upgradeConfirmationBundle);
        getActionBar().setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_SUCCESS));
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Asks the host activity for a short info notification whose text comes from the
     * "notification.PleaseWait.text" key.
     */
    @Override
    public void showGsr() {
        ((GlobalNavigationActivity) getActivity()).showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
    }

    /**
     * This method opens the play store page when user clicks on update app panel
     */
    @Override
    public void openPlaystore() {
        final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
        try {
            // Opens the first string-resource URL with the package name appended. If no activity
            // can handle it, the catch block retries with the second resource.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mGlobalNavigationView.getContext().getResources().getString(R.string.wn_emirates_page_url) + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mGlobalNavigationView.getContext().getResources().getString(R.string.wn_play_store_url) + appPackageName)));
        }
    }

    /**
     * Delegates to the host activity, which owns the GSR notification.
     */
    @Override
    public void hideGsr() {
        ((GlobalNavigationActivity) getActivity()).hideGSR();
    }

    public void callFragment(final Class<? extends Fragment> fragmentClass, final Bundle args) {
        final FragmentManager fragmentManager = getFragmentManager();
        // Looks up an existing instance by its simple-name tag, so each fragment class has at most
        // one tagged instance that gets reused.
        Fragment frag = fragmentManager.findFragmentByTag(createTagFor(fragmentClass));
        if (frag == null) {
            try {
                // newInstance needs a public no-argument constructor; any failure is rethrown with
                // a localized message plus the class name.
                frag = fragmentClass.newInstance();
            } catch (Exception exp) {
                String message = getResources().getString(R.string.global_navigation_fragment_initialization_error) + fragmentClass.getSimpleName();
                throw new RuntimeException(message, exp);
            }

        } else if ((frag instanceof MyAccountFragment) && ((MyAccountFragment) frag).getMyAccountController() != null && ((MyAccountFragment) frag).getMyAccountController().isMyAccountPanelOpened()) {
            ((MyAccountFragment) frag).getMyAccountController().callCancelFromFragment();
        }
        // Null args leave any arguments the reused fragment already had in place.
        if (args != null)
            frag.setArguments(args);
        // The tag set here is the one that onBackPressed, onMyTripsSelect and the orientation
        // listener compare against. commit() is asynchronous, so the new fragment is not in the
        // frame right after this returns.
        fragmentManager.beginTransaction().replace(R.id.content_frame, frag, createTagFor(fragmentClass)).commit();
    }

    private String createTagFor(final Class<? extends Fragment> fragmentClass) {
        // Two fragment classes with the same simple name in different packages would share one
        // tag.
        return fragmentClass.getSimpleName();
    }
    /**
     * Must be called before onCreateView, which forwards the value to the view.
     */
    public void setScreenToLoad(String screenToLoad ){
        mScreenToLoad = screenToLoad;
    }
}
