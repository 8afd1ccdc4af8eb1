/*
 * Runs the membership sign-up screen. onCreate injects the services, onCreateView inflates a
 * RegisterSkywardsView, and a RegisterSkywardsPresenter is built from that view, this fragment and
 * the injected services. The presenter calls back here to open pickers, terms, login or global
 * navigation, to show notifications and to read intent flags. Picker and terms replies come back
 * through onActivityResult and go to the view or the presenter. Form fields are written to the
 * Bundle on save and put back by restoreState once the view exists, and the presenter is
 * unsubscribed when the view is destroyed.
 */
package com.quamevik.emirates.presentation.registerskywards;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.injection.modules.ActivityContextModule;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.termsconditions.TermsConditionsActivity;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActivateSkywardsAccountService;
import common.AnalyticsWrapper;
import common.AppCache;
import common.AppComponent;
import common.BaseActivity;
import common.BaseFragment;
import common.ComponentHolder;
import common.CountryPicker;
import common.GetKeyAction;
import common.HybridIbeRepository;
import common.Logger;
import common.NotificationHost;
import common.NotificationRepository;
import common.PushNotificationUtilities;
import common.RegisterSkywardsMemberUseCase;
import common.RegisterSkywardsMemberViaSsoUseCase;
import common.RegisterSkywardsNavigation;
import common.RegisterSkywardsPresenter;
import common.RememberMeService;
import common.SessionHandler;
import common.SwrveWrapper;
import common.ThreadScheduler;
import common.TridionManager;

import org.joda.time.LocalDate;

/**
 * Fills both presenter callback roles, so a single `this` given to the presenter serves as
 * listener and as navigation target.
 */
public class RegisterSkywardsFragment extends BaseFragment implements RegisterSkywardsPresenter.Listener, RegisterSkywardsNavigation {

    /**
     * Built in onCreateView because it needs the inflated view, so it exists only once a view has
     * been created.
     */
    private RegisterSkywardsPresenter presenter;
    private RegisterSkywardsView registerSkywardsView;
    /**
     * These public fields are set by the inject call in onCreate and stay null until it runs.
     */
    @Inject
    public ActivateSkywardsAccountService activateSkywardsAccountService;
    @Inject
    public RememberMeService mRememberMeService;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    @Named("ioScheduler")
    public ThreadScheduler ioThread;
    @Inject
    @Named("mainThreadScheduler")
    public ThreadScheduler mainThread;
    @Inject
    public GetKeyAction getKeyAction;
    @Inject
    public NotificationRepository notificationRepository;
    @Inject
    public AnalyticsWrapper analyticsWrapper;
    @Inject
    public SwrveWrapper swrveWrapper;
    @Inject
    public RegisterSkywardsMemberUseCase registerSkywardsMemberUseCase;
    @Inject
    public RegisterSkywardsMemberViaSsoUseCase registerSkywardsMemberViaSsoUseCase;
    @Inject
    public HybridIbeRepository hybridIBERepository;
    @Inject
    public PushNotificationUtilities pushNotificationUtilities;
    @Inject
    public SessionHandler sessionHandler;
    @Inject
    public AppCache emiratesCache;
    @Inject
    public TridionTripsUtils mTridionTripUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the screen name is already in place while the base class
        // creates itself.
        setScreenName("/ Guest / Membership / Join Membership Club");
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ComponentHolder.component;
        // Injection needs the shared component to be set up first; without it, creation stops here
        // with an explicit message instead of failing later on a null field.
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        AppComponent component = appComponent;
        new ActivityContextModule(this);
        // Fills every @Inject field; it must run before onCreateView, which hands those fields to
        // the presenter.
        component.getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated by resource ID, and the cast only works if its root is a
        // RegisterSkywardsView.
        registerSkywardsView = (RegisterSkywardsView) inflater.inflate(2131493198, container, false);
        registerSkywardsView.setLabels(mTridionManager);

