/*
 * Runs the online check-in flow by swapping fragments into one container, with every screen
 * reading the same OlciData through getOlciData. OlciData comes from a deep link, from saved
 * instance state, or from later updates such as updateOlciData. On a fresh start its launch mode
 * picks the first screen: confirmation, standby list or passenger overview. While the activity is
 * resumed, a local broadcast receiver turns check-in results and visa selector events into screen
 * changes or calls on the visa fragment. Back presses either pop one fragment or finish the
 * activity, depending on the back-stack depth and the top fragment.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.extension.ComponentActivityExtKt;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.mytrips.tripdetail.api.traveldetails.olci.TravelDetailsOlciFragment;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.confirmation.OlciCheckinConfirmationFragment;
import com.dalrobex.mytrips.tripdetail.olci.failure.OlciCheckInFailureFragment;
import com.dalrobex.mytrips.tripdetail.olci.multipassngerlist.OlciMultiPassengerListFragment;
import com.dalrobex.mytrips.tripdetail.olci.nextOfKin.OlciNextOfKinFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciMultiPassengerInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciSinglePassengerInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails.OlciPassengerPersonalDetailsFragment;
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoFragment;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestion;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestionsFragment;
import com.dalrobex.mytrips.tripdetail.olci.savedpassports.SavedPassportsFragment;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.StandbyFragment;
import com.dalrobex.mytrips.tripdetail.olci.visarequirement.OlciVisaRequirementFragment;
import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.common.servermodel.PassportDetail;
import com.dalrobex.newmytrips.importantinfo.viewmodel.ImportantInformationViewModel;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * The container activity for all OLCI flows
 */
@AndroidEntryPoint
public class OlciPassengerOverViewActivity extends Hilt_OlciPassengerOverViewActivity implements IOlciDataProvider {

    /**
     * Value of mCurrentScreen that makes onCreate open the pre-departure questions screen.
     */
    public static final int SCREEN_PRE_DEPARTURE_QUESTIONS = 1;

    private static final String DEEP_LINK_QUERY_PARAM_PNR = "pnr";
    private static final String DEEP_LINK_QUERY_PARAM_LAST_NAME = "lastName";
    private static final String DEEP_LINK_QUERY_PARAM_WITHIN_90_MINS = "isOperationWithin90MinsOfDeparture";
    /**
     * Static, so one value is shared by every instance and read by other classes through the
     * static accessors. It is set to true on each fresh creation of this activity.
     */
    private static boolean IS_TRIPOVERVIEW_CHECKIN_BUTTON_ACCESSED;

    /**
     * Shared flow state for all fragments. It is null until a deep link or saved state fills it,
     * and onDestroy clears it. Several navigation methods dereference it without a check, so they
     * must only run once it is set.
     */
    private OlciData mOlciData;
    /**
     * Saved under KEY_OLCI_SCREEN and restored with a default of 0.
     */
    private int mCurrentScreen = 0;
    private OlciPassengerOverviewViewModel viewModel;
    /**
     * Passed to the standby screen. This class sets it only from saved state, so on a fresh start
     * the standby screen receives null.
     */
    private StandbyPassenger[] allPassengers;
    private ImportantInformationViewModel importantInformationViewModel;
    @Inject
    protected TranslationProvider translationProvider;
    @Inject
    protected UpdatePublisher updatePublisher;
    @Inject
    protected ConsentUseCase consentUseCase;

