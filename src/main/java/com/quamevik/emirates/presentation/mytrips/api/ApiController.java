/*
 * Runs the passenger-details form for online check-in and sends the result either as a plain
 * check-in or as an apd submission. Loading is a chain: the constructor reads the trip from the
 * database, mGetTripCallbackForApiOlci then reads the stored pax info, and init builds one form
 * slot per selected adult and per infant, prefills passports and starts a ValidationThread that
 * polls the form. On submit, submitDetails may first save a logged-in passenger's typed passport
 * to the profile, and submitCheckInData then merges each slot's form data with the apd templates
 * into one string, with passengers separated by '~'. Umrah and Hujj flights pass through
 * umrahFlightCheckIn first, whose callback reuses request fields stored on the instance. A failed
 * submission either shows errors and builds extra fields, or, when the returned fields name visa
 * entries, first runs visa-mandatory queries one passenger at a time.
 */
package com.quamevik.emirates.presentation.mytrips.api;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.jumio.netverify.sdk.NetverifyDocumentData;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInApdDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IsVisaMandatoryDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.StringNestedValue;
import com.quamevik.emirates.datapipeline.parse.dataobject.UmrahFlightDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatePassportDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatedGateCommentDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IApisFullService.CheckInCallback;
import com.quamevik.emirates.domain.service.IApisFullService.FetchApiDetailsCallback;
import com.quamevik.emirates.domain.service.IApisFullService.IsVisaMandatoryCallback;
import com.quamevik.emirates.domain.service.IApisFullService.SubmitApiDetailsCallback;
import com.quamevik.emirates.domain.service.IApisFullService.UmrahFlightCheckInCallback;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.myaccount.accountbasics.PassportUpdateRequestModel;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerCountryPicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerDatePicker;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsController;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.LocalDate;

@SuppressWarnings("unused")
public class ApiController implements ApiViewNew.Listener {

    public static final String TAG = "ApiController";
    // Constants
    public static final String Y = "Y";
    public static final String COMMA = ",";
    public static final String DASH = "-";
    public static final String HASH_TAG = "#";
    public static final String SLASH = "/";
    public static final String EMPTY_STRING = "";
    public static final String ERR = "ERR";
    private static final String HOURS_MINUTES_FORMAT = "HHmm";
    private static final String HUJJ_FLIGHT = "H";
    private static final String UMRAH_FLIGHT = "U";
    private static final String UMRAH_INDICATOR = "U";
    private static final String REGEX_MULTI_COMMAS = ",,+";
    private static final String INFANT_APD_VALUE = "inf=";
    /**
     * Error codes whose matching error_apd entry is turned into extra form fields by both
     * generateAdditionalRequiredFields overloads. An error_pax entry whose ERR code is not listed
     * here is skipped and does not consume an error_apd entry; an entry with no ERR code yields an
     * empty string, which is not listed either.
     */
    private static final String[] INFO_INCOMPLETE_ERROR_CODES = new String[] {
            "CM1", "address1.required", "CM2", "CM3", "CM4", "CM5", "CM6", "CM7",
            "CM8", "CM9", "CM10", "CM11", "CM12", "CM13", "CM14", "CM15", "CM16",
            "CM17", "CM18", "CM19", "CM21", "olciLastName.required", "invalid.dob",
            "invalid.passport.exp", "invalid.passport.no", "infpermanentResCardNo.required",
            "permanentResCardNo.required", "infVisaIssueCountry.required",
            "visaIssueCountry.required", "infvisaNo.required", "visaNo.required",
            "firstName.required", "lastName.required", "issueCountry.required",
            "nationality.required", "infNationality.required", "passport.required",
            "state.required", "city.required", "zipCode.required", "unique.passport.required",
            "infpassportNo.required", "day.required", "month.required", "year.required",
            "validDate.required", "address1.required", "address1Length.required", "infantAge.required",
            "childAge.required", "GBsecurity.required", "email.required", "telephoneNumber.required",
            "telephoneCountry.required", "passportExpDate.required", "validPassportDate.required",
            "passportDay.required", "passportMonth.required", "passportYear.required",
            "infantValidDate.required", "infantDay.required", "infantMonth.required",
            "infantYear.required", "dobDay.required", "dobMonth.required", "dobYear.required",
            "dobValidDate.required", "creditDay.required", "creditMonth.required",
            "creditYear.required", "creditValidDate.required", "permanentCardDay.required",
            "permanentCardMonth.required", "permanentCardYear.required", "validPermanentCardDate.required",
            "infantpassportExpDate.required", "infantPassportValidDate.required", "infantPassportDay.required",
            "infantPassportMonth.required", "infantPassportYear.required", "question1.required",
            "infquestion1.required", "duplicateMobile.required"
    };
    private static final String TRIDION_MYTRIPS_OLCI_CHECK_IN_SUCCESS = "myTrips.OLCI.checkInCompleted";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR = "ERR_MYTRIPS_OLCI_CHECKIN_APD";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_CONTINUE = "myTrips.paxtripbottompanelvc.buttontitle2";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT = "pullToReferesh_noConnection_Exteneded";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_ON_FILE = "myTrips.OLCIPassengerDetails.onfile";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_SUBMIT = "button_retrivme_member_submit";
    private static final String TRIDION_KEY_MYTRIPS_OLCI_VISA_MANDATORY_ERR = "ERR_MYTRIPS_VISA_MANDATORY_CHECK";
    private static final String OLCI_PASSPORT_SCAN = "OLCI:PassportScan: ";
    /**
     * Appended to a form slot by the three-argument generateAdditionalRequiredFields when the
     * returned fields name visa entries but the passenger's visa-mandatory result is null or
     * false.
     */
    private static final String VISA_NOVALUE = "vissueCountry=NO,vissueDate=NO,visaNo=NO,visaExp=NO";
    /**
     * Used by updateDefaultApdValues when the template has an empty sob value; its own trailing
     * comma plus the comma added after it give ',,', which submitCheckInData later collapses with
     * REGEX_MULTI_COMMAS.
     */
    private static final String SOB_DEFAULT_VALUE = "sob=OFF,";
    /**
     * Added to every adult and infant slot when submitCheckInData runs with isVisaPresent true,
     * which happens after a visa-mandatory query returns false.
     */
    private static final String VISA_DETAILS_EMPTY_VALUE = "visaNo=NO,vissueCountry=NO";
    /**
     * Key format for paxApiChecMap lookups in getApiMybValuesHashMap: last name, slash, full name,
     * and the whole key is then upper-cased.
     */
    private static final String PAX_API_CHECK_MAP_KEY_FORMAT = "%s/%s";
    /**
     * Group 2 captures the value between 'gen=' and the next '~' in an apd template; for 'gen=~'
     * it is empty, which updateDefaultApdValues treats as a gender it must fill in. The sob
     * pattern above works the same way.
     */
    private static final String REGEX_APD_DETAILS_GEN = "(gen=)(\\w*)(~)";
    private static final String REGEX_APD_DETAILS_SOB = "(sob=)(\\w*)(~)";
    /**
     * The lookbehind keeps 'dob=' out of the match, so Matcher.group() in addGTMTags returns only
     * the value; the gender, nationality and residence patterns work the same way.
     */
    private static final String REGEX_DOB = "(?<=dob=)(\\w*)";
    private static final String REGEX_GENDER = "(?<=gender=)(\\w*)";
    private static final String REGEX_NATIONALITY = "(?<=country=)(\\w*)";
    private static final String REGEX_RESIDENCE_COUNTRY = "(?<=resCountry=)(\\w*)";
    /**
     * Matches a visa entry in an error_apd description, in upper or lower case, up to its '~';
     * finding any such entry in a failed response sends it through the visa-mandatory queries.
     */
    private static final String REGEX_CHECK_IN_APD_VISA_INFOR = "(VIS|CIV|DIV|EXV|vis|civ|div|exv)=([\\w]*)~";
    /**
     * These three patterns pull the ref, the infant flag and the error code out of error_pax
     * strings; each key must be followed by '~' to match, so an entry without a closing '~' is not
     * found.
     */
    private static final String REGEX_CHECK_IN_APD_REF = "REF=([\\w]*)~";
    private static final String REGEX_CHECK_IN_APD_INFANT = "INF=([\\w]*)~";
    private static final String REGEX_CHECK_IN_APD_ERROR = "ERR=([\\w]*)~";
    // Other Variables
    private final Listener mListener;
    private final ApiViewNew mView;
    /**
     * Fixed-size list backed by the constructor's array; its size sets the length of mSelectedPaxs
     * and the base number of form slots.
     */
    private final List<String> mETicketNumbers;
    private final String mPnr;
    private final String mLastName;
    @Inject
    IApisFullService mApisFullService;

    @Inject
    protected IMyAccountService mMyAccountService;
    @Inject
    protected ISessionHandler mSessionHandler;
    @Inject
    protected TripUtils mTripUtils;
    @Inject
    ITridionManager mTridionManager;

    @Inject
    protected ApiFieldHashMap mApiFieldHashMap;

    /**
     * One entry per requested ticket, filled by initAppValuesArray in the order the passengers
     * appear in the pax response; a slot left null means a ticket found no match, which init
     * reports as an error.
     */
    private Pax[] mSelectedPaxs;
    private RetrieveCheckInPaxInfoDTO mCheckInPaxInfoDTO;
    /**
     * The failed apd response kept while the visa-mandatory chain runs, so checkVisaMandatory can
     * still reach its error_pax and error_apd lists after each asynchronous reply.
     */
    private CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse mCheckInApdResponse;
    /**
     * Set by mGetTripCallbackForApiOlci before the pax info is fetched; init, initAppValuesArray,
     * getApiMybValuesHashMap and getPassengerByETicketNumber all dereference it, so none of them
     * may run earlier.
     */
    private TripDetailsEntity mPnrEntity;


    /**
     * Request fields live on the instance because mUmrahCheckInCallback reuses them, together with
     * mPaxPnr, mApCode, mPaxLength, mApdValues, mPaxList and mPaxRef, for its follow-up call.
     */
    private String mOrigin;
    private String mDepDate;
    private String mDepFlight;
    private String[] mFlightNos;
    private String mPaxPnr;
    /**
     * Queue of refs from the failed response's error_pax entries; each visa-mandatory reply
     * removes the head and checkVisaMandatory queries the next one until the queue is empty.
     */
    private List<String> mPaxRefs;
    /**
     * Visa result per ref; entries start as null and the callbacks store only true, so a null
     * entry is read as not mandatory by generateAdditionalRequiredFields.
     */
    private Map<String, Boolean> mIsVisaMandatoryResult;
    /**
     * Guards against a second submission while one is in flight: it is set false before
     * submitDetails on the single-passenger and action-bar paths, and set true again by the
     * callbacks that finish or fail a request.
     */
    private boolean mIsAcceptable;
    /**
     * Polling task started at the end of init and stopped by onBtnContinueClicked once every
     * passenger validates.
     */
    private ValidationThread filedsValidationThread;
    private String mApCode;
    private String mApdValues;
    /**
     * Comma-separated one-based positions in the pax response, e.g. '1,3' for the first and third
     * passengers; mPaxRef holds their refs in the same order.
     */
    private String mPaxList;
    private String mPaxRef;
    private int mPaxLength;
    private boolean mUmrahHajStatus;
    private List<String> mETicketNumbersFromPaxInfo;
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * One string per form slot: each selected adult, followed directly by that adult's infant if
     * there is one. With two adults and an infant on the first there are three slots: adult 1 at
     * 0, its infant at 1, adult 2 at 2.
     */
    private String[] mAppValues;
    @Inject
    IMyTripsService mMyTripsService;
    private SkywardsProfileDTO.PassportDetails.PassportDetail[] mSkywardUserPassportDetails;
    /**
     * The profile passport last chosen or prefilled; cleared after a scan and read by
     * sendGTMrequestForPassportUsage and showMyPassports.
     */
    private SkywardsProfileDTO.PassportDetails.PassportDetail mSelectedPassport;
    /**
     * Set just before the profile passport update request, so any later submitDetails skips the
     * logged-in passport check and submits directly.
     */
    private boolean isPassportAlreadyUpdatedOnServer;
    /**
     * Set in submitCheckInData for Umrah or Hujj flights so that mUmrahCheckInCallback follows
     * with the apd submission instead of the plain check-in used by checkIn.
     */
    private boolean isApdRequired;
    /**
     * Set in init when a selected passenger matches the logged-in user by name; it lets the
     * passport usage tag report an alternate passport even when no profile passport was selected.
     */
    private boolean isLoggedinuserPresent = false;

