/*
 * Runs the API/MYB form for the passengers picked from one booking. The constructor injects
 * dependencies and loads the stored trip; the database callback builds the string of required
 * field tags and a flag for arrivals in Germany, and init builds the views, prefills them from the
 * booking's check map, matching travelmates or the logged-in user's stored passports, and starts a
 * polling thread that keeps the submit button in step with validation. Accepting or continuing
 * goes through storeApisInformation, which may first update a stored passport on the server, then
 * storeApiMyb sends each passenger's form data and refreshes the trip. mIsAcceptable blocks
 * repeated accepts, and most methods need mPnrEntity and mSelectedPassengers, which exist only
 * after the database callback has run.
 */
package com.quamevik.emirates.presentation.mytrips.apimyb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.PassportDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.PassportDetails.PassportDetail;
import com.quamevik.emirates.datapipeline.parse.dataobject.StringNestedValue;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.myaccount.accountbasics.PassportUpdateRequestModel;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerCountryPicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerDatePicker;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import static com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE.GSR_FAIL;

/**
 * This controller handle logic of OLCI API/MYB screen
 */
public class ApiMybController implements ApiMybView.Listener {

    /**
     * Listener for ApiMybController
     */
    public interface Listener {
        /**
         * storeApiMyb checks this so it does not show a second please-wait notification over one
         * that is already up.
         */
        boolean isGSRShowing();

        void onActionBarCloseButtonClicked();

        void showCountryPickerDialog(String tag, String currentValue);

        void showUsaStatesPickerDialog(String tag, String currentValue);

        void showPhoneCountryCodePicker(String tag, String currentValue);

        void showGSRNotification(GSR_TYPE type, String text, String tipId);

        /**
         * Receives the sequence number of the passport currently chosen, or 0 when none has been
         * chosen yet.
         */
        void showMyPassports(int selectedSequenceNumber);

        /**
         * Called when prefilling or submission ends without another notification replacing the
         * please-wait one.
         */
        void hideGsrNotification();
    }

    private static final String TRIDION_KEY_API_INFORMATION_SAVED = "GSR_Information_Saved";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR = "ERR_MYTRIPS_OLCI_CHECKIN_APD";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT = "pullToReferesh_noConnection_Exteneded";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CONTINUE = "myTrips.paxtripbottompanelvc.buttontitle2";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_SUBMIT = "button_retrivme_member_submit";
    public static final String TRIDION_KEY_MYTRIPS_OLCI_ON_FILE = "myTrips.OLCIPassengerDetails.onfile";
    /**
     * Strips an uppercase AQQ= or SLS= token together with any tildes that follow it from the
     * required-field string built in onSuccessDBFetch.
     */
    private static final String API_NON_USE_FIELDS = "(AQQ=|SLS=)~*";
    private static final String PAX_API_CHECK_MAP_KEY_FORMAT = "%s/%s";
    private static final String API_STRING_FORMAT = "%s=%s~";
    /**
     * Removes a tag with an empty value followed by a comma anywhere, or a comma and empty-valued
     * tag at the very end; for example PPT=,NAT=DE,EXP= becomes NAT=DE. A lone empty tag with no
     * comma, such as PPT=, is left as it is.
     */
    private static final String API_EMPTY_VALUE_REGEX = "([\\w]+=,)|(,[\\w]+=)$";
    /**
     * [\w]+ matches only letters, digits and underscores, so the match ends at the first other
     * character; the trailing commas are removed with the tag.
     */
    private static final String API_GENDER_FIELD = "GEN=([\\w]+)(,*)";
    private static final String API_LAST_NAME_FIELD = "FAM=([\\w]+)(,*)";
    private static final String EMPTY_STRING = "";
    private static final String COMMA = ",";
    public static final String GERMAN_COUNTRY_CODE = "DE";

    public static final String VALUE_Y = "Y";
    public static final String VALUE_MALE_INFANT = "MI";
    public static final String VALUE_FEMALE_INFANT = "FI";
    public static final String VALUE_MALE = "M";
    public static final String VALUE_FEMALE = "F";

    private final Listener mListener;
    private final ApiMybView mView;

    /**
     * All injected fields are set by the inject call at the start of the constructor, before
     * fetchApiMybData reads mTridionManager and mMyTripsService.
     */
    @Inject
    ITridionManager mTridionManager;

    @Inject
    TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected TripUtils mTripUtils;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    IMyTripsService mMyTripsService;

    private final String mPnr;
    private final String mLastName;

    /**
     * Positions in the booking's passenger array; each one must be in range, or
     * getSelectedPassengersApiMyb throws ArrayIndexOutOfBoundsException.
     */
    private final int[] mPassengerIndexArray;

    /**
     * Stays null until init runs from the database callback; onBtnContinueClicked, the polling
     * thread and every submit step dereference it.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mSelectedPassengers[];
    /**
     * Set only when retrieveAccountBasicsDetails succeeds; setNewPassportDetails iterates it
     * without a null check, so it can be called only after that load.
     */
    private PassportDetails.PassportDetail[] mSkywardUserPassportDetails;
    private PassportDetail mSelectedPassport;
    /**
     * Set in onSuccessDBFetch; getApiMybValuesHashMap and the submit call read booking fields from
     * it.
     */
    private TripDetailsEntity mPnrEntity;