    /**
     * Registered in onResume and unregistered in onPause, so these events only take effect while
     * the activity is in the foreground.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Successful check-in: the update is published and the consent trigger fires, then
                // the confirmation screen is shown using the two-flag defaults. getBoolean yields
                // false when the staff flag is absent.
                case "com.dalrobex.android.olci.checkin.broadcast":
                    updatePublisher.update("PASSENGER_CHECKED_IN");
                    consentUseCase.notificationConsentEnableTrigger();
                    final Bundle extras = intent.getExtras();
                    final boolean isStaffCheckin = extras.getBoolean("OLCI_STAFF_CHECKIN");
                    String checkinStatusMessageCode = null;
                    // When the key is absent, the message code stays null, and the confirmation
                    // fragment receives null.
                    if (extras.containsKey("CHECK_IN_APD_MESSAGE_CODE")) {
                        checkinStatusMessageCode = extras.getString("CHECK_IN_APD_MESSAGE_CODE");
                    }
                    goToConfirmationFragmentView(isStaffCheckin, checkinStatusMessageCode, AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT);
                    break;

                case "com.dalrobex.android.olci.checkin.request.failure.broadcast":
                    goToCheckInFailureScreen();
                    break;

                case "com.dalrobex.android.olci.visarequirement.broadcast":
                    goToVisaRequirementScreen();
                    break;

                // Type and country selections are forwarded only if a visa fragment is found under
                // its class name as tag. If none is found, the event is dropped.
                case "com.dalrobex.android.olci.visarequirement.typebroadcast":
                    OlciVisaRequirementFragment olciVisaRequirementFragment = (OlciVisaRequirementFragment)
                            getSupportFragmentManager().findFragmentByTag(OlciVisaRequirementFragment.class.getName());
                    if (olciVisaRequirementFragment != null) {
                        olciVisaRequirementFragment.onVisaTypeSelectorClick(intent.getStringExtra("VIEWHOLDER_SELECTED_TYPE"));
                    }
                    break;

                case "com.dalrobex.android.olci.visarequirement.countrybroadcast":
                    OlciVisaRequirementFragment requirementFragment = (OlciVisaRequirementFragment)
                            getSupportFragmentManager().findFragmentByTag(OlciVisaRequirementFragment.class.getName());
                    if (requirementFragment != null) {
                        requirementFragment.onCountrySelectorClick(intent.getStringExtra("VIEWHOLDER_SELECTED_COUNTRY"));
                    }
                    break;
            }
        }
    };

    /**
     * Needs OlciData with both pnr and last name. Otherwise no request is made. onCreate calls it
     * after handleDeepLink, so deep-link data is already in place.
     */
    private void getImportantInformation() {
        if (mOlciData != null && mOlciData.getLastName() != null && mOlciData.getPnr() != null) {
            importantInformationViewModel.getImportantInformation(mOlciData.getPnr(), mOlciData.getLastName());
        }
    }

    /**
     * Short form that defaults doFollowCheckinFlow and shouldReplaceFragment to true, as used by
     * the check-in broadcast and the confirmation launch mode.
     */
    public void goToConfirmationFragmentView(final boolean isStaffCheckin, final String checkinStatusMessageCode, final AppConstant.LAYOUT_TRANSITION_TYPE transition_type) {
        showConfirmationFragment(isStaffCheckin, checkinStatusMessageCode, transition_type, true, true);
    }

    /**
     * Full form that lets callers show the confirmation outside the check-in flow or add it
     * without replacing.
     */
    public void goToConfirmationFragmentView(final boolean isStaffCheckin, final String checkinStatusMessageCode, final AppConstant.LAYOUT_TRANSITION_TYPE transition_type, final boolean doFollowCheckinFlow, boolean shouldReplaceFragment) {
        showConfirmationFragment(isStaffCheckin, checkinStatusMessageCode, transition_type, doFollowCheckinFlow, shouldReplaceFragment);

    }

    private void showConfirmationFragment(final boolean isStaffCheckin, final String checkinStatusMessageCode, final AppConstant.LAYOUT_TRANSITION_TYPE transition_type, final boolean doFollowCheckinFlow, boolean shouldReplaceFragment) {
        addOrReplaceFragment(OlciCheckinConfirmationFragment.newInstance(isStaffCheckin, checkinStatusMessageCode, doFollowCheckinFlow), transition_type, true, shouldReplaceFragment);
    }

