/*
 * Login screen for both manual entry and remembered credentials. onCreate injects the fields, and
 * onCreateView inflates the LoginView, localizes its labels, and builds a LoginPresenter from the
 * injected services with this fragment as its view, then starts an auto-login or shows the form.
 * The presenter reports back through the LoginPresenter.View methods here: success migrates cached
 * trips and opens the global navigation screen, while failures and notices appear in the child
 * GSRUpdateFragment banner. LoginActivity reads loginPresenter, mSessionHandler, mTridionManager
 * and gsrFragment directly, so all four must be visible to it.
 */
package com.quamevik.emirates.presentation.login;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;

import javax.inject.Inject;
import javax.inject.Named;

import o.AppComponent;
import o.ApplicationRedirectionService;
import o.AuthApi;
import o.AuthFailureHandler;
import o.BaseFragment;
import o.CacheEntry;
import o.ComponentHolder;
import o.ConnectivityUtil;
import o.GlobalAppConfig;
import o.HostActivity;
import o.HybridIbeRepository;
import o.Logger;
import o.LoginPresenter;
import o.LoginStateStore;
import o.LogoutAction;
import o.NotificationRepository;
import o.OldTripsLoader;
import o.ProfileImageRepository;
import o.PushNotificationUtilities;
import o.RememberMeService;
import o.Scheduler;
import o.SessionHandler;
import o.SessionRepository;
import o.TridionManager;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment implements LoginPresenter.View {

    private LoginView loginView;
    LoginPresenter loginPresenter;
    GSRUpdateFragment gsrFragment;

    @Inject @Named("ioScheduler") public Scheduler ioThread;
    @Inject @Named("mainThreadScheduler") public Scheduler mainThread;
    @Inject public LogoutAction logoutAction;
    @Inject public LoginStateStore moduleUpdateProvider;
    @Inject public ConnectivityUtil connectivityUtil;
    @Inject public AuthApi mAuthenticationService;
    @Inject public SessionHandler mSessionHandler;
    @Inject public NotificationRepository notificationRepository;
    @Inject public SessionRepository userRepository;
    @Inject public SWDatabase skywardsDatabase;
    @Inject public RememberMeService mRememberMeService;
    @Inject public ProfileImageRepository profileImageRepository;
    @Inject public SharedPreferences sharedPreferences;
    @Inject public HybridIbeRepository hybridIBERepository;
    @Inject public TridionManager mTridionManager;
    @Inject public ApplicationRedirectionService applicationRedirectionService;
    @Inject public PushNotificationUtilities pushNotificationUtilities;
    @Inject public GlobalAppConfig config;
    @Inject public Object securityEncryptionService;
    /**
     * config and globalAppConfig are injected separately, and onLoginSuccess writes flags through
     * both.
     */
    @Inject public GlobalAppConfig globalAppConfig;
    @Inject public AuthFailureHandler authenticationFailureProcessor;
    @Inject public OldTripsLoader oldTripsLoader;

    private ActionBarAcceptClose.AcceptCloseListener actionBarListener = new ActionBarAcceptClose.AcceptCloseListener() {

        @Override
        public final void onAccept() {
            Logger.debug("Accept button clicked by user");
        }

        @Override
        public final void onClose() {
            // If the activity is already gone nothing happens; otherwise closing goes through
            // onBackPressed, so LoginActivity's in-progress login checks apply to the close button
            // too.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.onBackPressed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ComponentHolder.appComponent;
        // ComponentHolder.appComponent must be set before this fragment is created, or onCreate
        // throws.
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        new ActivityContextModule(this);
        appComponent.fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        loginView = (LoginView) inflater.inflate(2131493059, container, false);
        loginView.setSplashVisible(true);

        // Looked up in the child fragment manager once the layout that declares it is inflated;
        // the banner methods below rely on it being present.
        gsrFragment = (GSRUpdateFragment) getChildFragmentManager().findFragmentById(R.id.gsr_fragment_login);

        TridionManager tridionManager = this.mTridionManager;
        // Labels are localized only when injection supplied mTridionManager.
        if (tridionManager != null) {
            loginView.membershipField.setHint(tridionManager.getContent("login.membershipnumber.placeholder"));
            loginView.passwordField.setHint(tridionManager.getContent("login.password.placeholder"));
            loginView.loginButton.setText(tridionManager.getContent("myAccount.login.login.btn.title"));

            ((TextView) loginView.findViewById(R.id.login_button_forgotten)).setText(
                    tridionManager.getContent("myAccount.login.I.Forgot"));

            ((TextView) loginView.findViewById(R.id.login_instruct)).setText(
                    tridionManager.getContent("myAccount.login.skywardsLoginInstruct"));
        }

        loginPresenter = new LoginPresenter(
                mAuthenticationService,
                mSessionHandler,
                mRememberMeService,
                connectivityUtil,
                sharedPreferences,
                pushNotificationUtilities,
                loginView,
                this,
                this.mTridionManager,
                notificationRepository,
                userRepository,
                skywardsDatabase,
                profileImageRepository,
                moduleUpdateProvider,
                applicationRedirectionService,
                ioThread,
                mainThread,
                logoutAction,
                securityEncryptionService,
                authenticationFailureProcessor
        );

        // The presenter gets the host activity through a field set after construction, not through
        // its constructor.
        loginPresenter.activity = getActivity();

        ActionBarAcceptClose actionBarAcceptClose = loginView.findViewById(R.id.actionbar_header);
        actionBarAcceptClose.showCloseOnly();
        actionBarAcceptClose.setTitle(mTridionManager.getContent("myAccount.login.skywardsLoginTitle"));
        actionBarAcceptClose.bringToFront();
        actionBarAcceptClose.setListener(actionBarListener);

        // Auto-login with remembered credentials, otherwise show the manual login form
        if (loginPresenter != null) {
            LoginPresenter presenter = loginPresenter;
            // Auto-login needs remember-me turned on and a launch that did not come from the
            // upgrade flight.
            if (presenter.rememberMeService.isRememberMeEnabled() && presenter.view.isNotFromUpgradeFlight()) {
                // Online, it logs in with the stored credentials, copies them into the form and
                // keeps the splash up while the request runs. Offline, it restores the session for
                // the stored Skywards ID and reports success with no server call; if
                // getStoredSkywardsId returns null, nothing happens and the splash set above stays
                // visible.
                if (presenter.connectivityUtil.isConnected()) {
                    if (presenter.connectivityUtil.isConnected()) {
                        presenter.login(presenter.rememberMeService.getSkywardsId(), presenter.rememberMeService.getPassword(), true);
                        String skywardsId = presenter.rememberMeService.getSkywardsId();
                        if (skywardsId != null && !skywardsId.isEmpty()) {
                            presenter.loginView.setSkywardsId(skywardsId);
                        }
                        String password = presenter.rememberMeService.getPassword();
                        if (password != null && !password.isEmpty()) {
                            presenter.loginView.setPassword(password);
                            // Focus goes to the inner input of the custom password field.
                            presenter.loginView.passwordField.inputField.requestFocus();
                        }
                        presenter.loginView.setSplashVisible(true);
                    } else {
                        presenter.handleOffline();
                    }
                } else {
                    String storedSkywardsId = presenter.getStoredSkywardsId();
                    if (storedSkywardsId != null) {
                        presenter.sessionHandler.restoreSession(storedSkywardsId);
                        presenter.view.onLoginSuccess(storedSkywardsId);
                    }
                }
            } else {
                // Manual path: prefills a non-empty remembered ID and shows the form in place of
                // the splash.
                String skywardsId = presenter.rememberMeService.getSkywardsId();
                if (skywardsId != null && !skywardsId.isEmpty()) {
                    presenter.loginView.setSkywardsId(skywardsId);
                }
                presenter.loginView.setSplashVisible(false);
                presenter.view.hideLoginView();
            }
        }

        if (loginPresenter != null) {
            // Resets the click listener's isClicked flag, just as the forgot-password branch of
            // LoginView's listener does.
            loginPresenter.loginView.clickListener.isClicked = false;
        }
        return loginView;
    }

    @Override
    public void onDestroyView() {
        // Disposes every presenter subscription, including a logout started from
        // LoginActivity.onBackPressed; this depends on onCreateView having set loginPresenter.
        loginPresenter.disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public final boolean isNotFromUpgradeFlight() {
        // With no activity attached this returns true, so the launch is treated as not coming from
        // the upgrade flight.
        return getActivity() == null || !getActivity().getIntent().getBooleanExtra("extra_is_from_upgrade_flight", false);
    }

    @Override
    public final void startTridionUpdate() {
        // The web-update flag in the TRIDION preferences is cleared before the background work is
        // queued with job id 103.
        getActivity().getApplicationContext().getSharedPreferences("TRIDION", Context.MODE_PRIVATE).edit().putBoolean("rememberUpdateTridionFromWeb", false).apply();
        Intent intent = new Intent(getActivity(), TridionBackgroundService.class);
        TridionBackgroundService.enqueueWork(getContext(), TridionBackgroundService.class, 103, intent);
    }

    @Override
    public final void onLoginSuccess(String skywardsId) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Hybrid booking state is reset before any further session work.
        hybridIBERepository.reset();

        config.setBoolean("IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE", false);

        // Trip migration runs once per ID: for skywardsId "123" the key is
        // "KEY_VERSION_CHAGE_TRIPS123", and a null ID gives "KEY_VERSION_CHAGE_TRIPSnull".
        if(!PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("KEY_VERSION_CHAGE_TRIPS".concat(String.valueOf(skywardsId)),false)){
            //Based on Skywards ID and new key, converting the old trips to new format acceptable by our Android App
            OldTripsLoader oldTripsLoader = this.oldTripsLoader;
            SessionHandler mSessionHandler = this.mSessionHandler;
            // The done flag is written through globalAppConfig before the conversion runs, and
            // both this key and the cache key use the session user's ID rather than the skywardsId
            // argument.
            globalAppConfig.setBoolean(new StringBuilder("KEY_VERSION_CHAGE_TRIPS").append(mSessionHandler.getUser().skywardsId).toString(), true);
            String cacheKey = new StringBuilder("retrieveMySkywards.json").append(mSessionHandler.getUser().skywardsId).toString();
            CacheEntry cacheEntry = oldTripsLoader.cache.get(cacheKey);
            if (cacheEntry != null) {
                String cachedJson = cacheEntry.data;
                if (cachedJson != null) {
                    try {
                        // Rewraps {"trips":[…]} as
                        // {"response":{"skywardsDomainObject":{"trips":[…]}}} under the same cache
                        // key, stamped now. A missing or non-array "trips" throws and is logged
                        // below, and the cache entry is left as it was.
                        JSONArray trips = new JSONObject(cachedJson).getJSONArray("trips");
                        if (trips != null) {
                            JSONObject domainObject = new JSONObject();
                            domainObject.put("trips", trips);
                            JSONObject skywardsObject = new JSONObject();
                            skywardsObject.put("skywardsDomainObject", domainObject);
                            JSONObject responseObject = new JSONObject();
                            responseObject.put("response", skywardsObject);
                            oldTripsLoader.cache.put(cacheKey, responseObject.toString(), DateTime.now());
                        }
                    } catch (Exception e) {
                        Logger.error(e, "mapOldTripToNewTrip");
                    }
                }
            }
        }

        // The success callback moves on only if the session handler reports a login; otherwise it
        // shows the offline failure banner.
        if ((mSessionHandler != null && mSessionHandler.isLoggedIn())) {
            config.setBoolean("LOGGED_IN_AS_GUEST", false);
            Logger.info("Attempt : clease all the attemp");

            Activity activity2 = getActivity();
            if (activity2 == null) {
                return;
            }
            Logger.debug("inside result");

            Intent startActivityIntent;

            // Launches from the upgrade flight open GlobalNavigationActivity's upgrade entry, and
            // all others open its default one.
            if(getActivity().getIntent().getBooleanExtra("extra_is_from_upgrade_flight", false)){
                startActivityIntent = GlobalNavigationActivity.newUpgradeIntent(getActivity());
            } else{
                startActivityIntent = GlobalNavigationActivity.newDefaultIntent(getActivity());
            }
            startActivity(startActivityIntent);
            // Finishing removes the login screen from the back stack, so Back from navigation does
            // not return to it.
            activity2.finish();
        } else {
            GSRNotification.Type type = GSRNotification.Type.GSR_FAIL;
            String message = mTridionManager.getContent("app.EKSyncServiceManager.internet_connection_offline");
            GSRUpdateFragment fragment = gsrFragment;
            fragment.notificationView.show(type, message, "");
            fragment.notificationView.setPullToDismissText(fragment.mTridionManager.getContent("Pull_Up_To_Dismiss"));
        }
    }

    @Override
    public final void hideLoginView() {
        // Guards against calls made before the view is created.
        if (loginView == null) {
            return;
        }
        loginView.setSplashVisible(false);
    }

    @Override
    public final void openSignUp() {
        Activity activity1 = getActivity();
        if (activity1 == null) {
            return;
        }
        LoginActivity activity = (LoginActivity) activity1;
        Intent signUpIntent = new Intent(activity, HostActivity.class);
        // If HostActivity is already in the task, the activities above it are finished and it is
        // brought to the front.
        signUpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(signUpIntent);
        activity.overridePendingTransition(2130772020, 0);
    }

    @Override
    public final void showGsrError(GSRNotification.Type type, String message) {
        GSRUpdateFragment fragment = gsrFragment;
        fragment.notificationView.show(type, message, null);
        fragment.notificationView.setPullToDismissText(fragment.mTridionManager.getContent("Pull_Up_To_Dismiss"));
    }

    @Override
    public final void dismissGsr() {
        gsrFragment.notificationView.dismiss();
    }

    @Override
    public final void clearSessionData() {
        // Cancels every notification this app has posted.
        NotificationManager nowNotificationsLoader = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nowNotificationsLoader != null) {
            nowNotificationsLoader.cancelAll();
        }

        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            // Null callbacks mean both removals run without completion notice; flush then writes
            // the cookie state to storage.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        }
    }

}
