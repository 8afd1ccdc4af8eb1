/*
 * Drives the trips overview screen. It loads the signed-in member's saved trips, orders them by
 * start date, lets the user retrieve another booking by last name and booking reference, and
 * handles renaming and deleting trips. It reports progress and errors through the Listener's
 * showGSR and hideGSR, and reports analytics events through IGTMUtilities. After injection, the
 * constructor either waits for the first please-wait notice to be shown before calling
 * initiateDataLoading, or calls it at once when there is no view. initiateDataLoading uses cached
 * trips for the session's member id and asks the service only when the cache has none; either way,
 * non-null trips reach loadTripList, which rebuilds mTripPNRsIds. That map (lower-cased booking
 * reference to trip id) is shared by duplicate detection, deletion and the empty-list check, while
 * mIsAddTrip carries a successful retrieval across to the next list load so its success message is
 * shown once.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.validation.Validator;
import com.quamevik.emirates.database.model.MySkywardsTripsEntity;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.database.query.GetMySkywardsTripsQuery;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidLastNameException;
import com.quamevik.emirates.datapipeline.parse.exception.PnrNotFoundException;
import com.quamevik.emirates.datapipeline.parse.exception.PnrRetrieveException;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.quamevik.emirates.presentation.UIUtil.DateUtility;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationController;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Serves as the view's listener for user events and reports upward through its own Listener. The
 * view may be null: the constructor, loadTripList and showSampleTrip then skip their view steps,
 * but data loading still runs.
 */
public class TripsOverviewController implements TripsOverviewView.Listener {

    private static final String LOG_TAG = TripsOverviewController.class.getSimpleName();

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected IRememberMeService mRememberMeService;

    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected ISkywardsMemberService skywardsMemberService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    /**
     * Injected from the same IMyTripsService key as myTripsService. Here it is only used by
     * getTravelmatesInformation.
     */
    @Inject
    protected IMyTripsService mMyTripsService;

    @Inject
    protected ICacheDAO mCacheDAO;

    /**
     * Read once in the constructor for the last viewed boarding-pass reference, and written by
     * loadTripList to clear the stored boarding pass.
     */
    @Inject
    protected SharedPreferences mSharedPreferences;

    public static final String EMPTY_STRING = "";
    private static final String COMMA = ",";
    private static final String SPACE = " ";
    private static final String NORMAL = "normal";
    /**
     * Placeholder inside the held-booking expiry text that is replaced with the booking reference.
     */
    private static final String FARE_LOCK_PNR_STRING = "[PNR]";
    /**
     * Layout of holdBookingExpiryTime as received: two-digit day, month and year, a literal T,
     * then 24-hour hours and minutes. It is reformatted to yyyy-MM-dd'T'HH:mm:ss before being
     * compared with the current GMT time.
     */
    private static final String FARE_LOCK_DATE_TIME_INPUT_FORMAT = "ddMMyy'T'HH:mm";
    private static final String FARE_LOCK_DATE_TIME_OUTPUT_FORMAT = "dd MMM yyyy, hh:mm:ss a. ";
    private static final String HTKT = "HTKT";
    private String mAddedTripPnr;
    private static final String TRIDION_FARE_LOCK_EXPIRES_ALERT_MSG = "myTrip_fltDetails.fareLock.first.expire.alert.msg";
    private static final String HELD_BOOKING_ALERT_MESSAGE = "myTrips.tripDetails.heldBooking.notificationHeading";
    private static final String TRIDION_KEY_MYTRIPS_TRIP_DELETE_SUCCESS = "mytrips.triplist.deleteSuccess";

    private static final String TRIDION_KEY_NO_NETWORK_CONNECTION = "pullToRefresh_noConnection_Extended";
    private static final String TRIDION_KEY_ERR_MYTRIPS_UNABLE_TO_RETRIEVE_PNR = "ERR_MYTRIPS_UNABLE_TO_RETRIEVE_PNR";
    private static final String TRIDION_KEY_ERR_MYTRIPS_RETRIEVE_INVALID_LASTNAME = "ERR_MYTRIPS_RETRIEVE_INVALID_LASTNAME";
    private static final String TRIDION_KEY_RETRIVE_BOOKING_FAIL_MSG = "ERR_MYTRIPS_RETRIEVE_PNR_CANCELLED";
    private static final String TRIDION_KEY_RETRIVE_BOOKING_SUCCESS_MSG = "mytrips.retrivePNR.updatesuccess";
    private static final String TRIDION_KEY_MYTRIP_RENAME_TRIP_SUCCESS = "mytrips.triplist.renameSuccess";
    private static final String TRIDION_KEY_ERR_MYTRIPS_RENAME_FAILED = "mytrips.tripsoverview.updatefailedtryagain";
    private static final String TRIDION_KEY_SAMPLE_TRIP_LABEL = "mytrips.tripdetails.sampleTripText";
    private static final String TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE = "mytrips.tripsoverview.systemunavailable";
    private static final String TRIDION_KEY_INVALID_BOOKING_REF = "mytrips.tripsoverview.bookingref.error";
    private static final String TRIDION_KEY_INVALID_INPUT_NAME = "common_inline_error_invalid_input";
    private static final String TRIDION_OK_BUTTON = "Ok_Button";

    /**
     * Maps each loaded trip's booking reference, lower-cased, to its trip id as text. loadTripList
     * rebuilds it, checkTripExisting reads it to spot duplicates, and successful deletions remove
     * entries from it.
     */
    private HashMap<String, String> mTripPNRsIds;
    /**
     * Booking reference of the last viewed boarding pass, read once at construction. loadTripList
     * clears the stored boarding pass when no loaded trip has this reference.
     */
    private String mBoarindPassPnr;
    private final TripsOverviewView mTripsOverviewView;
    private final Listener mListener;
    /**
     * The last trip array given to loadTripList, already sorted in place; resetTripDate redraws
     * dates from it.
     */
    private TripDTO[] mTripDTOArr;
    private Context mContext;
    /**
     * Set when a retrieval by reference succeeds, and cleared after the next non-null trip list
     * shows the retrieval success message.
     */
    private boolean mIsAddTrip;
    private static final int ZERO_DAYS = 0;
    private static final int FOUR_DAYS = 4;
    /**
     * Last name used to refill the retrieve form. It starts empty and is set from the member
     * profile in createRetrieveTripView for non-guest sessions.
     */
    private String mLastName;