    /**
     * Order matters: the view models must exist before getImportantInformation. handleDeepLink
     * must run before the initial screen choice, because both read mOlciData.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalrobex.base.R.layout.n_base_activity_view);

        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(OlciPassengerOverviewViewModel.class);
        importantInformationViewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(ImportantInformationViewModel.class);

        // Back handling hides the keyboard first, then finishes or pops one entry. Unit.INSTANCE
        // is returned because the callback is a Kotlin function type.
        ComponentActivityExtKt.handleBackPressed(this, this, () -> {
            Utility.showHideKeyboard(OlciPassengerOverViewActivity.this, false, findViewById(android.R.id.content));
            if (shouldFinishActivity()) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
            return Unit.INSTANCE;
        });

        handleDeepLink();

        // Initial navigation runs only on a fresh start. After recreation, the fragment manager
        // restores the fragments that were already shown.
        boolean isFreshStart = savedInstanceState == null;
        if (savedInstanceState == null) {
            setIsTripoverviewCheckinButtonAccessed(true);
        }
        // Opens the pre-departure questions when mCurrentScreen equals
        // SCREEN_PRE_DEPARTURE_QUESTIONS.
        if (mCurrentScreen == SCREEN_PRE_DEPARTURE_QUESTIONS) {
            onGoToPreDepartureQuestions();
        }
        getImportantInformation();
        if (isFreshStart && mOlciData != null) { // Do initial screen transition
            // Example: a deep link ending in /confirmation sets CHECK_IN_CONFIRMATION and opens
            // the confirmation with the staff flag. /standby opens the standby list. CHECK_IN and
            // any other mode open the passenger overview.
            switch (mOlciData.getLaunchMode()) {
                case CHECK_IN_CONFIRMATION:
                    goToConfirmationFragmentView(mOlciData.isStaffSubloadTicket(), null, AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT);
                    break;
                case STAND_BY:
                    // Must come before goToStandbyScreen, which passes isOlciSpecialMode into the
                    // new fragment.
                    mOlciData.setOlciSpecialMode(true);
                    goToStandbyScreen();
                    break;
                default:
                    goToPassengerOverView();
                    break;
            }
        }
    }

    /**
     * Does nothing when the launching intent carries no data URI. Example: a link ending in
     * /docheckin?pnr=ABC123 with no within-90 parameter yields launch mode CHECK_IN, pnr ABC123, a
     * null last name and a false 90-minute flag.
     */
    private void handleDeepLink() {
        final Uri data = getIntent().getData();

        if (data != null) {
            String pnr = data.getQueryParameter(DEEP_LINK_QUERY_PARAM_PNR);
            String lastName = data.getQueryParameter(DEEP_LINK_QUERY_PARAM_LAST_NAME);
            // Staff detection is a substring match of a string resource against the whole URI
            // text, so the resource text may appear in the path or in the query.
            boolean isStaffPassenger = data.toString().contains(getString(com.dalrobex.ek.android.R.string.checkIn_standby));
            // Absent means false. A value of "false" or "0", in any case, also gives false, and
            // any other value gives true.
            boolean isOperationWithin90MinsOfDeparture = data.getBooleanQueryParameter(DEEP_LINK_QUERY_PARAM_WITHIN_90_MINS, false);

            // The last path segment must match a constant name exactly, case included:
            // "docheckin", "confirmation" or "standby". Enum valueOf throws for any other value.
            // Any other value is logged and no data is created.
            URI_PATH_SEGMENT uriPathSegment;
            // valueOf(null) throws NullPointerException, which covers a URI without path segments.
            try {
                uriPathSegment = URI_PATH_SEGMENT.valueOf(data.getLastPathSegment());
            } catch (IllegalArgumentException | NullPointerException e) {
                Timber.e(e, "Unknown deep link path segment");
                return;
            }
            createOlciData(
                    pnr,
                    lastName,
                    uriPathSegment.getTripOverviewOperation(),
                    isStaffPassenger,
                    isOperationWithin90MinsOfDeparture);
        }
    }