    /**
     * True when any flight's arrival passes isGermanFlight; it hides the visa fields in init and
     * turns on the per-nationality visa check in the polling thread.
     */
    private boolean mIsFlightToGerman;
    /**
     * Cleared when an accept starts a submission and set back to true by every ending path of
     * storeApiMyb; only onActionBarAcceptButtonClicked checks it.
     */
    private boolean mIsAcceptable;

    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.redressInformationDocumentList[] mRedress;

    public void setRedressObj(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.redressInformationDocumentList[] redressInformationList){
        mRedress = redressInformationList;
    }

    /**
     * Matches the title appended to the first name against the stored first name,
     * case-insensitively, plus the last name; for title MR and first name JOHN it looks for
     * JOHNMR. Returns the first match's document number, or null when no list is stored or nothing
     * matches.
     */
    public String getRedressOldValue(String title, String firstName, String lastName){
        if(mRedress != null){
            for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.redressInformationDocumentList r : mRedress) {
                if(r.name.firstName.equalsIgnoreCase(firstName+title) && r.name.lastName.equalsIgnoreCase(lastName)){
                    return r.redress.docNo;
                }
            }
        }
        return null;
    }

    /**
     * This constructor setups the screen and fetched api/myb data if applicable
     * @param view apiMyb view represent for this controller
     * @param listener listener that will receive user action on this view
     * @param pnr pnr number
     * @param lastName passenger's last name
     * @param passengerIndexArray indexes of passenger that are selected
     */
    public ApiMybController(ApiMybView view, Listener listener, String pnr, String lastName, int[] passengerIndexArray) {
        // Must run first, because fetchApiMybData below already uses the injected Tridion manager
        // and trips service.
        EmiratesModule.getInstance().inject(this);
        // Preconditions.checkNotNull throws NullPointerException on a null argument, so
        // construction fails before any view or service call is made.
        mPnr = Preconditions.checkNotNull(pnr);
        mLastName = Preconditions.checkNotNull(lastName);
        mListener = Preconditions.checkNotNull(listener, "Controller listener cannot be null");
        mView = Preconditions.checkNotNull(view, "Api View cannot be null");
        mPassengerIndexArray = Preconditions.checkNotNull(passengerIndexArray, "E Tickets Numbers cannot be null");
        // From here on the view's button and picker events come back into this controller.
        mView.setListener(this);
        mIsAcceptable = true;

        // Loading starts immediately, so the view must be able to take notifications and panels as
        // soon as the controller exists.
        fetchApiMybData();
    }

    /**
     * This method will start call service to fetch data of API/MYB from server
     */
    private void fetchApiMybData() {
        // This please-wait notification is hidden later by the prefill paths in
        // populateApiMybValues or replaced by an error from the trip callback.
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
        // Results arrive through mGetTripCallbackForApiMyb; of its success paths only
        // onSuccessDBFetch does any work.
        mMyTripsService.getTibcoTripFromDB(mPnr, mLastName, mGetTripCallbackForApiMyb);
    }

    /**
     * Built by a field initializer, which Java runs before the constructor body, so it already
     * exists when the constructor calls fetchApiMybData.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallbackForApiMyb = new IMyTripsService.TripsDetailsCallback() {
        @Override
        public void onSuccess(TripDetailsEntity result) {
            //ectractData in onSuccessDBFetch
        }

        @Override
        public void onFailure(Exception e) {
            // The failure text comes from Tridion and the same key is reported as a server-side
            // error for analytics.
            mListener.showGSRNotification(GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSRNotification(GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity result) {

            // Kept for later lookups of the booking's check map and for the fields sent with each
            // submission.
            mPnrEntity = result;

            String[] tempTotalApi = result.trips.response.myTripsDomainObject.tripDetails.totalApisRequired;
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // red may still be appended.
            List<String> listAPIs = new ArrayList<>(Arrays.asList(tempTotalApi));
            boolean isAvailablePrc = false, isAvailableDad = false;
            // Null entries are skipped and tag names are compared case-insensitively.
            for (String item : listAPIs) {
                if (item == null) continue;
                if (item.equalsIgnoreCase("prc"))
                    isAvailablePrc = true;
                if (item.equalsIgnoreCase("dad"))
                    isAvailableDad = true;

            }
            // A red tag is added whenever prc or dad is required, so that field is requested too.
            if (isAvailablePrc || isAvailableDad) {
                listAPIs.add("red");
            }
            // Each tag becomes tag=~; for required tags PPT, VIS and AQQ the string grows to
            // PPT=~VIS=~AQQ=~, gains div=~ below, loses AQQ=~ in the next step and is lowercased
            // in init to ppt=~vis=~div=~.
            String strAPIs = EMPTY_STRING;
            for (String item : listAPIs) {
                if (item == null) continue;
                if (!item.equalsIgnoreCase(EMPTY_STRING))
                    strAPIs += String.format(API_STRING_FORMAT, item, EMPTY_STRING);
            }

            // contains is case-sensitive, so only an uppercase VIS tag adds the div field.
            if (strAPIs.contains("vis".toUpperCase()))
                strAPIs += String.format(API_STRING_FORMAT, "div", EMPTY_STRING);

            // The pattern is case-sensitive as well, so only uppercase AQQ and SLS tokens are
            // dropped.
            strAPIs = strAPIs.replaceAll(API_NON_USE_FIELDS, EMPTY_STRING);

            // Reset before scanning; the loop stops at the first flight that arrives in Germany.
            mIsFlightToGerman = false;
            for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flight
                    : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails){
                if(mTridionTripsUtils.isGermanFlight(flight.arrivalDestination)) {
                    mIsFlightToGerman = true;
                    break;
                }
            }

            init(result.trips, strAPIs.toLowerCase());
        }
    };

    /**
     * Method trigger when BACK is pressed
     */
    @Override
    public void onActionBarCloseButtonClicked() {
        mListener.onActionBarCloseButtonClicked();
    }

    /**
     * Method trigger when ACCEPT is pressed
     */
    @Override
    public void onActionBarAcceptButtonClicked() {
        // Needs an accept not already in progress, at least one passenger view, and a passing
        // validateAllFields on the first view only; the flag is cleared before storing so further
        // taps are ignored until a result comes back.
        if(mIsAcceptable && mView.mListPassengerInfoViews.size() > 0 && mView.mListPassengerInfoViews.get(0).validateAllFields()) {
            mIsAcceptable = false;
            storeApisInformation();
        }
    }

    @Override
    public void showCountryPickerDialog(String dialogTitle, String tag) {
        mListener.showCountryPickerDialog(dialogTitle, tag);
    }

    @Override
    public void showUsaStatesPickerDialog(String dialogTitle, String tag) {
        mListener.showUsaStatesPickerDialog(dialogTitle, tag);
    }

    @Override
    public void showPhoneCountryCodePicker(String dialogTitle, String tag) {
        mListener.showPhoneCountryCodePicker(dialogTitle, tag);
    }

    @Override
    public void onBtnContinueClicked() {
        // With one passenger, continue submits straight away; with several, the view handles the
        // step. It dereferences mSelectedPassengers, so it works only after init.
        if (mSelectedPassengers.length == 1) {
            storeApisInformation();
        } else {
            mView.onButtonContinueClicked();
        }
    }

    @Override
    public void showMyPassports() {
        // Falls back to 0 when no stored passport has been chosen yet.
        if (mSelectedPassport != null)
            mListener.showMyPassports(mSelectedPassport.sequenceNumber);
        else
            mListener.showMyPassports(0);
    }

    @Override
    public void getProfileImage(final String skywardsId, final String firstName, final String lastName) {
        // Guests get no photo. A passenger matching the logged-in user gets the profile photo,
        // keyed by Skywards id; anyone else gets a travelmate image matched by first and last
        // name.
        if (!mSessionHandler.isGuestUser()) {

            if (mTripUtils.isPassengerIsCurrentLoggedIn(skywardsId, firstName, lastName)) {
                mMyTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] photo) {
                        ImageUtils.getBitmapFrom(photo, new ImageUtils.Callback<Bitmap>() {
                            @Override
                            public void onSuccess(Bitmap bmp) {
                                mView.setPassengerPhoto(bmp, skywardsId);
                            }

                            @Override
                            public void onFailure() {
                                mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }

                    @Override
                    public void onSuccessDBFetch(byte[] result) {

                    }
                });
            } else {
                mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                    @Override
                    public void onSuccess(List<MyAccountTravelmate> result) {

                        // A null or empty travelmate list ends the lookup without reporting
                        // anything.
                        if (result == null || result.size() == 0)
                            return;

                        final MyAccountTravelmate travelMate = TripUtils.getTravelMate(result, firstName, lastName);
                        // The image is requested only when a travelmate with the passenger's names
                        // is found in the list.
                        if (travelMate != null) {
                            mMyTripsService.retrieveTravelmateImage(travelMate, new IMyTripsService.Callback<MyAccountTravelmate>() {
                                @Override
                                public void onSuccess(MyAccountTravelmate result) {
                                    if (result != null) {
                                        ImageUtils.getBitmapFrom(result.getPhoto(), new ImageUtils.Callback<Bitmap>() {
                                            @Override
                                            public void onSuccess(Bitmap bmp) {
                                                mView.setPassengerPhoto(bmp, firstName, lastName);
                                            }

                                            @Override
                                            public void onFailure() {
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    mGTMUtilities.onServerSiteError("My Trips", "Failure");
                                }

                                @Override
                                public void onNetworkFailure() {
                                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                                }

                                @Override
                                public void onSuccessDBFetch(MyAccountTravelmate result) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }
                });
            }
        }
    }


    /**
     * This method set passport details selected by the passenger
     * @param sequenceNumber the sequence number of new passport details
     */
    public void setNewPassportDetails(int sequenceNumber) {
        // The first stored passport whose sequence number matches becomes the selection and is
        // written into the form; with no match the current selection and the form are left
        // unchanged.
        for (PassportDetail passport : mSkywardUserPassportDetails) {
            if (sequenceNumber == passport.sequenceNumber) {
                mSelectedPassport = passport;
                populatePassportInfo();
                break;
            }
        }
    }

    /**
     * This method set the result of country picker to the field
     * @param tag field tag of the field which need to set result
     * @param result result for that field
     */
    public void updateCountryPickerValue(String tag, String result) {
        mView.updateCountryPickerValue(tag, result);
    }

    /**
     * This method set the result of USA state picker to the field
     *
     * @param tag field tag of the field which need to set result
     * @param result result for that field
     */
    public void updateUsaStatePickerValue(String tag, String result) {
        mView.updateUsaStatePickerValue(tag, result);
    }

    /**
     * Runs once the trip is loaded: builds the panels and passenger views, fills them in, then
     * starts the polling thread, which reads the views this method has just built.
     */
    private void init(RetrievePnrDTO trips, String listAPIsRequired) {

        mSelectedPassengers = getSelectedPassengersApiMyb(trips.response.myTripsDomainObject.tripDetails.passengers);
        mView.setUpTitleBar(mSelectedPassengers.length);
        // Shows the check-in error once, at the first null passenger entry.
        for (int i=0; i<mSelectedPassengers.length; i++) {
            if (mSelectedPassengers[i] == null ) {
                mListener.showGSRNotification(GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), "");
                break;
            }
        }

        // One passenger gets the single panel and the submit label, several get the multi panel
        // and the continue label, and an empty selection gets neither.
        if (mSelectedPassengers.length == 1) {
            mView.buildSinglePassengerPanel(mSelectedPassengers[0]);
            mView.updateBtnContinueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_SUBMIT));
        } else if (mSelectedPassengers.length > 1) {
            mView.buildMultiplePassengersPanel(mSelectedPassengers);
            mView.updateBtnContinueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
        }

        mView.buildPassengerInfoViews(true, true, listAPIsRequired, mSelectedPassengers,
                trips.response.myTripsDomainObject.tripDetails.redressInformationDocumentList);

        setRedressObj(trips.response.myTripsDomainObject.tripDetails.redressInformationDocumentList);

        // Hides the visa fields of every passenger at first; the polling thread then shows them
        // again for each non-German nationality it finds.
        if(mIsFlightToGerman) {
            for (int position = 0; position < mSelectedPassengers.length; position++) {
                setVisaFormVisibility(position, View.GONE);
            }
        }

        // Logged-in users load travelmates first so their details can prefill the form; guests and
        // failed loads go on with null, so prefilling from the booking still happens.
        if (!mSessionHandler.isGuestUser()) {
            mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                    mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
            mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                @Override
                public void onSuccess(List<MyAccountTravelmate> result) {
                    populateApiMybValues(result);
                }

                @Override
                public void onFailure(Exception e) {
                    populateApiMybValues(null);
                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    populateApiMybValues(null);
                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                }
            });
        }
        else {
            populateApiMybValues(null);
        }
        initThreadValidateMultiPassengers();
    }

    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] getSelectedPassengersApiMyb(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers) {

        // Picks passengers in index order; indexes [2, 0] give the booking's third passenger then
        // its first.
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] selectedPassengers = new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[mPassengerIndexArray.length];

        for (int index = 0; index < mPassengerIndexArray.length; index++) {
            selectedPassengers[index] = passengers[mPassengerIndexArray[index]];
        }
        return selectedPassengers;
    }

    /**
     * Polls form validity every 500 ms on a background thread until the activity finishes or the
     * thread is interrupted.
     * With several passengers it swaps the button text between Continue and Submit; with one it
     * enables or disables the button.
     */
    private void initThreadValidateMultiPassengers() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass checks the interrupt flag and whether the hosting activity is
                // finishing, which requires the view's context to be an Activity.
                while (!Thread.currentThread().isInterrupted()
                        && !((Activity) mView.getContext()).isFinishing()) {
                    // This validation and the button updates that follow run on the background
                    // thread; only the German visa block below is posted to the UI thread.
                    if (!mView.validateAllPassengerSilently()) {
                        if (mSelectedPassengers.length > 1) {
                            mView.updateBtnContinueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
                        }
                        else{
                            mView.enableBtnContinue(false);
                        }
                    } else {
                        if (mSelectedPassengers.length > 1) {
                            mView.updateBtnContinueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_SUBMIT));
                        }
                        else{
                            mView.enableBtnContinue(true);
                        }
                    }

                    // Posted once on every half-second pass while the flight arrives in Germany.
                    if(mIsFlightToGerman) {
                        ((Activity) mView.getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int index = 0; index < mSelectedPassengers.length; index++) {
                                    ApiField fieldContry =
                                            mView.mListPassengerInfoViews.get(index).getFieldByTag("nat");
                                    if (fieldContry != null) {
                                        String value = fieldContry.getRawValue();
                                        // When the field shows the on-file placeholder, the real
                                        // nationality is taken from the booking's check map under
                                        // NAT.
                                        String valueOnFile = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE);
                                        if(value.equalsIgnoreCase(valueOnFile)) {
                                            Map<String, String> hashMap = getApiMybValuesHashMap(
                                                    mSelectedPassengers[index].title,
                                                    mSelectedPassengers[index].firstName,
                                                    mSelectedPassengers[index].lastname);
                                            value = hashMap.get("nat".toUpperCase());
                                        }

                                        // A German or empty nationality hides the visa fields; any
                                        // other value shows them.
                                        if (value.equalsIgnoreCase(GERMAN_COUNTRY_CODE) || value.equalsIgnoreCase("")) {
                                            setVisaFormVisibility(index, View.GONE);
                                        } else {
                                            setVisaFormVisibility(index, View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        });
                    }


                    try {
                        // An interrupt during sleep ends polling.
                        Thread.sleep(500);
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }).start();
    }


    /**
     * Visa, civ and div fields are hidden or shown together with the visa header; the header is
     * changed only when the view has one.
     */
    private void setVisaFormVisibility(int position, int visibility){
        mView.setViewVisibility(position, "vis", visibility);
        mView.setViewVisibility(position, "civ", visibility);
        mView.setViewVisibility(position, "div", visibility);

        View visaHeader = mView.mListPassengerInfoViews.get(position).getViewByTag("TAG_VISA_HEADER");
        if(visaHeader != null)
            visaHeader.setVisibility(visibility);
    }

    /**
     * Only the first selected passenger is compared with the logged-in user. When they match, a
     * stored passport with the same number, compared case-insensitively, gets the form's
     * nationality and expiry and is sent to the server; with no match or no stored passports the
     * view asks whether to save the passport, and the answer arrives in savePassportForFutureUse.
     * Anyone else goes straight to storeApiMyb.
     */
    private void storeApisInformation() {
        String passportNo = EMPTY_STRING;
        String expiryDate = EMPTY_STRING;
        String nationality = EMPTY_STRING;
        if (mTripUtils.checkLoggedInPassengerWithNameOnly(mSelectedPassengers[0].firstName,
                mSelectedPassengers[0].lastname)) {
            passportNo = getPassportNumber();
            nationality = getNationality();
            expiryDate = getExpiryDate();

            boolean passportExist = false;
            if (mSkywardUserPassportDetails != null && mSkywardUserPassportDetails.length != 0) {
                for (PassportDetail passport : mSkywardUserPassportDetails) {
                    if (passport.passportNumber.equalsIgnoreCase(passportNo)) {
                        passport.nationality = nationality;
                        // The expiry from getExpiryDate is turned into the server's date format
                        // before sending.
                        passport.expiryDate.value = DateUtils.changeDateToServerFormat(expiryDate);
                        passportExist = true;
                        sendPassportInformationToServer(passport);
                        break;
                    }
                }
                if (!passportExist) {
                    mView.showDialogToSaveThisPassport();
                }
            }
            else {
                mView.showDialogToSaveThisPassport();
            }

        } else {
            storeApiMyb();
        }
    }

    /**
     * This method send new passport information to server
     * @param passport new passport details
     */
    private void sendPassportInformationToServer(PassportDetail passport) {
        PassportUpdateRequestModel passportUpdateRequestModel = new PassportUpdateRequestModel();
        passportUpdateRequestModel.addPassportDetailToRequest(passport, false);
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        // All three outcomes continue to storeApiMyb, so a failed passport update never stops the
        // form from being submitted.
        mMyAccountService.updatePassportDetails(passportUpdateRequestModel.getPassportRequestObject(),
                new IMyAccountService.MyAccountReceiveCallBack<UpdatePassportDTO>() {

                    @Override
                    public void onSuccess(UpdatePassportDTO result) {
                        storeApiMyb();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        storeApiMyb();
                    }

                    @Override
                    public void onNetworkFailure() {
                        storeApiMyb();
                    }
                });
    }

    /**
     * Reads the first passenger's ppt field; when it shows the on-file placeholder, compared
     * case-insensitively, the stored number from the booking's check map under PPT is used
     * instead.
     */
    private String getPassportNumber() {
        String valueOnFile = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase();

        Map<String, String> hashMap = getApiMybValuesHashMap(
                mSelectedPassengers[0].title,
                mSelectedPassengers[0].firstName,
                mSelectedPassengers[0].lastname);
        String passportNo = mView.mListPassengerInfoViews.get(0).
                getFieldByTag("ppt").getRawValue();
        if (hashMap != null && passportNo.equalsIgnoreCase(valueOnFile))
            passportNo = hashMap.get("ppt".toUpperCase());
        return passportNo;
    }

    /**
     * Same on-file swap for the nat field, which is cast to the country picker field type.
     */
    private String getNationality() {
        String valueOnFile = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase();

        Map<String, String> hashMap = getApiMybValuesHashMap(
                mSelectedPassengers[0].title,
                mSelectedPassengers[0].firstName,
                mSelectedPassengers[0].lastname);
        String nationality = ((ApiFieldSpinnerCountryPicker) (mView.mListPassengerInfoViews.get(0).
                getFieldByTag("nat"))).getRawValue();
        if (hashMap != null && nationality.equalsIgnoreCase(valueOnFile))
            nationality = hashMap.get("nat".toUpperCase());
        return nationality;
    }

    /**
     * Takes the displayed expiry; when it is the on-file placeholder, the booking's EXP value is
     * reformatted with DateUtils.formatTime using the patterns ddMMMyy and dd/MM/yyyy.
     */
    private String getExpiryDate() {
        String valueOnFile = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase();

        Map<String, String> hashMap = getApiMybValuesHashMap(
                mSelectedPassengers[0].title,
                mSelectedPassengers[0].firstName,
                mSelectedPassengers[0].lastname);

        String expiryDate = ((ApiFieldSpinnerDatePicker)
                (mView.mListPassengerInfoViews.get(0).getFieldByTag("exp")))
                .getValueInDisplayableFormat();
        if (hashMap != null && expiryDate.equalsIgnoreCase(valueOnFile))
            expiryDate = DateUtils.formatTime(hashMap.get("exp".toUpperCase()),
                    "ddMMMyy",
                    "dd/MM/yyyy");
        return expiryDate;


    }

    /**
     * On yes, a new passport is built from the form, with person id and sequence number 0,
     * preferred set to N, and the nationality reused as the issuing country code and place of
     * issue, then sent to the server; either answer ends in storeApiMyb.
     */
    @Override
    public void savePassportForFutureUse(boolean yesOrNo) {
        if (yesOrNo) {

            String passportNo = getPassportNumber();
            String nationality = getNationality();
            String expiryDate = getExpiryDate();
            PassportDetail passport = new PassportDetail();
            passport.personID = 0L;
            passport.sequenceNumber = 0;
            passport.nationality = nationality;
            passport.passportNumber = passportNo;
            passport.expiryDate = new StringNestedValue();
            passport.expiryDate.value = DateUtils.changeDateToServerFormat(expiryDate);
            passport.preferred = "N";
            passport.couIataCode = nationality;
            passport.placeOfIssue = nationality;
            sendPassportInformationToServer(passport);
        } else {
            storeApiMyb();
        }
    }


    /**
     * Handles each selected passenger in turn: completes and cleans the form data, skips
     * passengers with nothing left to send, and submits the rest. Each ending path resets
     * mIsAcceptable.
     */
    private void storeApiMyb() {

        if (!mListener.isGSRShowing())
            mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                    mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");

        for (int position = 0; position < mSelectedPassengers.length; position++) {
            Map<String, String> hashMap = getApiMybValuesHashMap(
                    mSelectedPassengers[position].title,
                    mSelectedPassengers[position].firstName,
                    mSelectedPassengers[position].lastname);
            // The steps below treat this string as comma-separated tag=value pairs in lowercase.
            String formData = mView.getFormDataTagAndValue(position);

            //Check gender is empty or not
            if (!formData.contains("gen")) {
                formData += COMMA + String.format("%s=%s", "gen",
                        (mSelectedPassengers[position].infant.equalsIgnoreCase(VALUE_Y) ?
                                (TripUtils.isMalePassenger(mSelectedPassengers[position].title,mView.getContext()) ?
                                        VALUE_MALE_INFANT : VALUE_FEMALE_INFANT) :
                                (TripUtils.isMalePassenger(mSelectedPassengers[position].title,mView.getContext()) ?
                                        VALUE_MALE : VALUE_FEMALE)));

            }


            //Check field last name is empty or not
            if((hashMap == null || hashMap.size() == 0 ) && !formData.contains("fam")) {
                formData += COMMA + String.format("%s=%s", "fam",
                        mSelectedPassengers[position].lastname);
            }

            formData = formData.toUpperCase();
            // Checked before empty fields are removed, so even an empty RED= counts and forces a
            // submission.
            boolean hasRED = Pattern.compile("RED=").matcher(formData).find();

            formData = removeEmptyValueFields(formData);
            formData = removeOnFileFields(formData).toUpperCase();
            String fieldsNotAcceptCheckIn = removeGenderAndLastName(formData);
            // Once gender and last name are removed, anything left means there is data to send.
            // For GEN=M,FAM=SMITH nothing is left, so without RED the screen closes; the loop
            // still goes on to the next passenger.
            if ((fieldsNotAcceptCheckIn).trim().length() <= 0 && !hasRED) {
                mListener.hideGsrNotification();
                mIsAcceptable = true;
                mListener.onActionBarCloseButtonClicked();

            } else {
                mGTMUtilities.onFormStart("My Trips Advanced Passenger Information MYB Page");
                String accompanyfirstName = EMPTY_STRING;
                String accompanylastName = EMPTY_STRING;
                boolean isGroup = true;

                // When both accompany names are blank the passenger's own names are sent, with the
                // title appended to the first name, and isGroup becomes false; otherwise the
                // accompany names are sent with isGroup true.
                if( mSelectedPassengers[position].accompanyFirstName.trim().isEmpty() &&
                        mSelectedPassengers[position].accompanyLastName.trim().isEmpty()) {
                    accompanyfirstName =  mSelectedPassengers[position].firstName +
                            mSelectedPassengers[position].title;
                    accompanylastName =  mSelectedPassengers[position].lastname;
                    isGroup = false;
                }
                else {
                    accompanyfirstName =  mSelectedPassengers[position].accompanyFirstName;
                    accompanylastName = mSelectedPassengers[position].accompanyLastName;
                }
                // Sends the booking's trip fields, the cleaned form data, the raw check-map entry
                // and the earlier redress number; on success the trip is fetched again before the
                // screen closes.
                mMyTripsService.addPassengerInformation(
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.isFlightItinChanged,
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.orc,
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.rlc,
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.isRcv,
                        String.valueOf(mSelectedPassengers[position].hct),
                        mSelectedPassengers[position].firstName,
                        mSelectedPassengers[position].lastname, accompanyfirstName, accompanylastName, formData, hashMap, isGroup,
                        getRedressOldValue(
                                mSelectedPassengers[position].title,
                                mSelectedPassengers[position].firstName,
                                mSelectedPassengers[position].lastname),
                        hasRED, new IMyTripsService.Callback<BaseResponseDTO>() {
                            @Override
                            public void onSuccess(BaseResponseDTO result) {

                                //need to call Tibco
                                mMyTripsService.getTibcoTrips(true,
                                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr,
                                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.lastName,
                                        new IMyTripsService.TripsDetailsCallback() {

                                            @Override
                                            public void onSuccess(TripDetailsEntity result) {

                                                // The success notice appears only after the
                                                // refreshed trip arrives; the back press is posted
                                                // 800 ms later through a Handler bound to the looper
                                                // of the thread running this callback.
                                                mListener.showGSRNotification(
                                                        GSR_TYPE.GSR_SUCCESS,
                                                        mTridionManager.getValueForTridionKey(TRIDION_KEY_API_INFORMATION_SAVED),
                                                        "");

                                                mIsAcceptable = true;

                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ((Activity)mView.getContext()).onBackPressed();
                                                    }
                                                }, 800);
                                            }

                                            @Override
                                            public void onFailure(Exception e) {
                                                mListener.showGSRNotification(GSR_FAIL,
                                                        mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), "");
                                                mIsAcceptable = true;
                                            }

                                            @Override
                                            public void onNetworkFailure() {
                                                mListener.showGSRNotification(GSR_FAIL,
                                                        mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT), "");
                                                mIsAcceptable = true;
                                            }

                                            @Override
                                            public void onSuccessDBFetch(TripDetailsEntity result) {

                                            }
                                        });
                                // Logged as soon as the refresh is started, without waiting for it
                                // to finish.
                                mGTMUtilities.onFormSuccess("My Trips Advanced Passenger Information MYB Page");
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // The exception message is used as the Tridion key for the text
                                // that is shown.
                                mListener.showGSRNotification(GSR_FAIL,
                                        mTridionManager.getValueForTridionKey(e.getMessage()), "");
                                mIsAcceptable = true;
                                mGTMUtilities.onFormErrorOccured("My Trips",e.getMessage());
                            }

                            @Override
                            public void onNetworkFailure() {
                                mListener.showGSRNotification(GSR_FAIL,
                                        mView.getContext().getString(R.string.no_network_alert), "");
                                mIsAcceptable = true;
                                mGTMUtilities.onFormErrorOccured("My Trips"
                                        ,mView.getContext().getString(R.string.no_network_alert));
                            }

                            @Override
                            public void onSuccessDBFetch(BaseResponseDTO result) {

                            }
                        });
            }
        }

        // Logged once after the loop with the full passenger count, including passengers that were
        // skipped because they had nothing to send.
        if( mSelectedPassengers != null && mSelectedPassengers.length > 0) {
            mGTMUtilities.onServiceNameMYB("Add API", mSelectedPassengers.length);
            mGTMUtilities.onServicePaxCountMYB(mSelectedPassengers.length);
        }
    }

    private String removeEmptyValueFields(String formData) {
        return formData.replaceAll(API_EMPTY_VALUE_REGEX, EMPTY_STRING);
    }

    private String removeOnFileFields(String formData) {
        String[] listFieldAndValue = formData.split(COMMA);
        String onFile = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase();
        String result = "";
        for (int i = 0; i < listFieldAndValue.length; i++) {
            if (!listFieldAndValue[i].toLowerCase().contains(onFile)) {
                result += listFieldAndValue[i] + COMMA;
            }
        }
        // Drops the comma added after the last kept pair; with placeholder text P, PPT=P,NAT=DE
        // becomes NAT=DE.
        return result.length() > 0 ? result.substring(0, result.length() - 1) : result;
    }

    private String removeGenderAndLastName(String formData) {
        // Gender is removed first, then last name; GEN=M,FAM=SMITH,PPT=X becomes PPT=X.
        return formData.replaceAll(API_GENDER_FIELD, EMPTY_STRING)
                .replaceAll(API_LAST_NAME_FIELD, EMPTY_STRING);
    }

    /**
     * Uses lowercase keys and always writes into passenger position 0. An expired passport shows
     * the expired alert; only a passport that has not expired is checked for being close to
     * expiry.
     */
    private void populatePassportInfo() {
        Map<String, String> passportValuesHM = new HashMap<>();
        passportValuesHM.put("ppt", mSelectedPassport.passportNumber);
        passportValuesHM.put("nat", mSelectedPassport.nationality);
        passportValuesHM.put("exp",
                DateUtils.getPresentationFormattedDateForSpinner(mSelectedPassport.expiryDate.value));
        mView.updatePassengerInfoViewValue(false, passportValuesHM, 0);

        if (DateUtils.isPassportExpired(mSelectedPassport.expiryDate.value)) {
            DialogUtil.showPassportExpiryDialog(mView.getContext(),
                    mTridionManager.getValueForTridionKey("common.passport.AlertExp"));
        } else if (DateUtils.isPassportAboutToExpired(mSelectedPassport.expiryDate.value)) {
            DialogUtil.showPassportExpiryDialog(mView.getContext(),
                    mTridionManager.getValueForTridionKey("common.passport.AlertAboutExp"));
        }
    }

    /**
     * This method populates all the passenger's API values retrieved from the server, if any.
     */
    private void populateApiMybValues(List<MyAccountTravelmate> travelmates) {
        // For each passenger: values from the booking's check map go in first; when there is no
        // map entry, a matching travelmate fills the fields; otherwise, if the passenger is the
        // logged-in user, the stored passports are loaded.
        for(int position=0; position<mSelectedPassengers.length; position++) {
            Map<String, String> hashMap = getApiMybValuesHashMap(
                    mSelectedPassengers[position].title,
                    mSelectedPassengers[position].firstName,
                    mSelectedPassengers[position].lastname);

            MyAccountTravelmate travelmate = null;

            if(travelmates != null) {
                for (int i = 0; i < travelmates.size(); i++) {
                    // Travelmates are matched by first and last name, case-insensitively, and the
                    // first match wins.
                    if(travelmates.get(i).getFirstName().equalsIgnoreCase(
                            mSelectedPassengers[position].firstName) &&
                            travelmates.get(i).getLastName().equalsIgnoreCase(
                                    mSelectedPassengers[position].lastname)){
                        travelmate = travelmates.get(i);
                            break;
                    }
                }
            }

            boolean allPassportFieldEmpty = true;
            if(hashMap != null) {
                String ppt, exp, nat;
                ppt = hashMap.get("ppt".toUpperCase());
                nat = hashMap.get("nat".toUpperCase());
                exp = hashMap.get("exp".toUpperCase());

                // Counts as empty when each of PPT, NAT and EXP is missing or blank; it decides
                // later whether a stored passport may overwrite the form.
                allPassportFieldEmpty = (ppt == null || ppt.trim().isEmpty()) &&
                        (nat == null || nat.trim().isEmpty()) &&
                        (exp == null || exp.trim().isEmpty());

                mView.updatePassengerInfoViewValue(true, hashMap, position);
            }

            // Only used when the booking has no entry; nationality is filled from the country of
            // issue, and expiry only when the travelmate has one.
            if(travelmate != null && hashMap == null) {
                hashMap = new HashMap<>();
                hashMap.put("ppt", travelmate.getPassportNumber());

                LocalDate pTemp = travelmate.getPassportExpiryDate();

                if(pTemp != null)
                    hashMap.put("exp",
                            pTemp.toString("ddMMMyy"));
                hashMap.put("coi", travelmate.getCountryOfIssue());
                hashMap.put("nat", travelmate.getCountryOfIssue());
                hashMap.put("dob",
                        travelmate.getDateOfBirth().b("ddMMMyy"));
                hashMap.put("cor",
                        travelmate.getCountryOfResidence());
                mView.updatePassengerInfoViewValue(false, hashMap, position);
                mListener.hideGsrNotification();
            }
            else if (mTripUtils.checkLoggedInPassengerWithNameOnly(mSelectedPassengers[position].firstName,
                    mSelectedPassengers[position].lastname)){
                // A final copy is needed because allPassportFieldEmpty is reassigned and the
                // anonymous callback below can capture only a final local.
                final boolean shouldPopulatePassport = allPassportFieldEmpty;
                mMyAccountService.retrieveAccountBasicsDetails(
                        new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
                            @Override
                            public void onSuccess(MyAccountPersonalDetails result) {

                                mSkywardUserPassportDetails = result.getAllPassportsList();
                                if (mSkywardUserPassportDetails != null &&
                                        mSkywardUserPassportDetails.length > 0) {
                                    // The select-passport button is shown whenever the user has at
                                    // least one stored passport.
                                    mView.changeVisibilityOfSelectPassportBtn(true, 0);

                                if(shouldPopulatePassport) {
                                    // Takes the first entry from getPassportDetail and writes it
                                    // into position 0 through populatePassportInfo.
                                    mSelectedPassport = result.getPassportDetail()[0];
                                    populatePassportInfo();
                                }
                                }

                                mListener.hideGsrNotification();
                            }

                            @Override
                            public void onFailure(Exception e) {
                                mListener.hideGsrNotification();
                                mGTMUtilities.onServerSiteError("My Trips",
                                        e.getMessage());
                            }

                            @Override
                            public void onNetworkFailure() {
                                mListener.hideGsrNotification();
                                mGTMUtilities.onServerSiteError("My Trips",
                                        "onNetworkFailure");
                            }
                        });
            }
            else {
                mListener.hideGsrNotification();
            }
        }
    }

    private Map<String, String> getApiMybValuesHashMap(String title, String firstName, String lastName) {
        // Joins the last name with the first name plus title and uppercases the result; SMITH,
        // JOHN and MR give SMITH/JOHNMR. Map.get returns null when the booking has no entry for
        // that key.
        String keyMap = String.format(PAX_API_CHECK_MAP_KEY_FORMAT, lastName, firstName + title).toUpperCase();
        return mPnrEntity.trips.response.myTripsDomainObject.tripDetails.paxApiChecMap.get(keyMap);
    }

}
