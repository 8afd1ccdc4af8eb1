/*
 * Drives the side navigation panel: it forwards menu taps to a host listener, shows either the
 * signed-in member's name and tier or the guest layout, runs logout, and decides at construction
 * whether to ask the server for a newer app version. The two-argument constructor does the real
 * work: it links the view, fills the panel, reads two timestamps from the default
 * SharedPreferences and may call checkUpdate. checkUpdate shows a three-button dialog when the
 * installed versionName differs from the server's. Logout runs from onLogoutAlertConfirm to
 * clearOnLogout, which clears local data on a background thread and then notifies the listener on
 * the UI thread. Injected services are ready before any other constructor code, because the
 * no-argument constructor injects them first.
 */
package com.quamevik.emirates.presentation.globalnavigation;

import bolts.Continuation;
import bolts.Task;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.model.GetAppVersionBasedTextEntity;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DateUtility;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IApplicationProfileServices;

import java.text.MessageFormat;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * A Global navigation controller to alter items on panel. and get user from the service and update name on panel
 */
public class GlobalNavigationController implements GlobalNavigationView.GlobalNavigationViewListener {

    private static final String TAG = "GlobalNavigationCntrlr";

    public static final int MY_TRIPS_FRAGMENT = 0;
    public static final int BOOK_FLIGHT_FRAGMENT = 1;
    public static final int FLIGHT_STATUS_FRAGMENT = 2;
    public static final int MY_ACCOUNT_FRAGMENT = 3;

    private GlobalNavigationView mGlobalNavigationView;
    @Inject
    protected IAuthenticationService mAuthenticationService;
    private Context mContext;

    /**
     * These keys are passed to mTridionManager.getValueForTridionKey to fetch the texts of the
     * update dialog. The title text is expected to contain PLACE_HOLDER.
     */
    public static final String TRIDION_WHATS_NEW_DIALOG_TITLE                = "common.VersionUpdate.Title";
    public static final String TRIDION_WHATS_NEW_DIALOG_DOWNLOAD_BTN = "common.VersionUpdate.Download";
    public static final String TRIDION_WHATS_NEW_DIALOG_REMINDER_BTN = "common.VersionUpdate.RemindMe";
    public static final String TRIDION_WHATS_NEW_DIALOG_IGNORE_BTN =   "common.VersionUpdate.Ignore";

    public static final String PLACE_HOLDER                           = "{ver_no}";
    /**
     * These are SharedPreferences keys holding timestamps in milliseconds. SERVER_CHECK is the
     * time an update dialog was last shown. IGNORE_CHECK is the time "remind me later" was last
     * tapped, or -1 once a weekly check has cleared it.
     */
    private static final String SERVER_CHECK                            = "server_check";
    private static final String IGNORE_CHECK                            = "ignore_check";

    /**
     * Only WEEKLY changes how checkUpdate behaves: after it shows the dialog, it also resets
     * IGNORE_CHECK.
     */
    private static final int DAILY                               = 0;
    private static final int WEEKLY                                    = 1;

    @Inject
    protected ISkywardsMemberService mSkywardsMemberService;
    @Inject
    protected IRememberMeService mRememberMeService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected IGTMUtilities mGTMUtilities;
    @Inject
    protected ITridionManager mTridionManager;
    @Inject
    protected IApplicationProfileServices mApplicationProfileService;
    private GlobalNavigationControllerListener mListener;

	public GlobalNavigationController() {
		EmiratesModule.getInstance().inject(this);
	}

    /**
     * Registered only on the guest path of onLoginButtonTouch. Once the drawer has closed, it runs
     * the same sequence as a confirmed logout.
     */
    private GlobalNavigationView.GlobalNavigationCloseListener mGlobalNavigationCloseListener = new GlobalNavigationView.GlobalNavigationCloseListener() {
        @Override
        public void onGlobalNavigationClosed() {
            onLogoutAlertConfirm();
        }
    };

    /**
     * With a null view, no listener is stored and the panel is neither set up nor checked for
     * updates. The object then holds only its injected services.
     */
    public GlobalNavigationController(GlobalNavigationView globalNavigationView, GlobalNavigationControllerListener listener) {
		this();
        if (globalNavigationView != null) {
            mGlobalNavigationView = globalNavigationView;
            mGlobalNavigationView.setGlobalNavigationViewListener(this);
            mListener = listener;
        }
        if (mGlobalNavigationView == null) {
            return;
        }
        displaySkywardsUserInfoOnPanel();
        // readValue returns -1 for a key that was never stored.
        long value = readValue(SERVER_CHECK);
        long value1 = readValue(IGNORE_CHECK);

        //if there is no existing value present saved in the app
        if (value1 == -1 && value == -1) {
            checkUpdate(DAILY);
        } else {
            //if user presses on "remind me later" , and if that is older than a week check for updates
            if (value1 > 0 && (new DateUtility().getDateDifference(value1, System.currentTimeMillis()) > 7)) {
                //check for the updates
                checkUpdate(WEEKLY);
            } else if (value1 == -1 && (new DateUtility().getDateDifference(value, System.currentTimeMillis()) >= 1)) {
                // Worked cases: "remind me" tapped 3 days ago gives value1 > 0 with a difference
                // of 3, and 3 is not above 7, so no check runs; after 8 days the weekly check
                // runs. With value1 == -1 and SERVER_CHECK older than one unit, the daily check
                // runs. A value1 within 7 of now takes neither branch.
                checkUpdate(DAILY);
            }
        }
    }