    /**
     * Callback for the plain check-in made by checkIn, or by mUmrahCheckInCallback when no apd
     * data is required.
     */
    private CheckInCallback mCheckInCallback = new CheckInCallback() {

        @Override
        public void onSuccess(CheckInDTO dto) {
            // Seat text is built first because updateGateComment hands it to the confirmation
            // screen on every one of its paths.
            String seatsInfo = getSeatsInfo(dto);
            updateGateComment(seatsInfo);
        }

        @Override
        public void onConnectionIssue() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips",
                    TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);

        }

        @Override
        public void onBusinessError(String errorCode) {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(errorCode), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", errorCode);
        }

        @Override
        public void onFailure() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
        }
    };

    /**
     * Receives the stored pax info. An error object inside a successful reply is shown like a
     * business error, and the other failure paths also disable the continue button since there is
     * no record to fill the form from.
     */
    private FetchApiDetailsCallback mFetchApiDetailsCallback = new FetchApiDetailsCallback() {

        @Override
        public void onSuccess(RetrieveCheckInPaxInfoDTO dto) {
            if (dto.error == null) {
                init(dto);
            } else {
                mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(dto.error.errorCode), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips", dto.error.errorCode);
            }
        }

        @Override
        public void onConnectionIssue() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT),
                    EMPTY_STRING);
            mView.enableBtnContinue(false);
            mGTMUtilities.onServerSiteError("My Trips",
                    TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
        }

        @Override
        public void onBusinessError(String errorCode) {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(errorCode), EMPTY_STRING);
            mView.enableBtnContinue(false);
            mGTMUtilities.onServerSiteError("My Trips", errorCode);
        }

        @Override
        public void onFailure() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
            mView.enableBtnContinue(false);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
        }
    };

    /**
     * Tags which passport was used after a successful submission: primary when the selected
     * profile passport has preferred 'Y', alternate for any other selected one, alternate also
     * when nothing was selected but the logged-in user is among the passengers, and no tag
     * otherwise.
     */
    private void sendGTMrequestForPassportUsage() {
        // The label is the two literals joined, 'OLCI_PassportInfoUsageOLCI'.
        StringBuffer tagLabel = new StringBuffer("OLCI_PassportInfoUsage").append("OLCI");

        if (mSelectedPassport != null) {
            if (mSelectedPassport.preferred.equalsIgnoreCase(Y))
                mGTMUtilities.tagUpdateGTMforPassport(tagLabel.toString(), "OLCI",
                        "Passport Details Usage", "Primary Passport Info used", 0);
            else
                mGTMUtilities.tagUpdateGTMforPassport(tagLabel.toString(), "OLCI",
                        "Passport Details Usage", "Alternate\u00A0 Passport used", 0);
        } else if (isLoggedinuserPresent) {
            mGTMUtilities.tagUpdateGTMforPassport(tagLabel.toString(), "OLCI",
                    "Passport Details Usage", "Alternate\u00A0 Passport used", 0);
        }
    }

    /**
     * Callbacks to the hosting screen for dialogs, pickers, notifications, passport scanning and
     * the final confirmation.
     */
    public interface Listener {
        void showCountryPickerDialog(String tag, String pickerTitle);

        void showGSRNotification(GSR_TYPE type, String mainText, String subText);

        void hideGsrNotification();

        void showUsaStatesPickerDialog(String tag, String pickerTitle);

        void showPhoneCountryCodePicker(String tag, String pickerTitle);

        void onActionBarCloseButtonClicked();

        void onScanActivity(int i);

        void showMyPassports(int i);

        void showCheckInConfirmation(String origin, String lastName,
                String seatsInfo, String[] mFlightNo, boolean isFreshCheckIn,
                String[] routeCheckInInfo);
    }

    /**
     * Checks the arguments, presets the request strings to empty so that later '+=' builds start
     * clean, registers itself on the view, and then starts loading.
     */
    public ApiController(ApiViewNew view, Listener listener, String pnr, String lastName,
            String[] eTicketNumbers, String[] flightNos, boolean umrahHajStatus) {
        mPnr = Preconditions.checkNotNull(pnr);
        mLastName = Preconditions.checkNotNull(lastName);
        mListener = Preconditions.checkNotNull(listener, "Controller listener cannot be null");
        mView = Preconditions.checkNotNull(view, "Api View cannot be null");
        mETicketNumbers =
                Arrays.asList(Preconditions.checkNotNull(eTicketNumbers, "E Tickets Numbers cannot be null"));
        // Sized to the number of tickets asked for; initAppValuesArray fills it later.
        mSelectedPaxs = new Pax[mETicketNumbers.size()];
        mFlightNos = Preconditions.checkNotNull(flightNos);
        mOrigin = EMPTY_STRING;
        mDepDate = EMPTY_STRING;
        mDepFlight = EMPTY_STRING;
        mPaxPnr = EMPTY_STRING;
        mApCode = EMPTY_STRING;
        mApdValues = EMPTY_STRING;
        mPaxList = EMPTY_STRING;
        mPaxRef = EMPTY_STRING;
        mUmrahHajStatus = umrahHajStatus;
        mView.setListener(this);
        mIsAcceptable = true;
        // Injection has to come before fetchApiDetails, since that call uses mTridionManager and
        // mMyTripsService, which are injected fields.
        EmiratesModule.getInstance().inject(this);
        fetchApiDetails();

    }

    /**
     * Hands the scan result to the view and clears mSelectedPassport, so a later passport usage
     * tag no longer reports a profile passport; the success tag is sent only when scan data is
     * present.
     */
    public void onScanSuccess(NetverifyDocumentData netverifyDocumentData, String imageRef) {
        mView.onScanSucess(netverifyDocumentData);
        mSelectedPassport = null;
        if (netverifyDocumentData != null) {
            mGTMUtilities.tagPassportScan("Success|" + imageRef, 0);
        }
    }

    public void onScanError(int errorCode, String errorMessage, String imageRef) {
        // Error code 250 is not shown on the view, but it is still tagged like any other scan
        // error.
        if (errorCode != 250)
            mView.onScanError(errorCode, errorMessage);

        mGTMUtilities.tagJumioErrors(OLCI_PASSPORT_SCAN + errorCode + "|" + imageRef);
        mGTMUtilities.tagPassportScan("Failure|" + imageRef, 0);
    }

    @Override
    public void onActionBarAcceptButtonClicked() {
        // Only the first passenger view's validateAllFields decides here, and mIsAcceptable is
        // dropped before submitting so that another tap is ignored until a callback restores it.
        if (mIsAcceptable && (mView.mListPassengerInfoViews.size() > 0)) {
            if (mView.mListPassengerInfoViews.get(0).validateAllFields()) {
                mIsAcceptable = false;
                submitDetails();
            }
        }

    }

    @Override
    public void onActionBarCloseButtonClicked() {
        mListener.onActionBarCloseButtonClicked();
    }

    /**
     * Picks the profile passport whose sequenceNumber equals the position; when none matches, the
     * selection and the form stay unchanged. Needs mSkywardUserPassportDetails, which init loads
     * for the logged-in passenger.
     */
    public void setNewPassportDetails(int passportPosition) {

        for (SkywardsProfileDTO.PassportDetails.PassportDetail details : mSkywardUserPassportDetails) {
            if (passportPosition == details.sequenceNumber) {
                mSelectedPassport = details;
                populatePassportInfo();
                break;
            }
        }
    }

    @Override
    public void showCountryPickerDialog(String tag, String pickerTitle) {
        mListener.showCountryPickerDialog(tag, pickerTitle);
    }

    @Override
    public void showUsaStatesPickerDialog(String tag, String pickerTitle) {
        mListener.showUsaStatesPickerDialog(tag, pickerTitle);
    }

    @Override
    public void showPhoneCountryCodePicker(String tag, String pickerTitle) {
        mListener.showPhoneCountryCodePicker(tag, pickerTitle);
    }

    @Override
    public void onBtnContinueClicked() {
        // A single form slot submits straight away behind the mIsAcceptable guard.
        if (mAppValues.length == 1) {
            if (mIsAcceptable) {
                mIsAcceptable = false;
                submitDetails();
            }
        } else {

            // With several slots, a fully valid form stops the polling thread so it no longer
            // rewrites the button, then submits; otherwise the view handles the click itself.
            if (mView.validateAllPassengerSilently()) {

                if (filedsValidationThread != null) {
                    filedsValidationThread.setStopThread(true);
                }

                submitDetails();
            } else {
                mView.onButtonContinueClicked();
            }

        }
    }

    /**
     * launch Passport Reader activity
     */

    @Override
    public void scanActivity() {
        mListener.onScanActivity(0);
        mGTMUtilities.tagPassportScan("Start", 0);
    }

    @Override
    public void showMyPassports() {
        // Passes the selected passport's sequenceNumber, or 0 when none is selected.
        if (mSelectedPassport != null) {
            mListener.showMyPassports(mSelectedPassport.sequenceNumber);
        } else {
            mListener.showMyPassports(0);
        }

    }

    /**
     * Writes the chosen profile passport's number, nationality and formatted expiry into the
     * current passenger view, then shows the expired dialog, or else the about-to-expire dialog;
     * the expired check runs first so at most one dialog appears.
     */
    private void populatePassportInfo() {
        Map<String, String> passportInfoMap = new HashMap<String, String>();
        passportInfoMap.put("ppt", mSelectedPassport.passportNumber);
        passportInfoMap.put("nat", mSelectedPassport.nationality);
        passportInfoMap.put("exp", DateUtils.getPresentationFormattedDateForSpinner(mSelectedPassport.expiryDate.value));
        mView.updatePassengerInfoViewValue(false, passportInfoMap, mView.getmCurrentPassengerIndex());
        if (DateUtils.isPassportExpired(mSelectedPassport.expiryDate.value)) {

            DialogUtil.showPassportExpiryDialog(mView.getContext(), mTridionManager.getValueForTridionKey("common.passport.AlertExp"));
        } else if (DateUtils.isPassportAboutToExpired(mSelectedPassport.expiryDate.value)) {

            DialogUtil.showPassportExpiryDialog(mView.getContext(), mTridionManager.getValueForTridionKey("common.passport.AlertAboutExp"));

        }

    }

    /**
     * Loads the passenger photo, from the logged in user's profile or from the matching travelmate.
     */
    @Override
    public void getProfileImage(final String addTravelMakePaxNum1, final String firstName,
            final String lastName) {

        // Guests get no photo. For a signed-in user the photo comes from the account when this
        // passenger is the user, otherwise from the travelmate whose names match; failures are
        // reported through mGTMUtilities and leave the view unchanged.
        if (!mSessionHandler.isGuestUser()) {
            boolean isCurrentlyActive =
                    mTripUtils.isPassengerIsCurrentLoggedIn(addTravelMakePaxNum1, firstName, lastName);
            if (isCurrentlyActive) {
                //This is for logged in User, have to fetch it from my Account Section
                mMyTripsService
                        .retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {

                            @Override
                            public void onSuccess(byte[] response) {

                                // The downloaded bytes are decoded asynchronously and the bitmap
                                // is set on the view by the passenger number the view passed in.
                                ImageUtils.Callback<Bitmap> callback = new ImageUtils.Callback<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap result) {
                                        mView.setPassengerPhoto(result, addTravelMakePaxNum1);
                                    }

                                    @Override
                                    public void onFailure() {
                                        FlightDetailsController.class.getSimpleName();
                                        mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                                    }
                                };
                                ImageUtils.getBitmapFrom(response, callback);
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
                            public void onSuccessDBFetch(byte[] response) {
                            }
                        });

            } else {
                mMyTripsService
                        .retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                            @Override
                            public void onSuccess(List<MyAccountTravelmate> response) {
                                // An empty or null travelmate list, or no name match, ends the
                                // lookup without any view change.
                                if (response != null && response.size() != 0) {

                                    MyAccountTravelmate travelMate = TripUtils
                                            .getTravelMate(response, firstName, lastName);
                                    if (travelMate != null) {
                                        mMyTripsService.retrieveTravelmateImage(travelMate,
                                                new IMyTripsService.Callback<MyAccountTravelmate>() {
                                                    @Override
                                                    public void onSuccess(
                                                            MyAccountTravelmate my_account_travelmate) {
                                                        if (my_account_travelmate != null) {
                                                            ImageUtils.getBitmapFrom(
                                                                    my_account_travelmate
                                                                            .getPhoto(),
                                                                    new ImageUtils.Callback<Bitmap>() {

                                                                        @Override
                                                                        public void onSuccess(
                                                                                Bitmap result) {
                                                                            // Travelmate photos are set by first and last name,
                                                                            // whereas the account photo above is set by
                                                                            // passenger number.
                                                                            mView
                                                                                    .setPassengerPhoto(
                                                                                            result,
                                                                                            firstName,
                                                                                            lastName);
                                                                        }

                                                                        @Override
                                                                        public void onFailure() {
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        mGTMUtilities
                                                                .onServerSiteError("My Trips", "Failure");
                                                    }

                                                    @Override
                                                    public void onNetworkFailure() {
                                                        mGTMUtilities
                                                                .onServerSiteError("My Trips", "001.detail");
                                                    }

                                                    @Override
                                                    public void onSuccessDBFetch(MyAccountTravelmate my_account_travelmate) {

                                                    }
                                                });
                                    }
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

    public void updateCountryPickerValue(String tag, String value) {
        mView.updateCountryPickerValue(tag, value);
    }

    public void updateUsaStatePickerValue(String tag, String value) {
        mView.updateUsaStatePickerValue(tag, value);
    }

    /**
     * Runs once the stored pax info arrives. The order matters: initAppValuesArray fills
     * mSelectedPaxs and mAppValues, which every later step reads.
     */
    private void init(RetrieveCheckInPaxInfoDTO dto) {
        mCheckInPaxInfoDTO = dto;
        initAppValuesArray();
        // With no apd templates there is nothing for the form to collect, so check-in starts at
        // once and the continue button is disabled; the form is still built below.
        if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.apdDetails == null) {
            checkIn();
            mView.enableBtnContinue(false);
        }

        mView.setUpTitleBar(mAppValues.length);

        // A ticket that initAppValuesArray could not match leaves a null slot; the method stops
        // here with an error instead of building views for a missing passenger.
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            if (mSelectedPaxs[i] == null) {
                mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
                mView.enableBtnContinue(false);
                return;
            }
        }

        // mAppValues counts adults plus infants, so one adult with an infant has two slots and
        // gets the multi-passenger panel.
        if (mAppValues.length == 1) {
            Passenger passenger = getPassengerByETicketNumber(mETicketNumbers.get(0));
            mView.buildSinglePassengerPanel(passenger);
            mView.updateBtnContinueText(mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_SUBMIT));
        } else if (mAppValues.length > 1) {
            mView.buildMultiplePassengersPanel(mAppValues.length, mSelectedPaxs, this);
            mView.updateBtnContinueText(mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
        }
        // Maps each selected passenger to its position in the pax response; the etk is cut at its
        // first '/' before the lookup, so 'T1/2' is looked up as 'T1'.
        int[] paxTicketIndexes = new int[mETicketNumbers.size()];

        for (int i = 0; i < mSelectedPaxs.length; i++) {
            String eTicket = mSelectedPaxs[i].etk.split("/")[0];
            int pos = getPaxIndexByETicketNumber(eTicket);
            paxTicketIndexes[i] = pos;
        }

        // The two USA flags come from the boarding and destination airports of this flight and any
        // onward flights.
        mView.buildPassengerInfoViews(isFromUSASectorFlight(mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec), isToUSASectorFlight(mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec), paxTicketIndexes,
                mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.apdDetails,
                mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax,
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers);

        // Only the first selected passenger matching the logged-in user by name loads profile
        // passports; the loop breaks once that request is started.
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            Pax pax = mSelectedPaxs[i];
            if (mTripUtils
                    .checkLoggedInPassengerWithNameOnly(pax.apd.pfn, pax.apd.fam)) {
                isLoggedinuserPresent = true;
                final int index = i;
                mMyAccountService.retrieveAccountBasicsDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
                    @Override
                    public void onSuccess(MyAccountPersonalDetails response) {
                        mSkywardUserPassportDetails = response.getAllPassportsList();
                        // Profile passports enable the select-passport button at that passenger's
                        // position in mSelectedPaxs.
                        if (mSkywardUserPassportDetails != null && mSkywardUserPassportDetails.length > 0) {
                            mView.changeVisibilityOfSelectPassportBtn(true, index);
                            String ppt = mSelectedPaxs[index].apd.ppt;
                            String nat = mSelectedPaxs[index].apd.nat;
                            String exp = mSelectedPaxs[index].apd.exp;
                            // Prefills from the first entry of getPassportDetail only when the
                            // record has no passport number, nationality or expiry; any one
                            // existing value keeps the record's data.
                            if ((ppt == null || ppt.trim().isEmpty()) && (nat == null || nat.trim().isEmpty()) && (exp == null || exp.trim().isEmpty())) {

                                mSelectedPassport = response.getPassportDetail()[0];
                                populatePassportInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips", "onNetworkFailure");

                    }
                });
                break;
            }
        }

        // Travelmates prefill the form, and the wait notice shown by fetchApiDetails is hidden
        // only on this success path.
        mMyTripsService
                .retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                    @Override
                    public void onSuccess(List<MyAccountTravelmate> response) {
                        if (response != null) {
                            populateApiOlciForm(response);

                        }
                        mListener.hideGsrNotification();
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

        // Started last so that it polls views which already exist.
        filedsValidationThread = new ValidationThread();
        new Thread(filedsValidationThread).start();

    }

    /**
     * Populates the data to PNR form from travelmates without hitting update profile service.
     *
     * @param response Travelmate List.
     */
    private void populateApiOlciForm(List<MyAccountTravelmate> response) {

        // For each selected passenger, stored values from paxApiChecMap win; only when none exist
        // does a signed-in user get passport number, expiry and coi from the travelmate matched by
        // apd.pfn and nam, written to that passenger's slot.
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            Map<String, String> mybDetails =
                    getApiMybValuesHashMap(mSelectedPaxs[i].fnm, mSelectedPaxs[i].nam);
            if (mybDetails != null) {
                mView.updatePassengerInfoViewValue(true, mybDetails, getSlotIndex(i));
            } else {
                if (!mSessionHandler.isGuestUser()) {
                    MyAccountTravelmate travelMate =
                            TripUtils.getTravelMate(response, mSelectedPaxs[i].apd.pfn, mSelectedPaxs[i].nam);
                    if (travelMate != null) {
                        Map<String, String> mybLoggedDetails = new HashMap<String, String>();
                        mybLoggedDetails.put("ppt", travelMate.getPassportNumber());
                        LocalDate passportExpiry = travelMate.getPassportExpiryDate();
                        if (passportExpiry != null) {
                            // A null expiry is left out of the map; otherwise it is written as
                            // day, abbreviated month and two-digit year.
                            mybLoggedDetails.put("exp", passportExpiry.toString("ddMMMyy"));
                        }
                        mybLoggedDetails.put("coi", travelMate.getCountryOfIssue());
                        mView.updatePassengerInfoViewValue(false, mybLoggedDetails, getSlotIndex(i));
                    }
                }

            }
        }

    }

    /**
     * Matches the requested tickets against the pax response through the trip's passengers, sizes
     * mAppValues and fills mSelectedPaxs. Example: tickets A and B requested, response holds B
     * (with infant), C, A; the matched etks in response order are B then A, mAppValues gets 2 + 1
     * = 3 slots and mSelectedPaxs becomes [B, A].
     */
    private void initAppValuesArray() {
        // Starts at one slot per requested ticket; each matched passenger with an infant adds one
        // more.
        int appValuesLength = mETicketNumbers.size();
        mETicketNumbersFromPaxInfo = new ArrayList<>();
        for (int i = 0; i < mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length; i++) {
            String paxETicketNumber = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].etk;
            for (Passenger passenger : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers) {
                String eTicketNumber = TripUtils.getTicketNumber(passenger);
                if (mETicketNumbers.contains(eTicketNumber) && TripUtils
                        .isPaxTicketFound(paxETicketNumber, passenger)) {
                    mETicketNumbersFromPaxInfo.add(paxETicketNumber);
                    break;
                }
            }
        }
        for (int i = 0; i < mETicketNumbersFromPaxInfo.size(); i++) {
            int pos = getPaxIndexByETicketNumber(mETicketNumbersFromPaxInfo.get(i));

            if (pos < 0) {
                mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
            }
            if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].inf != null) {
                appValuesLength++;
            }
        }
        mAppValues = new String[appValuesLength];
        int j = 0;
        for (int i = 0; i < mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length; i++) {
            String eTicketNumber = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].etk;
            if (mETicketNumbersFromPaxInfo.contains(eTicketNumber)) {
                mSelectedPaxs[j] = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i];
                j++;
            }
            // Stops once every slot is filled, so matches beyond the requested count are ignored.
            if (j >= mSelectedPaxs.length) {
                break;
            }
        }
    }

    /**
     * Seeds each slot of mAppValues from the apd template: adult slots get an optional gender and
     * the paxRef, infant slots get 'inf=', and both get a sob value when the template has one. The
     * slot counter advances once per template part, so it lines up with the adult-then-infant
     * order of mAppValues.
     */
    private void updateDefaultApdValues() {
        if (mCheckInPaxInfoDTO != null) {

            Pattern gsPatten = Pattern.compile(REGEX_APD_DETAILS_SOB);
            Pattern genPattern = Pattern.compile(REGEX_APD_DETAILS_GEN);
            String sob = null;
            String gen = null;
            int appValueArrayPos = 0;
            for (int i = 0; i < mSelectedPaxs.length; i++) {
                String etk = mSelectedPaxs[i].etk;
                int pos = getPaxIndexByETicketNumber(etk);
                // The template is split at 'inf=~' into the adult part and, if present, the infant
                // part. Example: 'gen=~sob=~ppt=~inf=~sob=X~' with ref 7 gives adult
                // 'gender=M,paxRef=7,sob=OFF,,' (or F) and infant 'inf=,sob=X,'.
                String[] apdDetails =
                        mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.apdDetails[pos]
                                .split(INFANT_APD_VALUE + "~");
                //apd index 0 => adult apd values
                //apd index 1 => infant apd values
                for (int apdDetailsIndex = 0; apdDetailsIndex < apdDetails.length; apdDetailsIndex++) {
                    // The slot is reset to empty first because submitCheckInData has just replaced
                    // the array with nulls, and '+=' on a null slot would add the text 'null'.
                    mAppValues[appValueArrayPos] = EMPTY_STRING;
                    Pax pax = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[getPaxIndexByETicketNumber(mSelectedPaxs[i].etk)];
                    if (apdDetailsIndex == 0) {

                        Matcher genderMatcher = genPattern.matcher(apdDetails[apdDetailsIndex]);
                        gen = null;
                        if (genderMatcher.find()) {
                            gen = genderMatcher.group(2);
                        }
                        // Gender is filled only when the template has 'gen=' with an empty value;
                        // the guess uses pax.fnm with pax.apd.pfn removed.
                        if (gen != null && gen.equalsIgnoreCase("")) {
                            mAppValues[appValueArrayPos] += TripUtils
                                    .isMalePassenger(pax.fnm.replace(pax.apd.pfn, EMPTY_STRING), mView
                                            .getContext()) ? String.format("%s=%s", "gender", "M") : String.format("%s=%s", "gender", "F");
                            mAppValues[appValueArrayPos] += COMMA;
                        }

                        String paxValue =
                                String.valueOf(mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[getPaxIndexByETicketNumber(mSelectedPaxs[i].etk)].ref);
                        mAppValues[appValueArrayPos] += String.format("%s=%s", "paxRef", paxValue);

                        mAppValues[appValueArrayPos] += COMMA;
                    } else {
                        mAppValues[appValueArrayPos] += INFANT_APD_VALUE + COMMA;
                    }
                    Matcher sobMatcher = gsPatten.matcher(apdDetails[apdDetailsIndex]);
                    sob = null;
                    if (sobMatcher.find()) {
                        sob = sobMatcher.group(2);
                    }

                    // No 'sob=' entry adds nothing; an empty one adds SOB_DEFAULT_VALUE.
                    if (sob != null) {
                        String sobValue = EMPTY_STRING;
                        if (sob.equalsIgnoreCase("")) {
                            sobValue = SOB_DEFAULT_VALUE;
                        } else {
                            sobValue = String.format("%s=%s", "sob", sob);
                        }
                        mAppValues[appValueArrayPos] += sobValue + COMMA;
                    }
                    appValueArrayPos++;
                }
            }
        }
    }

    /**
     * Shows the wait notice and starts the load chain: trip from the database, then
     * mGetTripCallbackForApiOlci fetches the pax info, then init.
     */
    private void fetchApiDetails() {
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
                .getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);

        mMyTripsService.getTibcoTripFromDB(mPnr, mLastName, mGetTripCallbackForApiOlci);
    }

    /**
     * Plain check-in used when the record has no apd templates. Builds mPaxRef from the selected
     * refs and mPaxList from their one-based response positions, then goes through the Umrah/Hujj
     * step or calls checkIn directly.
     */
    private void checkIn() {
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
                .getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        // prepare params for service
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            // These strings are appended to without a reset here; they start empty from the
            // constructor.
            mPaxRef += mSelectedPaxs[i].ref + COMMA;
            for (int j = 0; j < mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length; j++) {
                if (mSelectedPaxs[i].ref == mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[j].ref) {
                    mPaxList += String.valueOf(j + 1) + COMMA;
                    break;
                }
            }
        }
        // Drops the trailing comma, so 'r1,r2,' becomes 'r1,r2'; the length must exceed one, so a
        // lone comma is kept.
        if (mPaxList.length() > 1) {
            mPaxList = mPaxList.substring(0, mPaxList.length() - 1);
        }
        if (mPaxRef.length() > 1) {
            mPaxRef = mPaxRef.substring(0, mPaxRef.length() - 1);
        }
        mOrigin = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;
        mDepDate = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd;
        mDepFlight = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr;
        // The flight indicator must match and umrahHajStatus must be true; otherwise the normal
        // check-in runs. isApdRequired is still false at this point, so the Umrah callback follows
        // with a plain check-in.
        boolean isUmrahFlight =
                (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli != null && mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli
                        .equalsIgnoreCase(UMRAH_INDICATOR) && mUmrahHajStatus);
        boolean isHujjFlight =
                (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli != null && mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli
                        .equalsIgnoreCase(HUJJ_FLIGHT) && mUmrahHajStatus);
        if (isUmrahFlight) {
            mApisFullService.umrahFlightCheckIn(mOrigin, mDepDate, mDepFlight, mPaxRef, mPnr,
                    UMRAH_FLIGHT, mUmrahCheckInCallback);
        } else if (isHujjFlight) {
            mApisFullService.umrahFlightCheckIn(mOrigin, mDepDate, mDepFlight, mPaxRef, mPnr,
                    HUJJ_FLIGHT, mUmrahCheckInCallback);
        } else {
            mApisFullService.checkIn(mPaxRef, mPaxList, mPnr, mDepFlight, mDepDate, mOrigin,
                    mCheckInCallback);
        }
    }

    /**
     * Compares what the logged-in passenger typed with the profile before submitting. For the
     * first selected passenger matching the user by name, if no passport field shows the on-file
     * text, the number is looked up among profile passports: a match is updated and sent, a miss
     * asks the view to offer saving it. In all other cases the check-in data is submitted at once.
     */
    private void submitDetails() {
        if (!isPassportAlreadyUpdatedOnServer) {
            boolean isLoggedInuserEntered = false;
            for (int i = 0; i < mSelectedPaxs.length; i++) {
                if (mTripUtils
                        .checkLoggedInPassengerWithNameOnly(mSelectedPaxs[i].apd.pfn, mSelectedPaxs[i].apd.fam)) {
                    String onfileString = mTridionManager
                            .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase
                                    ();
                    // The view is indexed by slot, not by passenger, because infants take their
                    // own slot.
                    int slot = getSlotIndex(i);
                    String passportNumber = mView.mListPassengerInfoViews.get(slot)
                            .getFieldByTag("ppt").getRawValue();
                    ApiFieldSpinnerCountryPicker countryOfIssue = (ApiFieldSpinnerCountryPicker) mView.mListPassengerInfoViews.get(slot)
                            .getFieldByTag("nat");
                    String nationality = countryOfIssue.getRawValue();
                    ApiFieldSpinnerDatePicker passportExpiryDate = (ApiFieldSpinnerDatePicker) mView.mListPassengerInfoViews.get(slot)
                            .getFieldByTag("exp");
                    String passportExpiry = passportExpiryDate.getValueInDisplayableFormat();
                    // Any of the three fields still showing the on-file text leaves the passport
                    // as on file, so no profile change is made or offered.
                    if (!(passportNumber.equalsIgnoreCase(onfileString) ||
                            nationality.equalsIgnoreCase(onfileString) ||
                            passportExpiry.equalsIgnoreCase(onfileString))) {
                        isLoggedInuserEntered = true;
                        if (mSkywardUserPassportDetails != null && mSkywardUserPassportDetails.length != 0) {
                            for (SkywardsProfileDTO.PassportDetails.PassportDetail details : mSkywardUserPassportDetails) {
                                if (details.passportNumber.equalsIgnoreCase(passportNumber)) {
                                    details.nationality = nationality;
                                    details.expiryDate.value = DateUtils.changeDateToServerFormat(passportExpiry);
                                    sendPassportInformationToServer(details);
                                    // Returns without submitting; the update callback in
                                    // sendPassportInformationToServer submits on success, failure
                                    // and network failure.
                                    return;
                                }
                            }
                            // No submit here; savePassportForFutureUse submits in both of its
                            // branches, either after sending the new passport or directly.
                            mView.showDialogToSaveThisPassport(slot);
                        } else {
                            mView.showDialogToSaveThisPassport(slot);
                        }
                    }
                    // Only the first matching passenger is checked.
                    break;
                }
            }


            if (!isLoggedInuserEntered) {
                submitCheckInData(false);
            }
        } else {
            submitCheckInData(false);
        }
    }


    @Override
    public void savePassportForFutureUse(boolean isValidateUpdatePassport, int index) {
        if (isValidateUpdatePassport) {
            String passportNumber = mView.mListPassengerInfoViews.get(index)
                    .getFieldByTag("ppt").getRawValue();
            ApiFieldSpinnerCountryPicker countryOfIssue = (ApiFieldSpinnerCountryPicker) mView.mListPassengerInfoViews.get(index)
                    .getFieldByTag("nat");
            String nationality = countryOfIssue.getRawValue();
            ApiFieldSpinnerDatePicker passportExpiryDate = (ApiFieldSpinnerDatePicker) mView.mListPassengerInfoViews.get(index)
                    .getFieldByTag("exp");
            String passportExpiry = passportExpiryDate.getValueInDisplayableFormat();
            SkywardsProfileDTO.PassportDetails.PassportDetail details = new SkywardsProfileDTO.PassportDetails.PassportDetail();
            details.personID = 0L;
            details.sequenceNumber = 0;
            details.passportNumber = passportNumber;
            details.nationality = nationality;
            details.couIataCode = nationality;
            details.placeOfIssue = nationality;
            details.expiryDate = new StringNestedValue();
            details.expiryDate.value = DateUtils.changeDateToServerFormat(passportExpiry);
            details.preferred = "N";
            sendPassportInformationToServer(details);
        } else {
            submitCheckInData(false);
        }

    }

    /**
     * The flag is set before the request, so whatever the outcome, later submits skip the passport
     * check; every outcome of the update goes on to submitCheckInData.
     */
    private void sendPassportInformationToServer(SkywardsProfileDTO.PassportDetails.PassportDetail details) {
        final PassportUpdateRequestModel passportUpdateRequestModel = new PassportUpdateRequestModel();
        passportUpdateRequestModel.addPassportDetailToRequest(details, false);
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
                .getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        isPassportAlreadyUpdatedOnServer = true;
        mMyAccountService.updatePassportDetails(passportUpdateRequestModel.getPassportRequestObject(), new IMyAccountService.MyAccountReceiveCallBack<UpdatePassportDTO>() {
            @Override
            public void onSuccess(UpdatePassportDTO response) {
                submitCheckInData(false);
            }

            @Override
            public void onFailure(Exception e) {
                submitCheckInData(false);
            }

            @Override
            public void onNetworkFailure() {
                submitCheckInData(false);
            }
        });
    }

    /**
     * Builds the apd request and sends it. Each slot starts from updateDefaultApdValues, then gets
     * the form data, first and last name, optional empty visa values, and has on-file fields
     * resolved by removeOnFileFields. Adult and infant slots are joined by ',' and passengers by
     * '~'; two passengers, the first with an infant, give 'A1,I1~A2' once the trailing '~' is
     * removed.
     */
    private void submitCheckInData(boolean isVisaPresent) {
        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
                .getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);

        // prepare params for service
        mPaxList = EMPTY_STRING;
        mPaxRef = EMPTY_STRING;
        mApdValues = EMPTY_STRING;

        // A fresh array of nulls of the same length; updateDefaultApdValues then writes every
        // slot, so values from an earlier attempt do not carry over.
        mAppValues = new String[mAppValues.length];
        updateDefaultApdValues();

        int appValuesPos = 0;
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            String etk = mSelectedPaxs[i].etk;
            int pos = getPaxIndexByETicketNumber(etk);

            // The passenger's apd template, at the same response position as the passenger; its
            // part before 'inf=~' is the adult template and the part after it the infant template.
            String eTkticket =
                    mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.apdDetails[pos];

            //adding Data from View related to Additional Info

            if (mSelectedPassport != null) {
                mAppValues[appValuesPos] += mView.getFormData(appValuesPos);
            } else {
                mAppValues[appValuesPos] += mView.getFormData(appValuesPos);
            }

            String firstName =
                    mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].apd.pfn;
            String lastName =
                    mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].apd.fam;
            //Adding First Name and Last Name
            mAppValues[appValuesPos] += COMMA;
            mAppValues[appValuesPos] += String.format("%s=%s", "firstName", firstName);
            mAppValues[appValuesPos] += COMMA;
            mAppValues[appValuesPos] += String.format("%s=%s", "lastName", lastName);
            if (isVisaPresent) {
                mAppValues[appValuesPos] += COMMA;
                mAppValues[appValuesPos] += VISA_DETAILS_EMPTY_VALUE;

            }
            // Stored values are looked up by the passenger's fnm and nam; for the infant below the
            // lookup uses the infant's apd.pfn with the adult's nam.
            mAppValues[appValuesPos] =
                    removeOnFileFields(mAppValues[appValuesPos],
                            eTkticket.split(INFANT_APD_VALUE + "~")[0],
                            getApiMybValuesHashMap(mSelectedPaxs[i].fnm, mSelectedPaxs[i].nam));
            mApdValues += mAppValues[appValuesPos];
            // An infant part in the template means the next slot is this passenger's infant,
            // matching the order set up in mAppValues.
            if (eTkticket.contains(INFANT_APD_VALUE + "~")) {
                appValuesPos++;
                mApdValues += COMMA;
                mAppValues[appValuesPos] += mView.getFormData(appValuesPos);
                //Adding First Name and Last Name
                String infFirstName =
                        mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].inf.apd.pfn;
                String infLastName =
                        mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].inf.apd.fam;

                mAppValues[appValuesPos] += COMMA;
                mAppValues[appValuesPos] += String.format("%s=%s", "firstName", infFirstName);
                mAppValues[appValuesPos] += COMMA;
                mAppValues[appValuesPos] += String.format("%s=%s", "lastName", infLastName);
                if (isVisaPresent) {
                    mAppValues[appValuesPos] += COMMA;
                    mAppValues[appValuesPos] += VISA_DETAILS_EMPTY_VALUE;
                }


                mAppValues[appValuesPos] =
                        removeOnFileFields(mAppValues[appValuesPos],
                                eTkticket.split(INFANT_APD_VALUE + "~")[1],
                                getApiMybValuesHashMap(mSelectedPaxs[i].inf.apd.pfn,
                                        mSelectedPaxs[i].nam));
                mApdValues += mAppValues[appValuesPos];
            }
            mApdValues += "~";
            // One one-based response position and one ref per passenger, in the same order as the
            // '~' groups of mApdValues.
            mPaxList += String.valueOf(pos + 1) + COMMA;
            mPaxRef +=
                    mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[pos].ref + COMMA;
            appValuesPos++;
        }

        // Each of the three strings loses its final separator, e.g. '1,3,' becomes '1,3'.
        if (mPaxList.length() > 1) {
            mPaxList = mPaxList.substring(0, mPaxList.length() - 1);
        }
        if (mApdValues.length() > 1) {
            mApdValues = mApdValues.substring(0, mApdValues.length() - 1);
        }
        if (mPaxRef.length() > 1) {
            mPaxRef = mPaxRef.substring(0, mPaxRef.length() - 1);
        }
        mOrigin = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;
        mDepDate = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd;
        mDepFlight = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr;
        mPaxPnr = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pnr;
        // Fixed request code sent with every apd submission.
        mApCode = "AP2";
        // Count of all passengers in the response, not only the selected ones.
        mPaxLength = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length;
        // Empty pieces and the default sob value leave runs of commas; 'a=1,,,b=2' becomes
        // 'a=1,b=2'.
        mApdValues = mApdValues.replaceAll(REGEX_MULTI_COMMAS, COMMA);
        // For a route touching the USA, the cor parameter set to US is appended when the string
        // does not yet contain the text from mApiFieldHashMap.getPostParamKeyValue for cor.
        if ((isFromUSASectorFlight(mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec) ||
                isToUSASectorFlight(mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec)) &&
                !mApdValues.contains(mApiFieldHashMap.getPostParamKeyValue("cor"))) {
            mApdValues += String.format(",%s=%s", mApiFieldHashMap.getPostParameter("cor"), "US");
        }
        mGTMUtilities.onFormStart("My Trips Advanced Passenger Information Page");
        // Same Umrah/Hujj rule as in checkIn, but here isApdRequired is set, so the callback
        // follows with submitApiDetails using the fields stored above.
        boolean isUmrahFlight =
                mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli != null
                        && mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli
                        .equalsIgnoreCase(UMRAH_INDICATOR) && mUmrahHajStatus;
        boolean isHujjFlight = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli != null
                && mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fli
                .equalsIgnoreCase(HUJJ_FLIGHT) & mUmrahHajStatus;
        if (isUmrahFlight) {
            isApdRequired = true;
            mApisFullService.umrahFlightCheckIn(mOrigin, mDepDate, mDepFlight, mPaxRef, mPnr,
                    UMRAH_FLIGHT, mUmrahCheckInCallback);

        } else if (isHujjFlight) {
            isApdRequired = true;
            mApisFullService.umrahFlightCheckIn(mOrigin, mDepDate, mDepFlight, mPaxRef, mPnr,
                    HUJJ_FLIGHT, mUmrahCheckInCallback);
        } else {
            mApisFullService.submitApiDetails(mOrigin, mDepDate, mDepFlight, mPaxPnr, mPaxList,
                    mApCode, mPaxLength, mApdValues, mPaxRef, mSubmitApiDetailsCallback);
        }
    }

    /**
     * Resolves fields that the form left as the on-file text. passportValue is the slot's
     * comma-separated key=value pairs, requiredFieldString is the adult or infant template with
     * '~'-separated entries, and mybValues may be null. Fields without the on-file text are kept
     * as they are; on-file fields are replaced by getActualOnFileValue or dropped when it returns
     * empty.
     */
    private String removeOnFileFields(String passportValue, String requiredFieldString,
            Map<String, String> mybValues) {
        String[] passportInfo = passportValue.split(",");
        String[] actualTicketValues = requiredFieldString.split("~");
        // Compared in lower case against lower-cased fields, so the check ignores case.
        String tridionTxt =
                mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_ON_FILE).toLowerCase();
        String responseValue = EMPTY_STRING;
        // Handles the first field naming the coi parameter: if it shows the on-file text and the
        // template has an empty 'coi=' entry, a coi value taken from the stored nat value is put
        // in front of the result; the loop below then treats that field like any other.
        for (String field : passportInfo) {
            if (field.contains(mApiFieldHashMap.getPostParameter("coi"))) {
                if (field.toLowerCase().contains(tridionTxt)) {
                    for (int i = 0; i < actualTicketValues.length; i++) {
                        if (actualTicketValues[i].contains("coi")) {
                            String[] value = actualTicketValues[i].split("=");
                            if (value[0].equalsIgnoreCase("coi")) {
                                String coi = EMPTY_STRING;
                                // Java's split drops trailing empty strings, so 'coi=' splits to
                                // ['coi'], and a length of one means the template has no coi value
                                // yet.
                                if (value.length == 1) {
                                    coi = mApiFieldHashMap.getPostParameter("coi") + "=" +getActualOnFileValue(mApiFieldHashMap.getPostParameter("nat"), actualTicketValues, mybValues) + ",";

                                }
                                responseValue += coi;
                                break;
                            }
                        }
                    }
                }
                break;
            }

        }

        // Example with on-file text T: 'x=1,y=T', where the stored values hold 'v' for y and the
        // template has no value for it, gives 'x=1,y=v'; if the template already has a value for
        // y, the y field is dropped and the result is 'x=1'.
        for (int i = 0; i < passportInfo.length; i++) {
            if (!passportInfo[i].toLowerCase().contains(tridionTxt)) {
                responseValue += passportInfo[i] + COMMA;
            } else {
                String[] temporaryArray = passportInfo[i].split("=");
                String value = temporaryArray[0];
                String actualOnFileValue = getActualOnFileValue(value, actualTicketValues, mybValues);
                if (!actualOnFileValue.equalsIgnoreCase(EMPTY_STRING)) {
                    responseValue += value + "=" + actualOnFileValue + ",";
                }
            }
        }
        // Removes the final comma; an empty result stays empty.
        if (responseValue.length() > 0) {
            responseValue = responseValue.substring(0, responseValue.length() - 1);
        }
        return responseValue;
    }

    /**
     * Returns the value to post for an on-file field. If the template already has a non-empty
     * entry for it, returns empty so the field is left out; otherwise returns the stored value
     * from mybValues, or empty when there is none.
     */
    private String getActualOnFileValue(String value, String[] actualTicketValues, Map<String, String>
            mybValues) {
        for (int j = 0; j < actualTicketValues.length; j++) {
            String actualPassportValueString = actualTicketValues[j];
            String[] actualValueArray = actualPassportValueString.split("=");
            // Template keys go through getPostParameterKey before being compared, ignoring case,
            // with the posted name.
            if (value.equalsIgnoreCase(mApiFieldHashMap.getPostParameterKey(actualValueArray[0]))) {
                String actualValue = (actualValueArray.length > 1) ? actualValueArray[1] : EMPTY_STRING;
                if (!actualValue.equalsIgnoreCase(EMPTY_STRING)) {
                    return EMPTY_STRING;
                }
            }
        }
        if (mybValues != null) {
            // Stored values are keyed by the upper-cased getPostParameterKey of the posted name.
            String mybValue = mybValues.get(mApiFieldHashMap.getPostParameterKey(value).toUpperCase());
            if (mybValue != null) {
                return mybValue;
            }
        }
        return EMPTY_STRING;
    }

    /**
     * Returns the stored per-passenger values, or null when paxApiChecMap has no entry; last name
     * 'abc' and full name 'xyz' look up 'ABC/XYZ'.
     */
    private Map<String, String> getApiMybValuesHashMap(String fullName, String lastName) {
        String key =
                String.format(PAX_API_CHECK_MAP_KEY_FORMAT, lastName, fullName).toUpperCase();

        Map<String, String> mybValues =
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.paxApiChecMap
                        .get(key);

        return mybValues;
    }

    /**
     * True when the current flight boards at a US airport or any onward flight in rec.out does;
     * isToUSASectorFlight applies the same test to destinations.
     */
    private boolean isFromUSASectorFlight(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec rec) {
        boolean isFromUSASector;

        isFromUSASector = findUSASector(rec.flt.brd);
        if (!isFromUSASector) {
            if (rec.out != null && rec.out.flt != null) {
                for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flt : rec.out.flt) {
                    if (findUSASector(flt.brd)) {
                        isFromUSASector = true;
                        break;
                    }
                }
            }
        }
        return isFromUSASector;
    }

    /**
     * Uses the country code of the airport's location data, compared without case.
     */
    private boolean findUSASector(String airportCode) {
        return mTridionManager.getLocationDataUsingAirportCode(airportCode).countryCode.equalsIgnoreCase("US");
    }

    private boolean isToUSASectorFlight(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec rec) {
        boolean isToUSASector;

        isToUSASector = findUSASector(rec.flt.dst);
        if (!isToUSASector) {
            if (rec.out != null && rec.out.flt != null) {
                for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flt : rec.out.flt) {
                    if (findUSASector(flt.dst)) {
                        isToUSASector = true;
                        break;
                    }
                }
            }
        }
        return isToUSASector;
    }

    /**
     * By operator precedence this reads errorPax == null OR (errorPax empty AND sta is 0 AND pax
     * not empty), so a response without error_pax counts as success whatever sta holds.
     */
    private boolean isCheckInApdSuccess(CheckInApdDTO dto) {
        CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse apdResponse = dto.response.myTripsDomainObject.checkinApdResponse;
        return apdResponse.errorPax == null
                || apdResponse.errorPax.length == 0 && (apdResponse.sta == 0) && apdResponse.pax.length > 0;
    }

    /**
     * Shows one notification and marks passenger views. The code comes from the first error_pax
     * entry containing 'ERR', or from the top-level error when there are no error_pax entries;
     * 'REF=4~ERR=CM3~' gives 'CM3'. An empty code falls back to the raw top-level error text as
     * the lookup key.
     */
    private void showCheckInApdError(CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse checkinApdResponse) {
        // get error message from error object or error_pax object
        Matcher matcher = null;
        Pattern errPattern = Pattern.compile(REGEX_CHECK_IN_APD_ERROR);
        if (checkinApdResponse.errorPax != null && checkinApdResponse.errorPax.length > 0) {
            for (int i = 0; i < checkinApdResponse.errorPax.length; i++) {
                if (checkinApdResponse.errorPax[i].contains(ERR)) {
                    matcher = errPattern.matcher(checkinApdResponse.errorPax[i]);
                    break;
                }
            }
        } else if (checkinApdResponse.error != null) {
            matcher = errPattern.matcher(checkinApdResponse.error);
        }
        if (matcher != null) {
            String errorMessage = EMPTY_STRING;
            if (matcher.find()) {
                errorMessage = matcher.group(1);
            }
            if (!errorMessage.equalsIgnoreCase(COMMA)) {
                if (errorMessage.equals(EMPTY_STRING)) {
                    errorMessage = checkinApdResponse.error;
                }
                mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(errorMessage), EMPTY_STRING);
                mGTMUtilities.onServerSiteError("My Trips", errorMessage);
            }
            // Each error_pax entry with an ERR code also paints its passenger's subheader red with
            // that entry's own message, at the slot given by getPaxIndexByRef.
            if (checkinApdResponse.errorPax.length > 0) {
                for (int i = 0; i < checkinApdResponse.errorPax.length; i++) {
                    if (checkinApdResponse.errorPax[i].contains(ERR)) {
                        Matcher errMatcher = errPattern.matcher(checkinApdResponse.errorPax[i]);

                        if (errMatcher.find()) {
                            errorMessage = errMatcher.group(1);
                        }
                        int index = getPaxIndexByRef(checkinApdResponse.errorPax[i]);
                        mView.mListPassengerInfoViews.get(index).updateSubHeaderText(mTridionManager
                                .getValueForTridionKey(errorMessage), ViewUtils
                                .getColorBy(R.color.emirates_red_color, mView.getContext()));
                    }
                }
            }
        }
    }

    /**
     * Works through mPaxRefs one request at a time: each reply stores a result, removes the head
     * and calls this again; when the queue is empty the extra fields and errors are shown and
     * submission is allowed again.
     */
    private void checkVisaMandatory() {
        if (mPaxRefs.size() > 0) {
            String paxRef = mPaxRefs.get(0);
            if (mCheckInApdResponse.errorPax != null) {
                // the last error_pax entry that mentions this passenger reference is used
                String ref = EMPTY_STRING;
                for (int i = 0; i < mCheckInApdResponse.errorPax.length; i++) {
                    if (mCheckInApdResponse.errorPax[i].contains(paxRef)) {
                        ref = mCheckInApdResponse.errorPax[i];
                    }
                }
                // The passenger's view slot, where an INF=Y flag counts, and its position in the
                // pax response; a request is sent only when both are found.
                int paxPos = getPaxIndexByRef(ref);
                int paxResponsePos = getPaxResponseIndexByRef(paxRef);
                if (paxPos >= 0 && paxResponsePos >= 0) {
                    String nat;
                    // Nationality comes from the record, else from the slot's nat picker, else
                    // empty when the picker is missing.
                    if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[paxResponsePos].apd.nat != null && !mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[paxResponsePos].apd.nat.equalsIgnoreCase("")) {
                        nat = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[paxResponsePos].apd.nat;
                    } else {
                        ApiFieldSpinnerCountryPicker countryPicker = (ApiFieldSpinnerCountryPicker) mView.mListPassengerInfoViews.get(paxPos).getFieldByTag("nat");
                        nat = countryPicker != null ? countryPicker.getRawValue() : EMPTY_STRING;
                    }

                    // The sda and sta values are joined, read as 'ddMMMyy' plus hours and minutes,
                    // and rewritten in the 'yy-MM-dd'T'HH:mm:ss.SSS' layout.
                    String depDate = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sda + mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sta;
                    depDate = DateUtils.formatTime(depDate, "ddMMMyyHHmm", "yy-MM-dd'T'HH:mm:ss.SSS");
                    mApisFullService.isVisaMandatory(nat, paxRef, mPnr, depDate, nat,
                            mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.dst, mIsVisaMandantoryCallback);
                }
            }
        } else {
            // Passing true hides the wait notice that was shown when the chain started.
            generateAdditionalRequiredFields(mCheckInApdResponse, mIsVisaMandatoryResult, true);
            showCheckInApdError(mCheckInApdResponse);
            mIsAcceptable = true;
        }
    }

    /**
     * Generate views according to newly received error_apd object
     *
     * @param checkinApdResponse Response Object {@link CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse}
     */
    @SuppressWarnings("ConstantConditions")
    private void generateAdditionalRequiredFields(CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse checkinApdResponse) {

        // Generate views according to newly received error_apd object
        if (checkinApdResponse.errorApd != null && checkinApdResponse.errorPax != null && checkinApdResponse.errorPax.length > 0 && checkinApdResponse.errorApd.length > 0) {
            // errorApd elements are presenting in errorPax elements
            int errorApdPos = 0;
            // error_apd entries are consumed in order by the error_pax entries that lack STA=0 and
            // carry a listed code. Example: error_pax ['REF=1~STA=0~', 'REF=2~ERR=CM3~',
            // 'REF=3~ERR=X~', 'REF=4~ERR=CM5~'] sends error_apd[0] to REF=2's slot and
            // error_apd[1] to REF=4's slot.
            for (int i = 0; i < checkinApdResponse.errorPax.length; i++) {
                // sta value 0 not generating additional fields
                if (!checkinApdResponse.errorPax[i].toUpperCase().contains("STA=0")) {
                    if (!isInfoIncompleteError(getCheckInApdErrorCode(checkinApdResponse.errorPax[i]))) {
                        continue;
                    }
                    int index = getPaxIndexByRef(checkinApdResponse.errorPax[i]);

                    // An error_pax entry beyond the available error_apd entries generates nothing.
                    if (errorApdPos < checkinApdResponse.errorApd.length) {
                        // Generate views according to newly received error_apd object
                        mView.generateAdditionalFields(index, checkinApdResponse.errorApd[errorApdPos]);
                    }
                    errorApdPos++;
                }
            }
        }
    }

    /**
     * Works like the single-argument version, but when a description holds visa entries and the
     * passenger's visa result is not true, the slot gets VISA_NOVALUE and the visa entries are cut
     * from the description before the view builds the fields; mAppValues is indexed by the view
     * slot from getPaxIndexByRef.
     */
    private void generateAdditionalRequiredFields(CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse checkinApdResponse, Map<String, Boolean> isVisaMandatoryResult, boolean hideNotification) {

        // Generate views according to newly received error_apd object
        if (checkinApdResponse.errorApd != null && checkinApdResponse.errorPax != null) {
            if (checkinApdResponse.errorPax.length > 0 && checkinApdResponse.errorApd.length > 0) {
                // errorApd elements are presenting in errorPax elements
                int errorApdPos = 0;
                for (int i = 0; i < checkinApdResponse.errorPax.length; i++) {
                    // sta value 0 not generating additional fields
                    if (!checkinApdResponse.errorPax[i].toUpperCase().contains("STA=0")) {
                        if (!isInfoIncompleteError(getCheckInApdErrorCode(checkinApdResponse.errorPax[i]))) {
                            continue;
                        }
                        int index = getPaxIndexByRef(checkinApdResponse.errorPax[i]);
                        // get visa mandatory result
                        Boolean visaMandantoryResult = isVisaMandatoryResult.get(getRefValueFromErrorPax(checkinApdResponse.errorPax[i]));

                        Pattern visInforPattern = Pattern.compile(REGEX_CHECK_IN_APD_VISA_INFOR);
                        if (errorApdPos < checkinApdResponse.errorApd.length) {
                            String desc = checkinApdResponse.errorApd[errorApdPos];

                            Matcher visMatcher = visInforPattern.matcher(desc);
                            boolean isErrorApdContainsVisaInfor = false;

                            // The loop only detects whether any visa entry exists.
                            while (visMatcher.find()) {
                                isErrorApdContainsVisaInfor = true;
                            }

                            if (isErrorApdContainsVisaInfor) {
                                if (visaMandantoryResult == null || !visaMandantoryResult) {
                                    mAppValues[index] += VISA_NOVALUE;
                                    desc = desc.replaceAll(REGEX_CHECK_IN_APD_VISA_INFOR, EMPTY_STRING);
                                }
                                // Generate views according to newly received error_apd object
                                mView.generateAdditionalFields(index, desc);
                            } else {
                                // Generate views according to newly received error_apd object
                                mView.generateAdditionalFields(index, desc);
                            }

                        }
                        errorApdPos++;
                    }
                }
            }
            if (hideNotification) {
                mListener.hideGsrNotification();
            }
        }
    }

    /**
     * Exact, case-sensitive membership test against INFO_INCOMPLETE_ERROR_CODES.
     */
    private boolean isInfoIncompleteError(String errorCode) {
        boolean isInfoIncompleteError = false;
        List<String> errorCodeList = Arrays.asList(INFO_INCOMPLETE_ERROR_CODES);
        isInfoIncompleteError = errorCodeList.contains(errorCode);
        return isInfoIncompleteError;
    }

    /**
     * Returns the code between 'ERR=' and '~' at its first occurrence, or empty when there is
     * none.
     */
    private String getCheckInApdErrorCode(String checkInApd) {
        String errorCode = EMPTY_STRING;
        Matcher matcher = null;
        Pattern errPattern = Pattern.compile(REGEX_CHECK_IN_APD_ERROR);
        matcher = errPattern.matcher(checkInApd);
        if (matcher.find()) {
            errorCode = matcher.group(1);
        }
        return errorCode;
    }

    /**
     * Builds the same 'etk#seat#' text as the CheckInDTO overload from the apd response; two
     * passengers give 'T1#S1#T2#S2#', and response passengers without a selected match add
     * nothing.
     */
    private String getSeatsInfo(CheckInApdDTO dto) {
        String seatsInfo = EMPTY_STRING;
        if (dto.response.myTripsDomainObject.checkinApdResponse.pax != null) {
            for (int i = 0; i < dto.response.myTripsDomainObject.checkinApdResponse.pax.length; i++) {
                CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse.Pax pax = dto.response.myTripsDomainObject.checkinApdResponse.pax[i];
                for (int j = 0; j < mSelectedPaxs.length; j++) {
                    if (pax.ref.equalsIgnoreCase(mSelectedPaxs[j].ref)) {
                        seatsInfo += mSelectedPaxs[j].etk + HASH_TAG + pax.sea + HASH_TAG;
                        break;
                    }
                }
            }
        }
        return seatsInfo;
    }

    /**
     * Each returned passenger whose ref matches a selected one adds "etk#seat#".
     */
    private String getSeatsInfo(CheckInDTO dto) {
        String seatsInfo = EMPTY_STRING;
        if (dto.response.myTripsDomainObject.checkinResponse.pax != null) {
            for (int i = 0; i < dto.response.myTripsDomainObject.checkinResponse.pax.length; i++) {
                CheckInDTO.Response.MyTripsDomainObject.CheckinResponse.Pax pax = dto.response.myTripsDomainObject.checkinResponse.pax[i];
                for (int j = 0; j < mSelectedPaxs.length; j++) {
                    if (pax.ref.equalsIgnoreCase(mSelectedPaxs[j].ref)) {
                        seatsInfo += mSelectedPaxs[j].etk + HASH_TAG + pax.sea + HASH_TAG;
                        break;
                    }
                }
            }
        }
        return seatsInfo;
    }

    /**
     * Ends in openCheckInConfirmationActivity on every path. The gate comment update is sent only
     * when the email boarding pass reply is 'ON' and the flight number, minus its first two
     * characters, is not found in the exempt list; a cached reply goes straight to the
     * confirmation.
     */
    private void updateGateComment(final String seatsInfo) {
        String brdFlight =
                mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;

        mMyTripsService.getEmailBoardingPassEnabledStatus(brdFlight, new IMyTripsService.Callback<EmailBoardingPassDTO>() {
            @Override
            public void onSuccess(EmailBoardingPassDTO dto) {
                if (dto != null) {
                    String ebpFlag = dto.response.myTripsDomainObject.ebpEnabledResponse;
                    if (ebpFlag.equalsIgnoreCase("ON")) {
                        String updateGateCommentStatus = new TridionTripsUtils().getGateCommentExemptList();
                        String fnrnumber = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr;
                        // 'XX123' becomes '123'; the exempt check is a substring test on the list
                        // text.
                        String fnrnr = fnrnumber.substring(2);

                        if (updateGateCommentStatus == null || !updateGateCommentStatus.contains(fnrnr)) {

                            String origin = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd;
                            String depDate = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.sdd;
                            String depFlight = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr;
                            String pnr = mPnr;
                            // Only the first selected passenger's ref is sent.
                            final String ref = mSelectedPaxs[0].ref;
                            String appVersion = getAppVersion();
                            mMyTripsService.updateGateComment(origin, depDate, depFlight, pnr, ref, appVersion, new IMyTripsService.Callback<UpdatedGateCommentDTO>() {
                                @Override
                                public void onSuccess(UpdatedGateCommentDTO response) {
                                    openCheckInConfirmationActivity(seatsInfo);
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    openCheckInConfirmationActivity(seatsInfo);
                                }

                                @Override
                                public void onNetworkFailure() {
                                    openCheckInConfirmationActivity(seatsInfo);

                                }

                                @Override
                                public void onSuccessDBFetch(UpdatedGateCommentDTO dbResponse) {

                                }
                            });
                        } else {
                            openCheckInConfirmationActivity(seatsInfo);
                        }
                    } else {
                        openCheckInConfirmationActivity(seatsInfo);
                    }
                } else {
                    openCheckInConfirmationActivity(seatsInfo);
                }
            }

            @Override
            public void onFailure(Exception e) {
                openCheckInConfirmationActivity(seatsInfo);
            }

            @Override
            public void onNetworkFailure() {
                openCheckInConfirmationActivity(seatsInfo);

            }

            @Override
            public void onSuccessDBFetch(EmailBoardingPassDTO dbResponse) {
                openCheckInConfirmationActivity(seatsInfo);

            }
        });
    }

    /**
     * Shows success, opens the confirmation with route and fresh-check-in data, and re-enables
     * submissions.
     */
    private void openCheckInConfirmationActivity(String seatsInfo) {
        mListener.showGSRNotification(GSR_TYPE.GSR_SUCCESS, mTridionManager
                .getValueForTridionKey(TRIDION_MYTRIPS_OLCI_CHECK_IN_SUCCESS), EMPTY_STRING);
        mListener.showCheckInConfirmation(
                mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd, mLastName,
                seatsInfo, mFlightNos, isFreshCheckIn(mCheckInPaxInfoDTO),
                getRouteCheckInInfo(mCheckInPaxInfoDTO));
        mIsAcceptable = true;
    }

    /**
     * Any failure to read the package info leaves the version empty.
     */
    private String getAppVersion() {
        String version = "";
        try {
            PackageInfo info = mView.getContext().getPackageManager()
                    .getPackageInfo(mView.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * One 'from-to' entry for the current flight followed by one per onward flight, e.g.
     * ['AAA-BBB', 'BBB-CCC']; size only presizes the array.
     */
    private String[] getRouteCheckInInfo(RetrieveCheckInPaxInfoDTO dto) {
        List<String> checkInInfoList = new ArrayList<String>();
        RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse paxInfo =
                dto.response.myTripsDomainObject.paxResponse;
        checkInInfoList.add(new StringBuilder(paxInfo.rec.flt.brd).append(DASH)
                .append(paxInfo.rec.flt.dst).toString());
        int size = 1;
        if (paxInfo.rec.out != null) {
            size += paxInfo.rec.out.flt.length;
            for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flt : paxInfo.rec.out.flt) {
                checkInInfoList.add(new StringBuilder(flt.brd).append(DASH).append(flt.dst)
                        .toString());
            }
        }
        return checkInInfoList.toArray(new String[size]);
    }

    /**
     * True when no passenger in the response has cki equal to 'Y'.
     */
    private boolean isFreshCheckIn(RetrieveCheckInPaxInfoDTO dto) {
        int count = 0;
        for (Pax pax : dto.response.myTripsDomainObject.paxResponse.rec.pax) {
            if (Y.equals(pax.cki)) {
                count++;
            }
        }
        return (count == 0);
    }

    /**
     * Returns the first response position whose etk, or whose infant's etk, contains the given
     * number; an infant match returns the adult's position. Substring matching lets a bare ticket
     * number find an etk like 'T1/2'. Returns -1 when nothing matches.
     */
    private int getPaxIndexByETicketNumber(String eTicketNumber) {
        int pos = -1;
        for (int i = 0; i < mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length; i++) {
            if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].etk
                    .contains(eTicketNumber)) {
                pos = i;
                break;
            } else if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].inf != null) {
                if (mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[i].inf.etk
                        .contains(eTicketNumber)) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * Turns an error_pax entry into a view slot: counts one slot per adult and one more per infant
     * until reaching the adult with the entry's ref, then adds one if INF=Y. With [A (ref 10,
     * infant), B (ref 11)], 'REF=11~' gives 2 and 'REF=10~INF=Y~' gives 1.
     */
    private int getPaxIndexByRef(String errorPaxString) {
        int index = -1;
        String referenceValue = getRefValueFromErrorPax(errorPaxString);
        for (int i = 0; i < mSelectedPaxs.length; i++) {
            index++;
            if (mSelectedPaxs[i].ref.equalsIgnoreCase(referenceValue)) {
                break;
            } else if (mSelectedPaxs[i].inf != null) {
                index++;
            }
        }
        // INF=Y marks an error that belongs to the passenger's infant
        Pattern infantPattern = Pattern.compile(REGEX_CHECK_IN_APD_INFANT);
        Matcher matcher = infantPattern.matcher(errorPaxString);
        while (matcher.find()) {
            referenceValue = matcher.group(1);
        }

        if (referenceValue.equalsIgnoreCase(Y)) {
            index++;
        }
        return index;
    }

    /**
     * Returns the view/mAppValues slot of the selected passenger at paxIndex.
     */
    private int getSlotIndex(int paxIndex) {
        int slot = 0;
        for (int i = 0; i < paxIndex; i++) {
            // Adds two slots for an adult with an infant and one otherwise: for [A with infant, B,
            // C], passenger 2 starts at slot 3.
            slot += (mSelectedPaxs[i].inf != null) ? 2 : 1;
        }
        return slot;
    }

    /**
     * Returns the position in the pax response with this ref, or -1.
     */
    private int getPaxResponseIndexByRef(String ref) {
        Pax[] paxs = mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax;
        for (int i = 0; i < paxs.length; i++) {
            if (paxs[i].ref.equalsIgnoreCase(ref)) {
                return i;
            }
        }
        return -1;
    }

    private String getRefValueFromErrorPax(String errorPaxString) {
        // REF=56~INF=Y~
        String referenceValue = EMPTY_STRING;
        Pattern refPattern = Pattern.compile(REGEX_CHECK_IN_APD_REF);
        Matcher matcher = refPattern.matcher(errorPaxString);
        // The last REF= match wins when several appear.
        while (matcher.find()) {
            referenceValue = matcher.group(1);
        }
        return referenceValue;
    }

    /**
     * First stage of loading: only the database result is used, and it sets mPnrEntity before the
     * pax info is fetched, since init reads that entity.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallbackForApiOlci = new IMyTripsService.TripsDetailsCallback() {
        @Override
        public void onSuccess(TripDetailsEntity successObject) {
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {
            mPnrEntity = tripDetailsEntity;
            mApisFullService.fetchApiDetailsFromDB(mPnr, mLastName, mFetchApiDetailsCallback);
        }

        @Override
        public void onFailure(Exception e) {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mView.getContext().getString(R.string.gsr_unknown_error_message), "");
            mGTMUtilities.onServerSiteError("My Trips", "gsr_unknown_error_message");
        }

        @Override
        public void onNetworkFailure() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mView.getContext().getString(R.string.no_network_alert), "");
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }
    };

    public Passenger getPassengerByETicketNumber(String eTicketNumber) {
        for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
            if (TripUtils.isPaxTicketFound(eTicketNumber, mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i])) {
                return mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i];
            }
        }
        return null;
    }

    /**
     * Handles the apd submission. Success goes to the gate comment and confirmation plus tagging;
     * a failure with a top-level error whose error_apd names visa entries starts the
     * visa-mandatory chain; any other failure shows the errors and extra fields right away.
     */
    private SubmitApiDetailsCallback mSubmitApiDetailsCallback = new SubmitApiDetailsCallback() {
        @Override
        public void onSuccess(CheckInApdDTO dto, String originalPostValue, String postValue, String extraInfo) {
            if (isCheckInApdSuccess(dto)) {
                String seatsInfo = getSeatsInfo(dto);
                updateGateComment(seatsInfo);
                mIsAcceptable = true;
                sendGTMrequestForPassportUsage();

                // addGTMTags reads the resCountry, country, dob and gender values out of
                // originalPostValue.
                addGTMTags(originalPostValue, REGEX_RESIDENCE_COUNTRY, REGEX_NATIONALITY, REGEX_DOB, REGEX_GENDER);


                mGTMUtilities.setBaseDataLayer_ApiController(mETicketNumbers, postValue,
                        mCheckInPaxInfoDTO);
                // Seats are joined by commas: those already on the record first, then those from
                // this response, skipping empty ones, so '1A' and '2B' give '1A,2B'.
                StringBuilder seatString = new StringBuilder();
                for (Pax pax : mCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax) {
                    if (pax.sea != null && !"".equals(pax.sea)) {
                        if (seatString.length() == 0) {
                            seatString.append(pax.sea);
                        } else {
                            seatString.append("," + pax.sea);
                        }
                    }
                }
                for (CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse.Pax pax : dto.response.myTripsDomainObject.checkinApdResponse.pax) {
                    if (pax.sea != null && !"".equals(pax.sea)) {
                        if (seatString.length() == 0) {
                            seatString.append(pax.sea);
                        } else {
                            seatString.append("," + pax.sea);
                        }
                    }
                }
                mGTMUtilities.seatSelectedOLCI(seatString.toString());
                mGTMUtilities.onFormSuccess("My Trips Advanced Passenger Information Page");


            } else {
                CheckInApdDTO.Response.MyTripsDomainObject.CheckinApdResponse apdResponse = dto.response.myTripsDomainObject.checkinApdResponse;
                if (apdResponse.error != null) {

                    // Stops at the first error_apd entry holding a visa entry.
                    boolean isFormMandateError = false;
                    Pattern visaInforPattern = Pattern.compile(REGEX_CHECK_IN_APD_VISA_INFOR);
                    if (apdResponse.errorApd != null) {

                        for (String desc : apdResponse.errorApd) {
                            Matcher visaInforMatcher = visaInforPattern.matcher(desc);
                            while (visaInforMatcher.find()) {
                                isFormMandateError = true;
                                break;
                            }
                            if (isFormMandateError) {
                                break;
                            }
                        }
                    }
                    if (isFormMandateError) {
                        mListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
                                .getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
                        // Keeps the response and builds the queue and the result map before the
                        // first query; the map starts with every ref set to null.
                        mCheckInApdResponse = dto.response.myTripsDomainObject.checkinApdResponse;
                        mPaxRefs = new ArrayList<String>();
                        mIsVisaMandatoryResult = new HashMap<String, Boolean>();

                        if (mCheckInApdResponse.errorPax != null && mCheckInApdResponse.errorPax.length > 0) {
                            for (int i = 0; i < mCheckInApdResponse.errorPax.length; i++) {
                                mPaxRefs.add(getRefValueFromErrorPax(mCheckInApdResponse.errorPax[i]));
                            }
                        }
                        for (int i = 0; i < mPaxRefs.size(); i++) {
                            mIsVisaMandatoryResult.put(mPaxRefs.get(i), null);
                        }

                        checkVisaMandatory();

                    } else {
                        showCheckInApdError(apdResponse);
                        generateAdditionalRequiredFields(apdResponse);
                        mIsAcceptable = true;

                    }
                } else {
                    // With no top-level error the wait notice is hidden before the per-passenger
                    // errors are shown.
                    mListener.hideGsrNotification();
                    showCheckInApdError(apdResponse);
                    generateAdditionalRequiredFields(apdResponse);
                    mIsAcceptable = true;
                }
            }
        }

        @Override
        public void onConnectionIssue() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
            mGTMUtilities.onFormErrorOccured("My Trips", TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
            mIsAcceptable = true;
        }

        @Override
        public void onBusinessError(String errorCode) {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(errorCode), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", errorCode);
            mGTMUtilities.onFormErrorOccured("My Trips", errorCode);

            mIsAcceptable = true;
        }

        @Override
        public void onFailure() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
            mGTMUtilities.onFormErrorOccured("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);

            mIsAcceptable = true;
        }


    };

    /**
     * Reply to one visa-mandatory query. A true result, and any failure, records true for the head
     * ref and moves on; a false result ends the chain and resubmits with empty visa values added
     * to every slot.
     */
    IsVisaMandatoryCallback mIsVisaMandantoryCallback = new IsVisaMandatoryCallback() {

        @Override
        public void onSuccess(IsVisaMandatoryDTO dto) {
            if (dto.response.myTripsDomainObject.isVisaMandatory) {
                mIsVisaMandatoryResult.put(mPaxRefs.get(0), true);
                mPaxRefs.remove(0);
                checkVisaMandatory();
            } else {
                submitCheckInData(true);
            }
        }

        @Override
        public void onConnectionIssue() {
            // Failures count as mandatory, so the visa fields are kept in the generated form.
            mIsVisaMandatoryResult.put(mPaxRefs.get(0), true);
            mPaxRefs.remove(0);
            checkVisaMandatory();
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
            mIsAcceptable = true;
        }

        @Override
        public void onBusinessError(String errorCode) {
            mIsVisaMandatoryResult.put(mPaxRefs.get(0), true);
            mPaxRefs.remove(0);
            checkVisaMandatory();
            mGTMUtilities.onServerSiteError("My Trips", errorCode);
            mIsAcceptable = true;
        }

        @Override
        public void onFailure() {
            mIsVisaMandatoryResult.put(mPaxRefs.get(0), true);
            mPaxRefs.remove(0);
            checkVisaMandatory();
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_VISA_MANDATORY_ERR);
            mIsAcceptable = true;
        }
    };

    /**
     * Follow-up after the Umrah/Hujj step: isApdRequired chooses between plain check-in and apd
     * submission, both using the stored request fields.
     */
    private UmrahFlightCheckInCallback mUmrahCheckInCallback = new UmrahFlightCheckInCallback() {

        @Override
        public void onSuccess(UmrahFlightDTO dto) {
            if (!isApdRequired) {
                mApisFullService.checkIn(mPaxRef, mPaxList, mPnr, mDepFlight, mDepDate, mOrigin,
                        mCheckInCallback);
            } else {
                mApisFullService.submitApiDetails(mOrigin, mDepDate, mDepFlight, mPaxPnr, mPaxList,
                        mApCode, mPaxLength, mApdValues, mPaxRef, mSubmitApiDetailsCallback);
            }
        }

        @Override
        public void onConnectionIssue() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_NO_CONNECTION_EXT);
            mIsAcceptable = true;
        }

        @Override
        public void onBusinessError(String errorCode) {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(errorCode), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", errorCode);
            mIsAcceptable = true;
        }

        @Override
        public void onFailure() {
            mListener.showGSRNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR), EMPTY_STRING);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_OLCI_CHECK_IN_ERR);
            mIsAcceptable = true;
        }
    };

    /**
     * Polls the views every 500 ms. With several passengers it switches the button between
     * continue and submit; with one passenger it enables or disables the button. Runs until
     * setStopThread(true), which only onBtnContinueClicked calls, or until the activity finishes.
     */
    private class ValidationThread implements Runnable {

        /**
         * Written from the UI thread by setStopThread and read by the polling loop; volatile makes
         * the change visible to the polling thread.
         */
        private volatile boolean threadStatus;


        @Override
        public void run() {

            while (!threadStatus && !((Activity) mView.getContext()).isFinishing()) {

                if (!mView.validateAllPassengerSilently()) {

                    if (mAppValues.length > 1) {
                        mView.updateBtnContinueText(mTridionManager
                                .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_CONTINUE));
                    } else {
                        mView.enableBtnContinue(false);
                    }
                } else {

                    if (mAppValues.length > 1) {
                        mView.updateBtnContinueText(mTridionManager
                                .getValueForTridionKey(TRIDION_KEY_MYTRIPS_OLCI_SUBMIT));
                    } else {
                        mView.enableBtnContinue(true);
                    }
                }


                // An interrupted sleep is ignored and the loop goes on.
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                }
            }

        }


        public void setStopThread(Boolean threadStatus) {
            this.threadStatus = threadStatus;

        }
    }

    /**
     * Reports each match of each pattern in the posted string, ignoring case. Until a dob match
     * has been seen, every match also tags age as 'on file'. With the caller's order, resCountry
     * and country matches each tag age 'on file' before dob sets a real age, and gender matches
     * after that tag no age.
     */
    private void addGTMTags(String fromOptus, String... apdPatterns) {
        boolean tagAgeAsOnFile = true;

        for (String pattern : apdPatterns) {
            Matcher matchBuilder = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(fromOptus);
            while (matchBuilder.find()) {


                if (pattern.equals(REGEX_RESIDENCE_COUNTRY)) {
                    mGTMUtilities.countryOfResidenceOLCI(matchBuilder.group());
                } else if (pattern.equals(REGEX_DOB)) {
                    mGTMUtilities.dateOfBirthOLCI(matchBuilder.group());
                    // Age comes from the dob value, or 'on file' when getAgeFromDOB returns empty.
                    mGTMUtilities.ageOLCI(!EMPTY_STRING.equals(DateUtils.getAgeFromDOB(matchBuilder
                            .group())) ? DateUtils.getAgeFromDOB(matchBuilder.group()) : "on file");
                    tagAgeAsOnFile = false;
                } else if (pattern.equals(REGEX_GENDER)) {
                    mGTMUtilities.genderOLCI(matchBuilder.group());
                } else if (pattern.equals(REGEX_NATIONALITY)) {
                    mGTMUtilities.nationalityOLCI(matchBuilder.group());
                }
                if (tagAgeAsOnFile) {
                    mGTMUtilities.ageOLCI("on file");
                }
            }
        }
    }

}