        // `this` fills the callback slot, so presenter results come back to the navigation and
        // notification methods below.
        presenter = new RegisterSkywardsPresenter(activateSkywardsAccountService, mRememberMeService, mTridionManager, registerSkywardsView,
            this, notificationRepository, getKeyAction, ioThread, mainThread, analyticsWrapper, swrveWrapper, registerSkywardsMemberUseCase, registerSkywardsMemberViaSsoUseCase);
        registerSkywardsView.setCurrencySelectorClickListener(this);
        // Casts the host to BaseActivity to reach its support action bar, so this fragment only
        // works inside a BaseActivity.
        registerSkywardsView.setUpActionBar(((BaseActivity) getActivity()).getSupportActionBar(), mTridionManager);
        return registerSkywardsView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Before API 17 onViewStateRestored is not available, so the state is restored here
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later the same call runs from onViewStateRestored instead, so state is
            // restored exactly once on any version.
            restoreState(savedInstanceState);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view's lifetime because the presenter was built around this view instance; a
        // recreated view gets a new presenter.
        presenter.unsubscribe();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is read as the terms screen's reply, whatever the request code; if the
        // extra is missing, terms become not accepted.
        if (resultCode == Activity.RESULT_OK) {
            boolean isTermsAccepted = data.getBooleanExtra("isTermsAccepted", false);
            registerSkywardsView.setTermsAcceptStatus(isTermsAccepted);
        }
        // 1005: residence country picker, 1006: phone number country picker
        if (requestCode == 1005 && resultCode == 1) {
            // A locale with only a country part makes getDisplayName return the country name in
            // the device language; for example, code "FR" shows "France" on an English device.
            Locale countryLocale = new Locale("", data.getStringExtra("PICKER_CODE_SELECTED"));
            registerSkywardsView.setCountry(countryLocale.getDisplayName());
            registerSkywardsView.setCountryCode(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
        if (requestCode == 1006
            && resultCode == 1) {
            // The phone country code goes to the presenter, while the residence country is set
            // straight on the view.
            presenter.setPhoneNumberCountry(data.getStringExtra("PICKER_CODE_SELECTED"));
        }
    }

    /**
     * Reads the same keys onSaveInstanceState writes, so a key renamed in one method must be
     * renamed in the other; a null bundle (first creation) leaves the form as inflated.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            registerSkywardsView.setCountry(savedInstanceState.getString("country"));
            registerSkywardsView.setEmail(savedInstanceState.getString("email"));
            registerSkywardsView.setFirstName(savedInstanceState.getString("firstName"));
            registerSkywardsView.setLastName(savedInstanceState.getString("lastName"));
            registerSkywardsView.setDateOfBirth((LocalDate) savedInstanceState
                .getSerializable("dateOfBirth"));
            registerSkywardsView.setIndexOfTitle(savedInstanceState.getInt("title"));
            registerSkywardsView.setTermsAcceptStatus(savedInstanceState.getBoolean("isTermsAccepted"));
            registerSkywardsView.setMembershipText(savedInstanceState.getString("skywaredMemberShipId"));
            // The password is never saved, so after a restore it is always empty.
            registerSkywardsView.setPassword("");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("country", registerSkywardsView.getCountry());
        outState.putString("email", registerSkywardsView.getEmail());
        outState.putString("firstName", registerSkywardsView.getFirstName());
        outState.putString("lastName", registerSkywardsView.getLastName());
        // LocalDate is stored as a Serializable and cast back to LocalDate in restoreState.
        outState.putSerializable("dateOfBirth", registerSkywardsView.getDateOfBirth());
        outState.putInt("title", registerSkywardsView.getSelectedIndexOfTitle());
        outState.putBoolean("isTermsAccepted", registerSkywardsView.isTermsAccepted());
        outState.putString("skywaredMemberShipId", registerSkywardsView.getMembershipNumber());
    }

    @Override
    public final void finishActivity() {
        getActivity().finish();
    }

    @Override
    public final void openTermsConditions() {
        Intent intent = TermsConditionsActivity.createIntent(getActivity(), "programrules");
        getActivity().startActivityForResult(intent, 0);
        getActivity().overridePendingTransition(2130772020, 0);
    }

    @Override
    public final void navigateToGlobalNavigation() {
        // Reached only after login succeeds, so an invalid session is treated as a programming
        // error and stops here.
        if (!sessionHandler.isValid()) {
            throw new IllegalStateException(String.valueOf("Session is not valid. After login success the session must be valid."));
        }
        // Clears hybridIBERepository and all notifications, both through the utility and through
        // the system NotificationManager, before leaving the screen.
        hybridIBERepository.clear();
        pushNotificationUtilities.cancelNotifications();
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The cleanup above runs even when the fragment is detached; only the navigation below
        // needs the activity.
        if (getActivity() == null) return;
        boolean calledFromGlobalNav = getActivity().getIntent().getBooleanExtra("extra_from_global_nav", false);
        // When the global navigation screen opened this one, returning RESULT_OK to it is enough;
        // otherwise that screen is started fresh.
        if (calledFromGlobalNav) {
            Logger.debug("Found called from Global Nav");
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), GlobalNavigationActivity.class);
            // Result code 91 is set before finish so the calling screen receives it.
            getActivity().setResult(91);
            getActivity().finish();
            // startActivity still works after finish() because the activity is only marked as
            // finishing, not yet destroyed.
            startActivity(intent);
            getActivity().overridePendingTransition(2130772004, 0);
            setJoinResultIfRequested();
        }
    }

    @Override
    public final void openLogin(String username) {
        if (getActivity() == null) return;
        getActivity().finish();
        getActivity().overridePendingTransition(2130772004, 0);
        setJoinResultIfRequested();
        // Login opens through LoginActivity.newSsoIntent with the username the presenter supplies.
        Intent intent = LoginActivity.newSsoIntent(getContext(), username);
        startActivity(intent);
    }

    @Override
    public final void showNotification(GSRNotification.Type warningNotification, String message) {
        ((NotificationHost)getActivity()).showNotification(warningNotification, message);
    }

    @Override
    public final void closeNotification() {
        ((NotificationHost)getActivity()).closeNotification();
    }

    @Override
    public final boolean getBooleanFlag(String key) {
        // Lets the presenter read flags from the launching intent; a missing key reads as false.
        return getActivity().getIntent().getBooleanExtra(key, false);
    }

    @Override
    public final void refreshTridionContent() {
        Context context = getActivity().getApplicationContext();
        // The flag is written with apply(), which returns at once and stores in the background,
        // and the service work is queued right after.
        SharedPreferences sharedPreferences = context.getSharedPreferences("TRIDION", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("rememberUpdateTridionFromWeb", false);
        editor.apply();

        Intent IntentService = new Intent(getActivity(), TridionBackgroundService.class);
        // With JobIntentService-style enqueueWork, every enqueue for one service class must use
        // the same job ID, here 103.
        TridionBackgroundService.enqueueWork(getContext(), TridionBackgroundService.class,
                103, IntentService);
    }

    @Override
    public final void openMobileCountryPicker(String countryCode) {
        // The phone-code picker lists countries from mTridionTripUtils, preselects the given code
        // and passes 2 where the residence picker passes 1; its reply arrives under request code
        // 1006.
        ArrayList<String> countryList = mTridionTripUtils.getMobileCountryListFromTridionWithShotNames();
        Intent intent = CountryPicker.createIntent(getActivity(), mTridionManager.getText("cm.fly.flightstatus.countrycode.mobile"),
            mTridionManager.getText("search"), countryCode, countryList, 2, "Login", "");
        // CLEAR_TOP reuses a picker already in the task and closes anything above it, instead of
        // stacking a second picker.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1006);
        getActivity().overridePendingTransition(2130772020, 0);
    }

    private void setJoinResultIfRequested() {
        // A missing extra or a detached fragment means no result is set.
        if (getActivity() != null && getActivity().getIntent().getBooleanExtra("why_to_join_in_emirates", false)) {
            getActivity().setResult(91);
        }
    }

    @Override
    public final void openCountryPicker() {
        ArrayList<String> countryList = mTridionManager.getCountryList();
        // Preselects the country code already held by the view; the reply arrives under request
        // code 1005.
        Intent intent = CountryPicker.createIntent(getActivity(), mTridionManager.getText("choose_country"),
            mTridionManager.getText("search"), registerSkywardsView.getCountryCode(), countryList,
            1, "Login", "");
        startActivityForResult(intent, 1005);
        getActivity().overridePendingTransition(2130772020, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(registerSkywardsView != null) {
            // Clears the view's open-picker flag each time the screen resumes, so the flag never
            // stays set across a pause.
            registerSkywardsView.dobSpinnerListener.isPickerOpen = false;
        }
    }
}