    /**
     * Reads pnr, last name and special mode from mOlciData, so it needs that data set. The second
     * passenger list is always empty and the origin is always "TRIP_OVERVIEW".
     */
    public void goToStandbyScreen() {
        addOrReplaceFragment(
                StandbyFragment.newInstance(
                        allPassengers,
                        new Passenger[0],
                        mOlciData.getPnr(),
                        mOlciData.getLastName(),
                        mOlciData.isOlciSpecialMode(),
                        "TRIP_OVERVIEW"),
                AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT, true, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The actions here must match the receiver's case labels. A new event needs both an action
        // and a case.
        final IntentFilter filter = new IntentFilter("com.dalrobex.android.olci.checkin.broadcast");
        filter.addAction("com.dalrobex.android.olci.visarequirement.broadcast");
        filter.addAction("com.dalrobex.android.olci.visarequirement.countrybroadcast");
        filter.addAction("com.dalrobex.android.olci.visarequirement.typebroadcast");
        filter.addAction("com.dalrobex.android.olci.checkin.request.failure.broadcast");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Example: one entry finishes. Two entries with a passenger info screen on top pop back to the
     * screen below. Zero entries returns false, so the back handler calls popBackStack with
     * nothing to pop.
     */
    private boolean shouldFinishActivity() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1) {
            return true;
        } else if (count > 1) {
            return isValidFragmentToExit(count);
        } else {
            return false;
        }
    }