	/**
	 * The version request is asynchronous, and failures are dropped. SERVER_CHECK is written only
	 * when the dialog is actually shown, so matching versions leave the timestamp unchanged and
	 * the daily rule fires again on the next construction.
	 */
	private void checkUpdate(final int type) {
        mApplicationProfileService.getAppLatestVersion(new IApplicationProfileServices.IApplicationVersionCheckCallback() {
            @Override
            public void onSuccess(GetAppVersionBasedTextEntity getAppVersionBasedTextEntity) {
                PackageInfo pInfo;
                try {
                    // Flags 0 asks for basic package info about this app itself.
                    // NameNotFoundException is caught below, and in that case no dialog appears.
                    pInfo = mGlobalNavigationView.getContext().getPackageManager().getPackageInfo(mGlobalNavigationView.getContext().getPackageName(), 0);
                    final String strInstalledVersion = pInfo.versionName;
                    // This is a plain string comparison, so any difference shows the dialog, even
                    // when the server reports an older version.
                    if (!strInstalledVersion.equals(getAppVersionBasedTextEntity.flyDomainObject.version)) {
                        //show dialog.
                        writeValue(SERVER_CHECK, System.currentTimeMillis());
                        // Clearing IGNORE_CHECK returns the controller to the daily rule on later
                        // launches.
                        if (type == WEEKLY) {
                            writeValue(IGNORE_CHECK, -1);
                        }
                        String title = mTridionManager.getValueForTridionKey(TRIDION_WHATS_NEW_DIALOG_TITLE);
                        // Replaces every literal "{ver_no}" in the title. For example, "Version
                        // {ver_no} is out" with server version "5.2" becomes "Version 5.2 is out".
                        title = title.replace(PLACE_HOLDER, getAppVersionBasedTextEntity.flyDomainObject.version);
                        // The buttons are given in this order: download, remind later, ignore.
                        // Each one logs an event through mGTMUtilities before dismissing the
                        // dialog.
                        Dialog alert = DialogUtil.get3ButtonAlertDialogWithTitle(
                                mGlobalNavigationView.getContext(),
                                title,
                                getAppVersionBasedTextEntity.flyDomainObject.text,
                                mTridionManager.getValueForTridionKey(TRIDION_WHATS_NEW_DIALOG_DOWNLOAD_BTN),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // MessageFormat fills {0} with the installed version and
                                        // {1} with the server version to build the analytics
                                        // label.
                                        mGTMUtilities.onVersionUpdate(MessageFormat.format("Download : {0} to {1}", strInstalledVersion, getAppVersionBasedTextEntity.flyDomainObject.version));
                                        //open playstore
                                        mListener.openPlaystore();
                                        dialog.dismiss();
                                    }
                                }, mTridionManager.getValueForTridionKey(TRIDION_WHATS_NEW_DIALOG_REMINDER_BTN),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mGTMUtilities.onVersionUpdate(MessageFormat.format("Remind Me Later : {0}", strInstalledVersion));
                                        // Storing the current time here makes the next
                                        // construction use the 7-day WEEKLY rule instead of the
                                        // daily one.
                                        writeValue(IGNORE_CHECK, System.currentTimeMillis());
                                        dialog.dismiss();
                                    }
                                },
                                mTridionManager.getValueForTridionKey(TRIDION_WHATS_NEW_DIALOG_IGNORE_BTN),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Ignore only logs and writes no timestamp, so the daily
                                        // rule may show the dialog again after a day.
                                        mGTMUtilities.onVersionUpdate(MessageFormat.format("Ignore : {0}", strInstalledVersion));
                                        dialog.dismiss();
                                    }
                                }
                        );
                        alert.show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // a failed version check is silently skipped
            }
        });
    }

    /**
     * The default of -1 marks "never stored". This method needs mGlobalNavigationView to be
     * non-null because it takes its context from the view.
     */
    private long readValue(String name) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mGlobalNavigationView.getContext());
        long fromPreference = preferences.getLong(name, -1);
        return fromPreference;
    }

    private void writeValue(String name, long value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mGlobalNavigationView.getContext());
        SharedPreferences.Editor editor = prefs.edit();
        // commit() writes synchronously, and its boolean result is not checked.
        editor.putLong(name, value).commit();
    }

    /**
     * A guest gets the guest layout. A signed-in user's panel is filled only when session data
     * exists. tierType must match the name of a TierType constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    public void displaySkywardsUserInfoOnPanel() {
        if (mSessionHandler.isGuestUser()) {
            mGlobalNavigationView.setUpForGuest();
        } else {
            if (mSessionHandler.getCurrentSessionData() != null) {
                //set skyward tier and name .
                mGlobalNavigationView.setUserName(mSessionHandler.getCurrentSessionData().firstName, mSessionHandler.getCurrentSessionData().lastName);
                mGlobalNavigationView.setGlobalNavigationViewBackground(TierType.valueOf(mSessionHandler.getCurrentSessionData().tierType));
                mGlobalNavigationView.setUpLogoutButton();
            }
        }
    }
    /**
     * The context set here is used only by clearOnLogout, as a fallback when there is no view.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * This and the following view callbacks forward directly to mListener, which only the
     * two-argument constructor sets, and only when it receives a non-null view.
     */
    @Override
    public void onShowBoardingPass() {
        mListener.onBoardingPassSelect();
    }

    @Override
    public void onMyTripsSelect() {
        mListener.onMyTripsSelect();
    }

    @Override
    public void onBookFlightSelect() {
        mListener.onBookFlightSelect();
    }

    @Override
    public void onFlightStatusSelect() {
        mListener.onFlightStatusSelect();
    }

    @Override
    public void onMyAccountSelect() {
        mListener.onMyAccountSelect();
    }


    /**
     * The choice of branch depends on the view's own isGuest flag, not on mSessionHandler.
     */
    @Override
    public void onLoginButtonTouch() {
        if (!mGlobalNavigationView.isGuest()) {
            //close drawer
            mGlobalNavigationView.closeNavigationDrawer();
            //show logout confirmation alert
            mGlobalNavigationView.showLogoutAlert();
        } else {
            mGlobalNavigationView.setGlobalNavigationCloseListener(mGlobalNavigationCloseListener);
            mGlobalNavigationView.closeNavigationDrawer();
        }

    }

    /**
     * Success and failure both lead to clearOnLogout, so local data is cleared whatever the server
     * replies.
     */
    @Override
    public void onLogoutAlertConfirm() {
        //Show Gsr Screen
        mListener.showGsr();

        mAuthenticationService.logout(new IAuthenticationService.LogoutCallback() {
            @Override
            public void onSuccess() {
                clearOnLogout();
            }

            @Override
            public void onFailure() {
                clearOnLogout();
            }
        });
    }

    /**
     * Clear the share pref data & call on GTM class for tracking the logout functionality
     */
    private void clearOnLogout() {
        // The cleanup runs on a Bolts background thread. continueWith runs its continuation
        // whether or not that work threw, and it does so on the UI thread.
        Task.callInBackground(new Callable<Void>() {
                      @Override
                      public Void call() throws Exception {
                          mGTMUtilities.onLogoutSuccess();
                          // Prefers the view's context and falls back to the one given to
                          // setContext.
                          clearSharedPref(mGlobalNavigationView != null ? mGlobalNavigationView.getContext() : mContext);
                          mRememberMeService.forget(false);
                          return null;
                      }
                  }
        ).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (mListener != null) {
                    // The host is first told to open login, then told to hide the progress screen
                    // that onLogoutAlertConfirm showed.
                    mListener.onLoginButtonClick();
                }
                mListener.hideGsr();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);

    }

    /**
     * Removes the key "nationality_passport" followed by the current sessionId; for a session "s1"
     * the key is "nationality_passport" + "s1". It does nothing when session data is already null.
     */
    private void clearSharedPref(Context context) {
        //remove the stored passport nationality of the current session
        if (mSessionHandler.getCurrentSessionData() != null) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            String pref_key = "nationality_passport" + mSessionHandler.getCurrentSessionData().sessionId;
            sharedPref.edit().remove(pref_key).commit();
        }
    }

    @Override
    public void onBookingConfirmShow() {
        mListener.onBookingConfirmShow();
    }

    /**
     * Callbacks the host screen implements. The controller calls them for navigation, the Play
     * Store link, and the showGsr/hideGsr pair around logout.
     */
    public  interface GlobalNavigationControllerListener{
        void onMyTripsSelect();

        void onBoardingPassSelect();

        void onBookingConfirmShow();

        void onBookFlightSelect();

        void onFlightStatusSelect();

        void onMyAccountSelect();

        void onLoginButtonClick();

        void showGsr();

        void hideGsr();

        boolean onBackPressed();

        void openPlaystore();
    }


}