    private static final boolean LIST_DIVIDER_REQUIRE = true;
    /**
     * Refreshed in initiateDataLoading and passed to every getTrips call in this class.
     */
    private boolean mIsGuest;


    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void onRetrieveBookingButtonClick() {
        boolean validLastName, validBookingRef;
        String lastName = mTripsOverviewView.getRetrieveBookingView().getLastName().getText();
        String bookingRef = mTripsOverviewView.getRetrieveBookingView().getBookingRef().getText();

        // Only the ends are trimmed here; the characters inside the reference are left for the
        // validator to judge.
        if ((bookingRef != null) && !bookingRef.isEmpty()) {
            bookingRef = bookingRef.trim();
        }

        if ((lastName != null) && !lastName.isEmpty()) {
            lastName = lastName.trim();

            // Every run of whitespace is removed, so a typed "van dam" is sent to the service as
            // "vandam".
            lastName = lastName.replaceAll("\\s+", ""); // Remove spaces between the characters

        }

        // Both validations run before the result is checked, so each field gets its own error
        // state even when the other one is also wrong.
        validLastName = validateLastName(lastName);

        //PNR validation
        validBookingRef = validateBookingReference(bookingRef);

        if (validLastName & validBookingRef) {
            // A reference that is already loaded (compared case-insensitively) is not fetched
            // again; the user is asked to confirm an update instead.
            boolean isTripExisting = checkTripExisting(bookingRef);

            if (isTripExisting) {
                resetRetrieveBookingPanel();
                enableClicksOnView();
                mTripsOverviewView.getRetrieveBookingView().showUpdateTripDetailConfirmDialog(bookingRef);
            } else {
                CommonUtils.hideSoftKeyboard(mTripsOverviewView);
                // Shows a please-wait notice, then requests the booking. The result arrives in
                // GetTripDetailsCallbackHandler, which merges the booking into the trip list.
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                        mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                        EMPTY_STRING
                );
                myTripsService.getTibcoTrips(isServerRequest, bookingRef, lastName, new GetTripDetailsCallbackHandler());
            }
        }
    }

    public TripsOverviewController(TripsOverviewView vw, Listener listener) {
        // Injection must come first, because the next line reads mSharedPreferences, which is null
        // until inject has run.
        EmiratesModule.getInstance().inject(this);
        mBoarindPassPnr = mSharedPreferences.getString("LAST_VIEWED_BP_PNR", null);

        mTripsOverviewView = vw;

        // A null listener makes Preconditions throw a NullPointerException here, before any notice
        // is shown.
        mListener = Preconditions.checkNotNull(listener);

        // Created before loading starts, because loadTripList and the deletion callbacks write to
        // it.
        mTripPNRsIds = new HashMap<>();

        if (mTripsOverviewView != null) {

            mTripsOverviewView.setListener(this);

            mListener.showGSR(
                    GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                    mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                    EMPTY_STRING
            );

            // Loading is deferred until the listener signals that the please-wait notice has been
            // shown, so the notice is up while the cache query or the service call runs.
            mListener.onPostShowGSR(new GSRNotification.OnPostShowGSR() {
                @Override
                public void onPostShowEvent() {
                    initiateDataLoading();
                }
            });
        } else {
            // With no view there is no notice to wait for, so loading starts straight away and
            // completes before the constructor returns when the cache has trips.
            initiateDataLoading();
        }

        // Started after loading has begun. Only its failures have an effect here: they are
        // reported as analytics errors.
        getTravelmatesInformation();

        mLastName = EMPTY_STRING;

        mIsAddTrip = false;
    }

    public void initiateDataLoading() {
        // The book-new-trip prompt is shown only when a view exists and the stored
        // expiry-screen-seen preference is true. In every other case the sample trip is drawn
        // first, and loadTripList removes it if trips load.
        if ((mTripsOverviewView != null) && ((mTripsOverviewView == null) || mTripsOverviewView.getStoredExpiryScreenSeenPref())) {
            mTripsOverviewView.showBookNewTrip();
        } else {
            showSampleTrip();
        }

        mIsGuest = mRememberMeService.wasLoggedInAsGuest();


        if ((mSessionHandler != null) && (mSessionHandler.getCurrentSessionData() != null) && (mSessionHandler.getCurrentSessionData().skywardsId != null)) {
            // A cached entity, even one holding no trips, skips the network call entirely. Only a
            // null result triggers getTrips.
            MySkywardsTripsEntity tripsEntity = new GetMySkywardsTripsQuery()
                    .execute(mCacheDAO,
                            mSessionHandler, mSessionHandler
                                    .getCurrentSessionData().skywardsId
                    );
            if (tripsEntity == null) {
                myTripsService.getTrips(
                        mIsGuest,
                        mRememberMeService.rememberedUsername(), new GetTripsCallbackHandler());
            } else {
                populateTripsFromDB(tripsEntity);

            }
        }

        mListener.onPostShowGSR(null);
    }


    @Override
    public void onRemoveButtonClicked(LinearLayout linearLayout, View getChildAt) {
        linearLayout.removeView(getChildAt);
    }

    public boolean validateLastName(String lastName) {
        boolean valid = true;

        ValidationContext validationContext = new ValidationContext();

        // Whitespace is removed before validating, as on submit, so "van dam" is judged as
        // "vandam". lastName must not be null: isEmpty is called on it below without a guard.
        if ((lastName != null) && (lastName.length() > 0)) {
            lastName = lastName.replaceAll("\\s+", "");
        }

        // An empty name returns true with no error and no success callback. Only a non-empty name
        // that fails the validator shows an error, is reported, and returns false.
        if (lastName.isEmpty() || !Validator.validateLastName(lastName, validationContext)) {

            if (!lastName.isEmpty()) {
                mTripsOverviewView.showLastNameValidationError(
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_INPUT_NAME)
                );
                mGTMUtilities.onClientSiteError(
                        "My Trips",
                        TRIDION_KEY_INVALID_INPUT_NAME);
                valid = false;
            }
            return valid;
        } else {
            mTripsOverviewView.lastNameValidationSucceeded();
        }


        return valid;
    }

    /**
     * validate last name  without showing error.
     */
    private boolean validateLastNameSilently(String lastName) {
        // Unlike validateLastName, an empty name counts as invalid here, and whitespace is not
        // stripped, so "van dam" reaches the validator with its space.
        ValidationContext validationContext = new ValidationContext();
        if (!lastName.isEmpty() && Validator.validateLastName(lastName, validationContext)) {
            return true;
        } else {
            return false;
        }
    }

    public void disableTripNameEditMode() {
        mTripsOverviewView.disableTripNameEditMode();
    }


    /**
     * Same shape as validateLastName. An empty reference returns true without feedback; a
     * non-empty one is trimmed and then validated. bookingReference must not be null.
     */
    public boolean validateBookingReference(String bookingReference) {
        boolean valid = true;
        ValidationContext validationContext = new ValidationContext();

        if ((bookingReference != null) && !bookingReference.isEmpty()) {
            bookingReference = bookingReference.trim();
        }

        if (bookingReference.isEmpty() || !Validator.validateBookingReference(bookingReference, validationContext)) {
            if (!bookingReference.isEmpty()) {
                mTripsOverviewView.showBookingRefValidationError(mTridionManager
                        .getValueForTridionKey(TRIDION_KEY_INVALID_BOOKING_REF));
                mGTMUtilities.onClientSiteError(
                        "My Trips",
                        TRIDION_KEY_INVALID_BOOKING_REF);
                valid = false;
            }
            return valid;
        } else {
            mTripsOverviewView.bookingRefValidationSucceeded();
        }


        return valid;
    }

    /**
     * validate booking reference without showing error.
     */
    public boolean validateBookingReferenceSilently(String bookingRef) {
        // Trims first and treats an empty reference as invalid. It shows nothing, which lets
        // validateInputDataLength call it on every edit.
        ValidationContext validationContext = new ValidationContext();
        if ((bookingRef != null) && !bookingRef.isEmpty()) {
            bookingRef = bookingRef.trim();
        }

        if (!bookingRef.isEmpty() && Validator.validateBookingReference(bookingRef, validationContext)) {

            return true;
        } else {
            return false;
        }

    }


    @Override
    public void validateInputDataLength(View view) {
        // Clears the error on the edited field, then enables the retrieve button only when both
        // fields pass the silent checks. For example, a valid surname with an empty reference
        // leaves the button disabled.
        mTripsOverviewView.hideViewError(view);
        String lastName = mTripsOverviewView.getRetrieveBookingView().getLastName().getText().toString();
        String bookingRef = mTripsOverviewView.getRetrieveBookingView().getBookingRef().getText().toString();

        boolean isvalidLastName = validateLastNameSilently(lastName);
        boolean isvalidBookingRef = validateBookingReferenceSilently(bookingRef);

        if (isvalidLastName & isvalidBookingRef) {
            mTripsOverviewView.getRetrieveBookingView().getRetrieveBooking().setEnabled(true);
        } else {
            mTripsOverviewView.getRetrieveBookingView().getRetrieveBooking().setEnabled(false);
        }

    }


    @Override
    public void onTripNameUpdated(final int tripId, final String oldTripName, String newTripName, String tripData, final String pnr) {

        mListener.showGSR(
                GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                null
        );

        // Shows a please-wait notice first. On failure or no network, the view's name is put back
        // to oldTripName for that reference, so the list does not keep a name the service did not
        // store.
        myTripsService.updateTripName(tripId, newTripName, tripData, pnr,

                new IMyTripsService.Callback<Void>() {

                    @Override
                    public void onSuccess(Void v) {
                        // Success leaves the view as it is; it only records the rename event and
                        // shows a confirmation.
                        mGTMUtilities.onChangeTripNameMYB();
                        mListener.showGSR(
                                GSRNotification.GSR_TYPE.GSR_SUCCESS,
                                mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIP_RENAME_TRIP_SUCCESS),
                                EMPTY_STRING
                        );
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        mListener.showGSR(
                                GSRNotification.GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_RENAME_FAILED),
                                EMPTY_STRING
                        );
                        mTripsOverviewView.resetTripName(oldTripName, pnr);
                        mGTMUtilities.onServerSiteError(
                                "My Trips",
                                TRIDION_KEY_ERR_MYTRIPS_RENAME_FAILED);
                    }

                    @Override
                    public void onSuccessDBFetch(Void result) {
                    }

                    @Override
                    public void onNetworkFailure() {
                        Context context = mTripsOverviewView.getContext();
                        mListener.showGSR(
                                GSRNotification.GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_NETWORK_CONNECTION),
                                EMPTY_STRING
                        );
                        mTripsOverviewView.resetTripName(oldTripName, pnr);
                        mGTMUtilities.onServerSiteError(
                                "My Trips",
                                TRIDION_KEY_NO_NETWORK_CONNECTION);

                    }
                });
    }


    @Override
    public void onTripDeletion(final String tripID, final String tripPNR) {

        mListener.showGSR(
                GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                null
        );

        // The service delete happens first. The map entry, database row, list entry, stored
        // boarding pass and offline tickets are removed only after the service delete succeeds.
        myTripsService.deleteTrip(tripID, new IMyTripsService.Callback<Void>() {

            @Override
            public void onSuccess(Void aVoid) {
                // Keys are lower-cased references, matching how loadTripList stores them.
                if (mTripPNRsIds.containsKey(tripPNR.toLowerCase())) {
                    mTripPNRsIds.remove(tripPNR.toLowerCase());
                }

                // Removing the last trip switches to the book-new-trip prompt and records the
                // preference, so an empty list on the next load does not bring back the sample
                // trip.
                if (mTripPNRsIds.isEmpty()) {
                    mTripsOverviewView.showBookNewTrip();
                    mTripsOverviewView.putStoredExpiryScreenSeenPref(true);
                }

                // tripID must be a numeric string, since Integer.parseInt throws
                // NumberFormatException otherwise.
                myTripsService.deleteTripFromDB(Integer.parseInt(tripID), new IMyTripsService.UpdateTripCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        mListener.showGSR(
                                GSRNotification.GSR_TYPE.GSR_SUCCESS,
                                mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TRIP_DELETE_SUCCESS),
                                EMPTY_STRING
                        );
                        mTripsOverviewView.removeTripFromList(tripPNR);

                        myTripsService.removeStoredBP(tripPNR);

                        TripUtils.deleteAllOfflineTickets(mTripsOverviewView.getContext(), tripPNR);

                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // Do nothing.
                    }

                    @Override
                    public void onNetworkFailure() {

                    }

                    @Override
                    public void onSuccessDBFetch(Object result) {

                    }
                });
            }

            @Override
            public void onFailure(Exception exception) {
                // On failure, the view puts the trip back and the list is redrawn from the cache,
                // when one exists, so the display matches what is still stored.
                mTripsOverviewView.resetDeleteTripToList(tripPNR);
                MySkywardsTripsEntity cachedTrips = getCachedTrips();
                if (cachedTrips != null) {
                    loadTripList(cachedTrips.trips);
                }
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE),
                        EMPTY_STRING
                );
                mGTMUtilities.onServerSiteError("My Trips",
                        TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE);
            }

            @Override
            public void onNetworkFailure() {
                mTripsOverviewView.resetDeleteTripToList(tripPNR);
                MySkywardsTripsEntity cachedTrips = getCachedTrips();
                if (cachedTrips != null) {
                    loadTripList(cachedTrips.trips);
                }
                Context context = mTripsOverviewView.getContext();
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_NETWORK_CONNECTION),
                        EMPTY_STRING
                );
                mGTMUtilities.onServerSiteError(
                        "My Trips",
                        TRIDION_KEY_NO_NETWORK_CONNECTION);
            }

            @Override
            public void onSuccessDBFetch(Void v) {

            }


        });
    }

    @Override
    public void onUpdateExistingConfirmationYesClick(final String bookingRef) {


    }


    /**
     * Handles the reply to a retrieval by reference. It warns about an expired held booking, then
     * merges the booking into the trip list, whose reply comes back through
     * GetTripsCallbackHandler.
     */
    private class GetTripDetailsCallbackHandler implements IMyTripsService.TripsDetailsCallback {
        @Override
        public void onSuccess(TripDetailsEntity result) {

            // Set before merging, so GetTripsCallbackHandler shows the retrieval success message
            // when the updated list arrives.
            mIsAddTrip = true;

            // For a held booking, the alert is shown when the interval from the current GMT time
            // to the reformatted expiry time is negative. The booking is merged whether or not the
            // alert is shown.
            if (result != null && result.trips.response.myTripsDomainObject.tripDetails.bookingTypeMap.isHTKT &&
                    DateUtils.getTimeIntervalBetweenTwoDates((DateUtils.getGMTDateTime()),
                            DateUtils.formatTime(result.trips.response.myTripsDomainObject.tripDetails.holdBookingExpiryTime, FARE_LOCK_DATE_TIME_INPUT_FORMAT,
                                    "yyyy-MM-dd'T'HH:mm:ss")) < 0) {

                String holdBookingExpired = mTridionManager.getValueForTridionKey(TRIDION_FARE_LOCK_EXPIRES_ALERT_MSG);
                // The reference placeholder is filled first; TripUtils then adds the expiry date
                // and time to the text.
                holdBookingExpired = holdBookingExpired.replace(FARE_LOCK_PNR_STRING, result.trips.response.myTripsDomainObject.tripDetails.pnr);
                holdBookingExpired = new TripUtils().getFareLockMessageWithDateAndTime(result.trips.response.myTripsDomainObject.tripDetails.holdBookingExpiryTime, holdBookingExpired);
                final AlertDialog TripDelete = DialogUtil.getAlertDialogWithOneButton(mTripsOverviewView.getContext(), mTridionManager.getValueForTridionKey(HELD_BOOKING_ALERT_MESSAGE),
                        holdBookingExpired, mTridionManager.getValueForTridionKey(TRIDION_OK_BUTTON));
                TripDelete.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                    }
                });
                TripDelete.show();


            }

            myTripsService.addTibcoTripToTripList(result, new GetTripsCallbackHandler());
        }

        @Override
        public void onFailure(Exception exception) {

            // Maps failures to messages and focus. Not-found or retrieve errors move focus to the
            // reference field, an invalid last name moves focus to the name field, and any other
            // exception message is looked up as a text key.
            if ((exception instanceof PnrNotFoundException) ||
                    (exception instanceof PnrRetrieveException)) {

                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_UNABLE_TO_RETRIEVE_PNR),
                        EMPTY_STRING
                );
                mGTMUtilities.onServerSiteError(
                        "My Trips",
                        TRIDION_KEY_ERR_MYTRIPS_UNABLE_TO_RETRIEVE_PNR);
                mTripsOverviewView.focusOnPnr();
            } else if (exception instanceof InvalidLastNameException) {
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_RETRIEVE_INVALID_LASTNAME),
                        EMPTY_STRING
                );
                mGTMUtilities.onServerSiteError(
                        "My Trips",
                        TRIDION_KEY_ERR_MYTRIPS_RETRIEVE_INVALID_LASTNAME);
                mTripsOverviewView.focusOnLastName();
            } else {
                // When the lookup returns the message unchanged, the generic system-unavailable
                // text is shown and reported. Otherwise, the looked-up text is shown and the raw
                // message is reported.
                if (mTridionManager.getValueForTridionKey(exception.getMessage())
                        .equals(exception.getMessage())) {

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE),
                            EMPTY_STRING);
                    mGTMUtilities.onServerSiteError(
                            "My Trips",
                            TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE);
                } else {

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(exception.getMessage()),
                            EMPTY_STRING);
                    mGTMUtilities.onServerSiteError(
                            "My Trips",
                            exception.getMessage());

                }
            }
            // Clicks are re-enabled after every failure branch, and after a network failure below,
            // so the user can try again.
            enableClicksOnView();

        }

        @Override
        public void onNetworkFailure() {
            Context context = mTripsOverviewView.getContext();
            mListener.showGSR(
                    GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_NETWORK_CONNECTION),
                    null
            );
            enableClicksOnView();
            mGTMUtilities.onServerSiteError(
                    "My Trips",
                    TRIDION_KEY_NO_NETWORK_CONNECTION);

        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity result) {

        }
    }

    @Override
    public void validateDataOnFocusChange(View view) {


        // Only the field whose id matches is validated; a focus change on any other view does
        // nothing.
        switch (view.getId()) {
            case R.id.retrieveBooking_textField_lastName:

                String LastName = mTripsOverviewView.getRetrieveBookingView().getLastName().getText();
                validateLastName(LastName);
                break;
            case R.id.retrieveBooking_textField_bookingReference:
                String BookingRef = mTripsOverviewView.getRetrieveBookingView().getBookingRef().getText();
                //PNR validation
                validateBookingReference(BookingRef);

                break;

        }

    }


    private class GetTripsCallbackHandler implements IMyTripsService.GetTripsCallback {

        @Override
        public void onSuccess(MySkywardsTripsEntity result) {

            // result must not be null. Only its trips array may be null, in which case the notice
            // is simply hidden.
            TripDTO[] trips = result.trips;
            if (mTripsOverviewView != null) {
                mListener.hideGSR();
            }

            // loadTripList has already sorted the array and each trip's legs in place, so
            // tripsLoaded and the route loop below see start-date order.
            if (trips != null) {
                loadTripList(trips);
                mListener.tripsLoaded(trips);

                // Show Retrieve trip success message if user is adding trip
                if (mIsAddTrip) {
                    mListener.showGSR(
                            GSRNotification.GSR_TYPE.GSR_SUCCESS,
                            mTridionManager.getValueForTridionKey(TRIDION_KEY_RETRIVE_BOOKING_SUCCESS_MSG),
                            EMPTY_STRING
                    );
                    mIsAddTrip = false;

                    if (mTripsOverviewView != null) {
                        resetRetrieveBookingPanel();
                    }
                } else {
                    mListener.hideGSR();
                }

                // Tracking View Confirm Route MYB message
                for (TripDTO tripDTO : trips) {
                    if (NORMAL.equals(tripDTO.bookingType)) {
                        StringBuilder confirmedRouteDetails = new StringBuilder();
                        for (int icount = 0; icount < tripDTO.tripsFlightDetails.length; icount++) {
                            if (EMPTY_STRING.equals(confirmedRouteDetails.toString())) {
                                confirmedRouteDetails.append(tripDTO.tripsFlightDetails[icount].deptDestination).append("-")
                                        .append(tripDTO.tripsFlightDetails[icount].arrivalDestination);
                            } else {
                                if (tripDTO.tripsFlightDetails[icount - 1].arrivalDestination
                                        .equals(tripDTO.tripsFlightDetails[icount].deptDestination)) {
                                    confirmedRouteDetails.append("-").append(tripDTO.tripsFlightDetails[icount].arrivalDestination);
                                } else {
                                    confirmedRouteDetails.append(COMMA + SPACE)
                                            .append(tripDTO.tripsFlightDetails[icount].deptDestination)
                                            .append("-").append(tripDTO.tripsFlightDetails[icount].arrivalDestination);

                                }

                            }
                        }
                        mGTMUtilities.confirmedRouteMYB(confirmedRouteDetails.toString());
                    }
                }
            } else {
                mListener.hideGSR();
            }
        }

        @Override
        public void onFailure(Exception exception) {

            mListener.showGSR(
                    GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE),
                    EMPTY_STRING
            );
            mGTMUtilities.onServerSiteError(
                    "My Trips",
                    TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE);
        }

        @Override
        public void onNetworkFailure() {
            Context context = mTripsOverviewView.getContext();
            mListener.showGSR(
                    GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_NETWORK_CONNECTION),
                    null
            );
            mGTMUtilities.onServerSiteError(
                    "My Trips",
                    TRIDION_KEY_NO_NETWORK_CONNECTION);

        }

        @Override
        public void onSuccessDBFetch(MySkywardsTripsEntity result) {
        }
    }

    @Override
    public void onAddOtherTripConfirmationYesClicked() {
        // Reloads the full list straight from the service, without consulting the cache, and shows
        // the usual please-wait notice.
        mListener.showGSR(
                GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                EMPTY_STRING
        );
        myTripsService.getTrips(
                mIsGuest,
                mRememberMeService.rememberedUsername(), new GetTripsCallbackHandler());
    }


    /**
     * Callback for deleting a trip after the user declines to add another. Success does nothing
     * here; a service failure shows a long toast rather than a notification.
     */
    private IMyTripsService.Callback mOnTripRemovedListenerNoAddOtherTrip = new IMyTripsService.Callback() {
        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailure(Exception exception) {
            Toast.makeText(mTripsOverviewView.getContext(),
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE),
                    Toast.LENGTH_LONG)
                    .show();
            mGTMUtilities.onServerSiteError("My Trips",
                    TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE);
        }

        @Override
        public void onNetworkFailure() {
            Context context = mTripsOverviewView.getContext();
            mListener.showGSR(
                    GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_NO_NETWORK_CONNECTION),
                    EMPTY_STRING
            );
            mGTMUtilities.onServerSiteError(
                    "My Trips",
                    TRIDION_KEY_NO_NETWORK_CONNECTION);

        }

        @Override
        public void onSuccessDBFetch(Object tripsEntity) {
        }


    };

    @Override
    public void onAddOtherTripConfirmationNoClicked(int tripId) {
        // The id is converted to text because deleteTrip takes it as a string.
        myTripsService.deleteTrip(String.valueOf(tripId), mOnTripRemovedListenerNoAddOtherTrip);
    }


    @Override
    public void onEditorAction() {

        // Runs both validations so each field shows its state when the keyboard action fires; it
        // does not submit the form.
        String LastName = mTripsOverviewView.getRetrieveBookingView().getLastName().getText();
        String BookingRef = mTripsOverviewView.getRetrieveBookingView().getBookingRef().getText();
        validateLastName(LastName);
        validateBookingReference(BookingRef);


    }

    @Override
    public void isContactDetailAvail(TripOverviewPanel panel, String travelMateName, String travelMateType) {
        // Only the panel is passed on; the travel mate name and type are not used.
        mListener.onTripSelected(panel);
    }

    @Override
    public void onBookNewTripClick() {
        mListener.onBookNewTripSelected();
    }

    public void createRetrieveTripView() {
        mTripsOverviewView.addRetrieveTripView();

        // Fills in the last name from the member profile once it arrives, but not for guest
        // sessions. The value is also kept in mLastName so that resetRetrieveBookingPanel can
        // restore it.
        skywardsMemberService.getMember(new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {
            @Override
            public void onResult(SkywardsMemberEntity data, Exception exception) {
                if (exception == null) {
                    if (data != null && !mSessionHandler.isGuestUser()) {
                        mLastName = data.skywardsProfile.member.lastName;
                        mTripsOverviewView.getRetrieveBookingView().setLastName(mLastName);
                    }
                } else {
                    String TAG = GlobalNavigationController.class.getName();
                }
            }
        });
    }

    public void createTripOverview() {

        mTripsOverviewView.addFullView();

    }

    public void enableClicksOnView() {
        mTripsOverviewView.enableClicksOnView();

    }

    private boolean checkTripExisting(final String bookingRef) {
        // Lower-cases the reference to match the map keys, so "ABC123" and "abc123" count as the
        // same booking. bookingRef must not be null.
        return mTripPNRsIds.containsKey(EMPTY_STRING + bookingRef.toLowerCase());
    }

    private void resetRetrieveBookingPanel() {
        // Clears the reference but refills the last name from mLastName instead of blanking it,
        // then drops focus and errors from both fields.
        mTripsOverviewView.getRetrieveBookingView().getBookingRef().setText(EMPTY_STRING);
        mTripsOverviewView.getRetrieveBookingView().setLastName(mLastName);
        mTripsOverviewView.getRetrieveBookingView().getBookingRef().clearFocus();
        mTripsOverviewView.getRetrieveBookingView().getLastName().clearFocus();
        mTripsOverviewView.getRetrieveBookingView().getBookingRef().hideError();
        mTripsOverviewView.getRetrieveBookingView().getLastName().hideError();

    }

    /**
     * Returns null when there is no session, no member id, or no cached entity. It runs the same
     * query as initiateDataLoading.
     */
    private MySkywardsTripsEntity getCachedTrips() {
        MySkywardsTripsEntity tripsEntity = null;
        if ((mSessionHandler != null)
                && (mSessionHandler.getCurrentSessionData() != null)
                && (mSessionHandler.getCurrentSessionData().skywardsId != null)) {
            tripsEntity = new GetMySkywardsTripsQuery()
                    .execute(mCacheDAO,
                            mSessionHandler, mSessionHandler
                                    .getCurrentSessionData().skywardsId
                    );
        }
        return tripsEntity;
    }

    private String[] getLastNameList(final String names) {

        final String [] lastNames;
        String [] firstNames;
        final String CUSTOMER_NAME_SEPARATOR = "~"; // only this character separates different customer names
        final String FIRST_LAST_NAME_SEPARATOR = "/"; //  only this character separates first name and last name

        // Splits the list on "~" and each entry on "/", keeping the upper-cased part after the
        // slash, or the whole entry when there is no slash. For example, "first/LAST~only" gives
        // LAST and ONLY. An entry with two or more slashes leaves its slot null.
        final String [] splitTripMatesName = names.split(CUSTOMER_NAME_SEPARATOR);
        lastNames = new String[splitTripMatesName.length];

        // First split for First and Last name
        for (int i = 0 ; i< splitTripMatesName.length ; i++) {
            firstNames = splitTripMatesName[i].split(FIRST_LAST_NAME_SEPARATOR);
            if (firstNames.length == 1) {
                // No "/" in the tripMateName.
                lastNames[i] = firstNames[0].toUpperCase();
            } else if (firstNames.length == 2) {
                // "/" in the tripMateName.
                lastNames[i] = firstNames[1].toUpperCase();
            }
        }
        return lastNames;
    }

    /**
     * True when any entry equals mLastName upper-cased; the entries are expected in upper case, as
     * getLastNameList produces them.
     */
    private boolean isUserOwnTrip (String[] lastNames) {
        boolean isUserOwnTrip = false;

        for (String lastName : lastNames) {
            if (mLastName.toUpperCase().equals(lastName)) {
                isUserOwnTrip = true;
            }
        }
        return isUserOwnTrip;
    }

    /**
     * Passed to each retrieval by reference; nothing in this class changes it from true.
     */
    private boolean isServerRequest = true;

    private void loadTripList(final TripDTO[] tripDTOArr) {
        // An empty, non-null array shows the sample trip only while the expiry-screen-seen
        // preference is false. Otherwise it falls through and ends at the book-new-trip prompt. A
        // null array is not handled, so callers pass only non-null arrays.
        if ((tripDTOArr != null) && (tripDTOArr.length == 0) && (mTripsOverviewView != null) && !mTripsOverviewView.getStoredExpiryScreenSeenPref()) {
            showSampleTrip();
        } else {

            boolean isBoardingPassExistInTripDTO = false;// Used to validate boarding pass exists or not.

            final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            for (final TripDTO tripDTO : tripDTOArr) {
                // Each trip's legs are sorted in place by start date. The trip comparison below
                // and the route strings built by callers both rely on the first leg being the
                // earliest.
                Arrays.sort(tripDTO.tripsFlightDetails, new Comparator<TripDTO.TripsFlightDetail>() {
                    @Override
                    public int compare(TripDTO.TripsFlightDetail obj1, TripDTO.TripsFlightDetail obj2) {
                        DateTime dateTime1 = null;
                        DateTime dateTime2 = null;

                        try {
                            dateTime1 = formatter.parseDateTime(obj1.tripStartDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            dateTime2 = formatter.parseDateTime(obj2.tripStartDate);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // A leg whose date cannot be parsed sorts first; two such legs compare equal.
                        if (dateTime1 == null || dateTime2 == null) {
                            return dateTime1 == null ? (dateTime2 == null ? 0 : -1) : 1;
                        }
                        return dateTime1.compareTo(dateTime2);
                    }

                });
            }

            // Trips are then ordered by ascending interval, computed from each trip's first-leg
            // start date in its departure airport's time zone. A trip with no legs throws inside
            // the try block and is handled like an unreadable date.
            Arrays.sort(tripDTOArr, new Comparator<TripDTO>() {
                @Override
                public int compare(TripDTO trip1, TripDTO trip2) {
                    Long result1 = null;
                    Long result2 = null;
                    try {
                        float timeZone = mTridionTripsUtils.getTimeZoneFromAirport(trip1.tripsFlightDetails[0].deptDestination);
                        result1 = new DateUtility().getTimeIntervalBetweenTwoDates(timeZone, trip1.tripsFlightDetails[0].tripStartDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        float timeZone = mTridionTripsUtils.getTimeZoneFromAirport(trip2.tripsFlightDetails[0].deptDestination);
                        result2 = new DateUtility().getTimeIntervalBetweenTwoDates(timeZone, trip2.tripsFlightDetails[0].tripStartDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A trip whose first leg cannot be read sorts first; two such trips compare equal.
                    if (result1 == null || result2 == null) {
                        return result1 == null ? (result2 == null ? 0 : -1) : 1;
                    }
                    return result1.compareTo(result2);
                }
            });
            if (mTripsOverviewView != null) {
                // The sample trip is removed in this branch even when the array is empty.
                mTripsOverviewView.removeSampleTrip();
            }

            mTripDTOArr = tripDTOArr;

            // The map is rebuilt from scratch, so references of trips that are no longer returned
            // are forgotten before the empty check below reads it.
            mTripPNRsIds.clear();

            int addDelay = 0;

            // Each trip view is queued on a Handler bound to the calling thread's Looper.
            // postAtTime takes absolute uptime values (250, 500, and so on), and each trip's
            // captured position fixes its slot in the list.
            final Handler handler = new Handler();
            int position = 0;
            for (final TripDTO tripDTO : tripDTOArr) {

                final TripObject tripObj = new TripObject();
                tripObj.setTrip(tripDTO);



                // Keys are lower-cased references; if two trips share a reference, the later
                // trip's id is kept.
                mTripPNRsIds.put(EMPTY_STRING + tripDTO.pnr.toLowerCase(), EMPTY_STRING + tripDTO.tripId);
                if (mBoarindPassPnr != null && mBoarindPassPnr.equalsIgnoreCase(tripDTO.pnr)) {
                    isBoardingPassExistInTripDTO = true;
                }
                // The index is copied into a final local because the runnable runs later and must
                // draw this trip at its own slot.
                final int pos = position;
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        if (mTripsOverviewView != null) {
                            mTripsOverviewView.AddOrUpdateTripView(tripObj, false, pos);
                        }
                    }
                }, addDelay + 250);
                addDelay += 250;
                ++position;
            }

            if (mTripPNRsIds.isEmpty() && (mTripsOverviewView != null)) {
                mTripsOverviewView.putStoredExpiryScreenSeenPref(true);
                mTripsOverviewView.showBookNewTrip();
            } else {
                if (mTripsOverviewView != null) {
                    mTripsOverviewView.hideBookNewTrip();
                }
            }


            // Clear the last stored boarding pass when its PNR is not among the loaded trips.
            if (!isBoardingPassExistInTripDTO) {
                mSharedPreferences.edit().putString("LAST_STORED_BOARDING_PASS", "").commit();
            }

        }
    }



    /**
     * Clears every trip view, shows the retrieval help, and draws the placeholder trip at position
     * 0 with a list divider.
     */
    public void showSampleTrip() {
        if (mTripsOverviewView != null) {
            mTripsOverviewView.removeAllTrips();
            mTripsOverviewView.showHowToRetrieveTripInfo();
            mTripsOverviewView.AddOrUpdateTripView(sampleTrip(), LIST_DIVIDER_REQUIRE, 0);

        }
    }

    private TripObject sampleTrip() {
        // Builds a fixed two-leg demo trip whose dates come from DateUtils.getNextMonthDate with
        // the offsets ZERO_DAYS and FOUR_DAYS. It is never put into mTripPNRsIds, so a real
        // booking with the same reference is not treated as a duplicate.
        final TripObject tripObj = new TripObject();
        final TripDTO tripDTO = new TripDTO();
        tripDTO.pnr = "ABCDEF";
        tripDTO.tripId = 99989;
        tripDTO.tripImage = "DXB";
        tripDTO.tripName = mTridionManager.getValueForTridionKey(TRIDION_KEY_SAMPLE_TRIP_LABEL);
        tripDTO.isFlightAvailable = false;
        TripDTO.TripsFlightDetail[] tripsFlightDetail = new TripDTO.TripsFlightDetail[2];
        tripsFlightDetail[0] = new TripDTO.TripsFlightDetail();
        tripsFlightDetail[0].arrivalDestination = "DXB";
        tripsFlightDetail[0].deptDestination = "LHR";
        tripsFlightDetail[0].flightNo = "EK520";
        tripsFlightDetail[0].tripStartDate = com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils.getNextMonthDate(ZERO_DAYS);
        tripsFlightDetail[0].legId = 1;
        tripsFlightDetail[0].tripId = 99989;
        tripsFlightDetail[0].isConnection = false;
        tripsFlightDetail[1] = new TripDTO.TripsFlightDetail();
        tripsFlightDetail[1].arrivalDestination = "MEL";
        tripsFlightDetail[1].deptDestination = "DXB";
        tripsFlightDetail[1].flightNo = "EK522";
        tripsFlightDetail[1].tripStartDate = "2014-11-07T09:45:00";
        tripsFlightDetail[1].tripEndDate = com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils.getNextMonthDate(FOUR_DAYS);
        tripsFlightDetail[1].legId = 2;
        tripsFlightDetail[1].tripId = 99989;
        tripsFlightDetail[1].isConnection = false;
        tripDTO.tripsFlightDetails = tripsFlightDetail;
        tripObj.setTrip(tripDTO);
        return tripObj;
    }

    /**
     * Get the travel mate information
     */
    private void getTravelmatesInformation() {
        // The returned list is not kept. Failures are reported as analytics errors, using the
        // exception message or a fixed code when there is no network.
        mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
            @Override
            public void onSuccess(List<MyAccountTravelmate> myAccountTravelmates) {
                // Do nothing
            }

            @Override
            public void onFailure(Exception exception) {
                mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                mGTMUtilities.onServerSiteError("My Trips", "001.detail");
            }
        });
    }

    public void resetTripDate() {

        // Redraws the dates of the trips kept by the last loadTripList, converting each with its
        // departure airport's time zone. It does nothing without a view or before any list has
        // loaded.
        if ((mTripsOverviewView != null) && (mTripDTOArr != null)) {

            for (final TripDTO tripDTO : mTripDTOArr) {

                final TripObject tripObj = new TripObject();
                tripObj.setTrip(tripDTO);
                mTripsOverviewView.resetTripDate(tripObj.getTripBookingRef()
                        , mTridionTripsUtils.getTimeZoneFromAirport(tripObj.getTripDepartureCityCode())
                        , tripObj.getTripDepartureDate(), tripObj.getTripArivalDate());
            }

        }
    }

    public void populateTripsFromDB(MySkywardsTripsEntity tripsEntity) {

        // Repeats GetTripsCallbackHandler.onSuccess for cached trips, so a change to one path
        // should be made in the other too. tripsEntity must not be null; a null trips array only
        // hides the notice.
        TripDTO[] trips = tripsEntity.trips;
        if (mTripsOverviewView != null) {
            mListener.hideGSR();
        }
        if (trips != null) {
            loadTripList(trips);
            mListener.tripsLoaded(trips);

            // Show Retrieve trip success message if user is adding trip
            if (mIsAddTrip) {
                mListener.showGSR(
                        GSRNotification.GSR_TYPE.GSR_SUCCESS,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_RETRIVE_BOOKING_SUCCESS_MSG),
                        EMPTY_STRING
                );
                mIsAddTrip = false;

                if (mTripsOverviewView != null) {
                    resetRetrieveBookingPanel();
                }


            } else {
                mListener.hideGSR();
            }
            // Tracking View Confirm Route MYB message
            for (TripDTO tripDTO : trips) {
                if (NORMAL.equals(tripDTO.bookingType)) {
                    StringBuilder confirmedRouteDetails = new StringBuilder();
                    for (int icount = 0; icount < tripDTO.tripsFlightDetails.length; icount++) {
                        if (EMPTY_STRING.equals(confirmedRouteDetails.toString())) {
                            confirmedRouteDetails.append(tripDTO.tripsFlightDetails[icount].deptDestination).append("-")
                                    .append(tripDTO.tripsFlightDetails[icount].arrivalDestination);
                        } else {
                            if (tripDTO.tripsFlightDetails[icount - 1].arrivalDestination
                                    .equals(tripDTO.tripsFlightDetails[icount].deptDestination)) {
                                confirmedRouteDetails.append("-").append(tripDTO.tripsFlightDetails[icount].arrivalDestination);
                            } else {
                                confirmedRouteDetails.append(COMMA + SPACE)
                                        .append(tripDTO.tripsFlightDetails[icount].deptDestination)
                                        .append("-").append(tripDTO.tripsFlightDetails[icount].arrivalDestination);

                            }

                        }
                    }
                    mGTMUtilities.confirmedRouteMYB(confirmedRouteDetails.toString());
                }
            }

        }

    }

    /**
     * Callbacks to the hosting screen. showGSR, hideGSR and onPostShowGSR drive the status notice,
     * and tripsLoaded receives each trip array after loadTripList has sorted it.
     */
    public interface Listener {

        boolean onBackPressed();

        void onTripSelected(View view);

        void onBookNewTripSelected();

        void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message);

        void hideGSR();

        void onPostShowGSR(final GSRNotification.OnPostShowGSR onPostShowGSR);

        void tripsLoaded(TripDTO[] tripDTOList);
    }

}