    /**
     * Looks up the top entry's name as a fragment tag. If no fragment has that tag, the lookup
     * returns null, every instanceof check fails, and back pops instead of finishing.
     */
    private boolean isValidFragmentToExit(int count) {
        boolean isValid = false;
        String tag = getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A confirmation screen ends the activity only when reached through the check-in flow.
        // Otherwise back returns to the previous screen.
        if (fragment instanceof OlciCheckinConfirmationFragment && isThroughCheckInFlow(fragment)) {
            isValid = true;
        } else if (fragment instanceof OlciPassengerOverViewFragment ||
                fragment instanceof OlciCheckInFailureFragment ||
                fragment instanceof StandbyFragment) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Missing arguments or a missing IS_THROUGH_CHECKIN_FLOW key both count as true.
     */
    protected boolean isThroughCheckInFlow(Fragment fragment) {
        final Bundle args = fragment.getArguments();
        return args == null || args.getBoolean("IS_THROUGH_CHECKIN_FLOW", true);
    }

    /**
     * Each field is restored in its own try block, so one failure does not stop the other. On
     * failure the field keeps the value it already had.
     */
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            mOlciData = savedInstanceState.getParcelable("KEY_OLCI_DATA");
        } catch (Exception e) {
            Timber.e(e, "Failed to restore OlciData, resetting to null");
        }
        try {
            allPassengers = (StandbyPassenger[]) savedInstanceState.getSerializable("ALL_PASSENGERS");
        } catch (Exception e) {
            Timber.e(e, "Failed to restore allPassengers, resetting to null");
        }
        // Defaults to 0 because onSaveInstanceState writes this key only when OlciData existed.
        mCurrentScreen = savedInstanceState.getInt("KEY_OLCI_SCREEN", 0);
    }

    /**
     * Keeps an existing OlciData with its pnr and last name, and only overwrites the launch mode,
     * the 90-minute flag and the staff flag.
     */
    private void createOlciData(String pnr, String lastName, AppConstant.TripOverviewOperation launchMode, boolean isStaffPassenger, boolean isOpperationWithin90MinsOfDeparture) {

        if (mOlciData == null) {
            mOlciData = new OlciData(pnr, lastName);
        }
        mOlciData.setLaunchMode(launchMode);
        mOlciData.setIsOperationWithin90MinsOfDeparture(isOpperationWithin90MinsOfDeparture);
        mOlciData.setStaffSubloadTicket(isStaffPassenger);
    }

    /**
     * Screen and passengers are saved only together with OlciData, so with no data all three keys
     * are absent on restore.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (mOlciData != null) {
            outState.putParcelable("KEY_OLCI_DATA", mOlciData);
            outState.putInt("KEY_OLCI_SCREEN", mCurrentScreen);
            outState.putSerializable("ALL_PASSENGERS", allPassengers);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The doOnSuccess side effects run only when the returned Completable is subscribed and the
     * lookup succeeds. They switch the launch mode to confirmation and store the response. On
     * error the failure propagates and mOlciData is left as it was.
     */
    @Override
    public Completable updateOlciData(final String lastName, final String pnr, final boolean isPnrRefreshRequired) {
        return Completable.fromSingle(viewModel.getCheckInPaxInfo(lastName, pnr)
                .doOnSuccess(info -> {
                    mOlciData.setLaunchMode(AppConstant.TripOverviewOperation.CHECK_IN_CONFIRMATION);
                    mOlciData.setRetrieveCheckInPaxInfoResponse(info);
                }));
    }

    /**
     * For each standby passenger, only the first trip passenger with a matching pax reference is
     * updated. Standby passengers with no match are ignored.
     */
    @Override
    public void onPassengerStatusUpdate(StandbyPassenger[] passengers) {
        for (StandbyPassenger passenger : passengers) {
            for (OlciTripPassenger tripPassenger : mOlciData.getAllPassengerList()) {
                if (areEqual(passenger, tripPassenger)) {
                    tripPassenger.update(passenger);
                    break;
                }
            }
        }
    }

    /**
     * Matches the standby pax reference against the trip passenger's check-in pax reference.
     */
    private boolean areEqual(StandbyPassenger standbyPassenger, OlciTripPassenger olciPassenger) {
        return standbyPassenger != null && olciPassenger != null && standbyPassenger.getPaxRef().equals(olciPassenger.getCheckinPaxRef());
    }

    /**
     * Added without replacing, with a vertical transition, as the flow's opening screen.
     */
    private void goToPassengerOverView() {
        addOrReplaceFragment(OlciPassengerOverViewFragment.newInstance(), AppConstant.LAYOUT_TRANSITION_TYPE.VERTICAL, true, false);
    }

    /**
     * Clears every question's acceptance so the answers must be given again, and switches the
     * launch mode to CHECK_IN before the screen is added without replacing.
     */
    public void onGoToPreDepartureQuestions() {

        if (mOlciData.getOLCIPreDepartureQuestion() != null) {
            for (OLCIPreDepartureQuestion question : mOlciData.getOLCIPreDepartureQuestion()) {
                question.setAccepted(false);
            }
        }
        mOlciData.setLaunchMode(AppConstant.TripOverviewOperation.CHECK_IN);

        addNewFragment(OLCIPreDepartureQuestionsFragment.newInstance(getOlciData()), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, false);
    }

    public void goToMultiPassengerScreen() {
        addNewFragment(OlciMultiPassengerListFragment.newInstance(), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    /**
     * The three bundle keys carry the passenger identity to either info screen. Single passenger
     * replaces with a horizontal transition. Multi-passenger adds with a vertical transition.
     */
    public void goToPassengerScreen(final String paxIdentifier, final boolean isInfant, final boolean isSinglePax) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("apiRequestKeySinglePaxIdentifier", isSinglePax);
        bundle.putString("apiRequestKeyPaxIdentifier", paxIdentifier);
        bundle.putBoolean("apiRequestKeyPaxInfantStatus", isInfant);
        if (isSinglePax) {
            addNewFragment(OlciSinglePassengerInfoFragment.newInstance(bundle), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
        } else {
            addNewFragment(OlciMultiPassengerInfoFragment.newInstance(bundle), AppConstant.LAYOUT_TRANSITION_TYPE.VERTICAL, false);
        }
    }

    public void goToVisaRequirementScreen() {
        addNewFragment(OlciVisaRequirementFragment.newInstance(), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    public void goToCheckInFailureScreen() {
        addNewFragment(OlciCheckInFailureFragment.newInstance(), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    /**
     * Each passenger-detail screen gets the pax identifier and infant flag and replaces the
     * current screen with a horizontal transition.
     */
    public void addPassportInfoFragment(final String paxIdentifier, final boolean isInfant) {
        addNewFragment(OlciPassportInfoFragment.newInstance(paxIdentifier, isInfant), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    public void addSavedPassportsFragment(final String paxIdentifier, final boolean isInfant, PassportDetail[] passportDetails) {
        addNewFragment(SavedPassportsFragment.SavedPassports.newInstance(paxIdentifier, isInfant, passportDetails), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    public void addNextOfKinFragment(final String paxIdentifier, final boolean isInfant) {
        addNewFragment(OlciNextOfKinFragment.newInstance(paxIdentifier, isInfant), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    public void addPersonalDetailsFragment(final String paxIdentifier, final boolean isInfant) {
        addNewFragment(OlciPassengerPersonalDetailsFragment.newInstance(paxIdentifier, isInfant), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    public void addUSDetailsFragment(final String paxIdentifier, final boolean isInfant) {
        addNewFragment(OlciUSInfoFragment.newInstance(paxIdentifier, isInfant), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }
    public void addCanadaDetailsFragment(final String paxIdentifier, final boolean isInfant) {
        // Unlike the other detail screens, this one also receives the shared OlciData directly.
        addNewFragment(TravelDetailsOlciFragment.Companion.newInstance(paxIdentifier, isInfant,mOlciData), AppConstant.LAYOUT_TRANSITION_TYPE.HORIZONTAL, true);
    }

    /**
     * Fixes the third addOrReplaceFragment argument to true. The caller chooses only the
     * transition and whether to replace.
     */
    public void addNewFragment(final Fragment fragmentClass, final AppConstant.LAYOUT_TRANSITION_TYPE transition_type, boolean shouldReplaceFragment) {
        addOrReplaceFragment(fragmentClass, transition_type, true, shouldReplaceFragment);
    }

    /**
     * Returns the first itinerary entry without checking its status, or null when the list is null
     * or empty.
     */
    public TripItinerary getFirstFlightOpenForCheckin() {
        List<TripItinerary> flightItinerary = mOlciData.getFlightItinerary();
        if ((flightItinerary != null) && (flightItinerary.size() > 0)) {
            return flightItinerary.get(0);
        }
        return null;
    }

    /**
     * Drops the shared data before the activity is torn down, so fragments reading getOlciData
     * afterwards get null.
     */
    @Override
    protected void onDestroy() {
        mOlciData = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 7003 with RESULT_OK shows a translated long snackbar in the container view.
        // Every other result goes to the default handling.
        if (requestCode == 7003 && resultCode == Activity.RESULT_OK) {
            Snackbar.make(findViewById(com.dalrobex.ek.android.R.id.container),
                    translationProvider.getValueForTridionKey("olciRewrite.checkin.complete_sendboardingpass.sent"),
                    Snackbar.LENGTH_LONG).show();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static read of the flag that onCreate sets on each fresh start.
     */
    public static boolean isIsTripoverviewCheckinButtonAccessed() {
        return IS_TRIPOVERVIEW_CHECKIN_BUTTON_ACCESSED;
    }

    public static void setIsTripoverviewCheckinButtonAccessed(boolean isTripoverviewCheckinButtonAccessed) {
        OlciPassengerOverViewActivity.IS_TRIPOVERVIEW_CHECKIN_BUTTON_ACCESSED = isTripoverviewCheckinButtonAccessed;
    }

    @Override
    public OlciData getOlciData() {
        return mOlciData;
    }

    /**
     * Constant names are lowercase so valueOf matches the deep-link path segment text exactly.
     */
    private enum URI_PATH_SEGMENT {
        docheckin(AppConstant.TripOverviewOperation.CHECK_IN),
        confirmation(AppConstant.TripOverviewOperation.CHECK_IN_CONFIRMATION),
        standby(AppConstant.TripOverviewOperation.STAND_BY);

        private final AppConstant.TripOverviewOperation tripOverviewOperation;

        URI_PATH_SEGMENT(AppConstant.TripOverviewOperation tripOverviewOperation) {
            this.tripOverviewOperation = tripOverviewOperation;
        }

        public AppConstant.TripOverviewOperation getTripOverviewOperation() {
            return tripOverviewOperation;
        }
    }

}
