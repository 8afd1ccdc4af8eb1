/*
 * Drives the boarding pass screen through a chain of asynchronous callbacks that ends at the
 * Listener. The constructor injects services, stores the search values and calls loadBoardingPass.
 * That method shows a wait notice, requests the member's tier and reads the stored trip;
 * mGetTripCallback keeps the PNR and fetches APIS details; mFetchApiDetailsCallback picks the
 * passenger into mPax. Depending on isLastViewed, it then either reads the last stored pass
 * (GetStoredBoardingPassCallbackHandler) or requests a fresh one (GetBoardingPassCallbackHandler).
 * Each step stores state (mPnrEntitiy, mRetrieveCheckInPaxInfoDTO, mPax, mTierType) that later
 * steps and showDeliveryOptions read, so the steps must complete in that order.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.content.SharedPreferences;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.database.model.StoredBoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tierstatus.TierType;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class to control Boarding Pass Screen.
 */
public class BoardingPassMainController {

    // / Locale
    public String mLocale = "";

    /**
     * Content key for the generic boarding pass error; it is resolved through mTridionManager and
     * is also sent as the error code to mGTMUtilities.
     */
    public static final String TRIDION_MY_TRIPS_ERR_BP = "ERR_MYTRIPS_BOARDING_PASS";
    /**
     * Content key for the network failure message, also reported to mGTMUtilities as the error
     * code.
     */
    private static final String TRIDION_MY_TRIPS_NETWORK_ISSUE = "pullToRefresh_noConnection_Extended";

    /**
     * Compared exactly (case-sensitive) with each passenger's sts in a fresh boarding pass
     * response; a match blocks the pass from being shown.
     */
    public static final String STATUS_NOK = "NOK";
    /**
     * Message shown when a passenger is NOK but its det text is empty or missing.
     */
    public static final String TRIDION_NOK_MESSAGE_KEY = "mytrips.tripdetails.olci_delievryoptions_sts_nok";
    public static final String TRIDION_NOK_CVV_NEEDED_MESSAGE_KEY = "myTrips.OLCI.BoardingPass.NOK_CCV_Needed";
    public static final String TRIDION_NOK_NO_CCV_MESSAGE_KEY = "myTrips.OLCI.BoardingPass.NOK_NO.CCV";
    public static final String TRIDION_NOK_CCV_MESSAGE_KEY = "myTrips.OLCI.BoardingPass.NOK_CCV";

    /**
     * Compared case-insensitively with a NOK passenger's det to choose between the CVV-needed and
     * CCV messages; any other non-empty det gets TRIDION_NOK_NO_CCV_MESSAGE_KEY.
     */
    public static final String NOK_CVV_NEEDED_STATUS = "CCV Needed";
    public static final String NOK_CCV_STATUS = "CCV";

    public static final String EMPTY_STING = "";

    /**
     * Request injection of the My Trips Service.
     */
    @Inject
    protected IMyTripsService mMyTripsService;

    /**
     * Request injection of the APIS full Service.
     */
    @Inject
    protected IApisFullService mApisFullService;

    /**
     * Listener to be notified when data is loaded.
     */
    interface Listener {

        /**
         * Show GSR.
         */
        void showGSR(GSRNotification.GSR_TYPE pType, String pMessage, String pErrorCode);

        /**
         * Data loaded successfully.
         */
        void onDataLoaded(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec pRec,RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pPax, String pTierType,
                          BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT[] pFlt, String timeStamp);

        /**
         * Hide GSR
         */
        void hideGSR();

        /**
         * Show Delivery Options Screen
         */
        void showDeliveryOptionsScreen(String brd, String fnr, String firstName,
                                       String passengerName);
    }

    /**
     * These are passed in this order after the passenger reference in
     * mMyTripsService.getBoardingPass. The static ones are shared by every instance, and the
     * constructor overwrites mAppVersion and mVersionofOS.
     */
    public static final String formName = "RetrieveBoardingPass";
    public static final String mSite = "SKYWARD_APP";
    public static String mGateComment = EMPTY_STING;
    public static String mLogging = EMPTY_STING;
    public static String mDevice = "android";
    public static String mMode = "B";
    public static String mAppVersion = "2.1.4";
    public static String mVersionofOS = "7.1.2";

    /**
     * Request injection of the Session Handler.
     */
    @Inject
    protected ISessionHandler mSessionHandler;
    /**
     * Request injection of the {@link IGTMUtilities}.
     */
    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * Request injection of the Tridion Service.
     */
    @Inject
    protected TridionManager mTridionManager;
    /**
     * Injected helper; it is not read anywhere in this class.
     */
    @Inject
    protected TridionTripsUtils mTridionTripsUtils;
    /**
     * Injected preferences store that receives the last-viewed boarding pass keys in
     * saveLastViewedBoardingPass.
     */
    @Inject
    protected SharedPreferences mSharedPreferences;
    // PNR number
    private String mPnr;
    // Last Name
    private String mLastName;
    /**
     * Surname used for the stored trip lookup and saved as the owner passenger's surname, whereas
     * mLastName is used for the APIS lookup.
     */
    private String mSurName;
    // E-TICKET Number
    private String mEticketNo;
    /**
     * Listener to be notified when data has been successfully processed.
     */
    private Listener mListener;

    /**
     * Skywards member service
     */
    @Inject
    protected ISkywardsMemberService skywardsMemberService;

    /**
     * SkywardsTier Type
     */
    private String mTierType = EMPTY_STING;

    /**
     * View associated to the state that is handled here.
     */
    private View mView;
    /**
     * Chooses the path after APIS details load: true reads the last stored pass from the database,
     * false requests a fresh pass from the service.
     */
    private boolean isLastViewed;

    /**
     * Hour-minute-second followed by day-month-year; the formatter built from it is public and
     * static so other code can use the same layout.
     */
    private static final String TIMESTAMP_FORMAT = "HH:mm:ss-dd-MM-yyyy";
    public static final DateTimeFormatter formatter = DateTimeFormat.forPattern(TIMESTAMP_FORMAT);

    /**
     * Constructor.
     * 
     * @param pBoardingPassView view associated that will be handled in this controller.
     */
    public BoardingPassMainController(View pBoardingPassView, String pLastName, String pPnr,
                                      String pSurName, String pEticketNo, boolean pIsLastViewed, Listener pListener) {
        // Injection has to happen first, because loadBoardingPass at the end of the constructor
        // calls injected services that would otherwise still be null.
        EmiratesModule.getInstance().inject(this);

        // Null view or listener throws NullPointerException here with the given message; both are
        // needed later for string resources and for every result.
        mView = Preconditions.checkNotNull(pBoardingPassView,
                "Chauffeur details view cannot be null");

        mListener = Preconditions.checkNotNull(pListener,
                "Controller listener cannot be null");
        isLastViewed = pIsLastViewed;
        mPnr = pPnr;
        mLastName = pLastName;
        mSurName = pSurName;
        mEticketNo = pEticketNo;
        // Locale string from the view's configuration, for example "en_GB", sent as the locale
        // parameter of the boarding pass request.
        mLocale = pBoardingPassView.getResources().getConfiguration().locale.toString();
        // Overwrites static fields, so the values are also seen by every other instance.
        mAppVersion = TripUtils.getAppVersion();
        mVersionofOS = TripUtils.getAppVersionOS();

        // Loading starts as soon as the controller is constructed, using the constructor's
        // lastViewed choice.
        loadBoardingPass(isLastViewed);
    }

    /**
     * Call the workflow to be able to load the boarding pass data.
     */
    public void loadBoardingPass(boolean lastViewed) {

        // Stored so mFetchApiDetailsCallback can later choose between the stored and the fresh
        // boarding pass path; a caller may reload with a different choice.
        isLastViewed = lastViewed;
        // Wait notice with an empty error code; later success or failure callbacks replace it with
        // their own notice.
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");

        /*
         * If guest user, skip fetching tier.
         */
        skywardsMemberService.getMember(new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {
            @Override
            public void onResult(SkywardsMemberEntity pResult, Exception pException) {
                // The tier is only set for a non-guest session with a result and no exception;
                // otherwise mTierType keeps its previous value, which starts empty. onDataLoaded
                // passes whatever value mTierType holds at that moment.
                if (pException == null && pResult != null && !mSessionHandler.isGuestUser()) {
                    // The member's tier string must exactly match a TierType constant name,
                    // because Enum.valueOf throws IllegalArgumentException otherwise.
                    mTierType = String.valueOf(TierType.valueOf(pResult.skywardsProfile.member.tier));
                }
            }
        });

        // Starts the main chain; the result arrives in mGetTripCallback.onSuccessDBFetch.
        mMyTripsService.getTibcoTripFromDB(mPnr, mSurName, mGetTripCallback);
    }

    /**
     * Get Boarding Pass callback
     */
    private class GetBoardingPassCallbackHandler implements IMyTripsService.GetBoardingPassCallback {

        @Override
        public void onSuccess(BoardingPassEntity pResult) {
            // Scans every flight. The inner loop stops at the first NOK passenger of a flight, but
            // the outer loop continues, so detail ends up as the non-null det of the last NOK
            // passenger found. For example, flight 0 NOK with det "CCV" and flight 1 NOK with a
            // null det leaves detail as "CCV".
            boolean backendContainsFlightDetails = false;
            String detail = "";
            if (pResult.boardingPassRes.flt != null && pResult.boardingPassRes.flt.length > 0) {
                for (int flighIndex = 0; flighIndex < pResult.boardingPassRes.flt.length; flighIndex++) {
                    BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT.PAX[] paxArray = pResult.boardingPassRes.flt[flighIndex].pax;
                    if (paxArray != null) {
                        for (BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT.PAX pax : paxArray) {
                            if (pax.sts.equals(STATUS_NOK)) {
                                backendContainsFlightDetails = true;
                                if(pax.det != null) {
                                    detail = pax.det;
                                }
                                break;
                            }
                        }
                    }
                }

                // Any NOK passenger blocks the pass. An empty detail gives the generic NOK
                // message, "CCV Needed" gives the CVV-needed message, "CCV" gives the CCV message,
                // and anything else gives the no-CCV message.
                if (backendContainsFlightDetails) {
                    if(detail.length() > 0) {
                        if (detail.equalsIgnoreCase(NOK_CVV_NEEDED_STATUS)) {
                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_NOK_CVV_NEEDED_MESSAGE_KEY), "");
                        } else if (detail.equalsIgnoreCase(NOK_CCV_STATUS)) {
                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_NOK_CCV_MESSAGE_KEY), "");
                        } else {
                            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_NOK_NO_CCV_MESSAGE_KEY), "");
                        }
                    } else {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_NOK_MESSAGE_KEY), "");
                    }
                } else {
                    // Saving only happens on a clean result. The null timestamp marks fresh data,
                    // whereas the stored path passes its saved timestamp.
                    saveLastViewedBoardingPass();
                    // mRetrieveCheckInPaxInfoDTO and mPax were set in mFetchApiDetailsCallback
                    // before getBoardingPass was called, so they belong to this request.
                    mListener.onDataLoaded(mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec, mPax, mTierType,
                            pResult.boardingPassRes.flt, null);
                }
            } else {
                // A response with no flights (null or empty) is treated as a boarding pass error
                // and reported to analytics.
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), "");
                mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
            }
        }

        @Override
        public void onFailure(Exception pException) {
            // Show corresponding error message
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
        }

        @Override
        public void onNetworkFailure() {
            // Inform user about the network error.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE), null);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
        }

        /**
         * Intentionally empty: the fresh request path only continues through onSuccess.
         */
        @Override
        public void onSuccessDBFetch(BoardingPassEntity pResult) {
        }
    }

    /**
     * Handles reading the last viewed pass from the database; only onSuccessDBFetch delivers data,
     * and onSuccess does nothing.
     */
    private class GetStoredBoardingPassCallbackHandler implements IMyTripsService.GetStoredBoardingPassCallback {


        public GetStoredBoardingPassCallbackHandler() {
        }

        @Override
        public void onSuccess(StoredBoardingPassEntity pResult) {

        }

        @Override
        public void onFailure(Exception pException) {
            // Show corresponding error message
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), "");

            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
        }

        @Override
        public void onNetworkFailure() {
            // Inform user about the network error.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE), null);
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
        }

        @Override
        public void onSuccessDBFetch(StoredBoardingPassEntity pResult) {
            // The stored timestamp is handed to the listener exactly as it was saved. When the
            // stored pass has no flights, no listener call is made.
            BoardingPassEntity boardingPassEntity = pResult.boardingPassEntity;
            final String formattedTimeStamp = pResult.timeStamp;
            if (boardingPassEntity.boardingPassRes.flt != null &&
                    boardingPassEntity.boardingPassRes.flt.length > 0) {
                mListener.onDataLoaded(mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec, mPax, mTierType,
                        boardingPassEntity.boardingPassRes.flt, formattedTimeStamp);
            }
        }

    }

    /**
     * trips details callback
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallback = new IMyTripsService.TripsDetailsCallback() {

        // Intentionally empty: the trip is only continued from the database result in
        // onSuccessDBFetch.
        @Override
        public void onSuccess(TripDetailsEntity pResult) {

        }

        @Override
        public void onFailure(Exception pException) {
            // Show corresponding error message
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(pException.getMessage()), "");
        }

        @Override
        public void onNetworkFailure() {
            // Inform user about the network error.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mView.getContext().getString(R.string.no_network_alert), "");
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity pResult) {
            // The trips DTO must be stored before fetching APIS details, because
            // setBoardingPassPaxFlightInfo matches passengers against mPnrEntitiy.
            if (pResult != null && pResult.trips != null) {
                mPnrEntitiy = pResult.trips;

                // fetch the stored APIS details for this booking
                mApisFullService.fetchApiDetailsFromDB(mPnr, mLastName, mFetchApiDetailsCallback);
            } else {
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mView.getContext().getString(R.string.gsr_unknown_error_message), "");
            }
        }
    };

    // / The current PNR
    private RetrievePnrDTO mPnrEntitiy;
    /**
     * Check-in passenger response kept from the APIS fetch; it is read by both boarding pass
     * handlers and by showDeliveryOptions.
     */
    private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;
    /**
     * Passenger matched to mEticketNo, or null when no match was found or the matching threw.
     */
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax mPax;

    /**
     * apis full fetch details by calling apis full service
     */

    private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {

        @Override
        public void onSuccess(RetrieveCheckInPaxInfoDTO pResult) {
            // A non-null error object is treated as failure: its errorCode becomes both the
            // content key and the analytics code.
            if (pResult.error == null) {
                mRetrieveCheckInPaxInfoDTO = pResult;
                // mPax is set before the branch below, so both paths see the matched passenger.
                setBoardingPassPaxFlightInfo(pResult.response.myTripsDomainObject.paxResponse, mEticketNo);

                // The stored pass path does not check mPax, so the stored handler can pass a null
                // passenger to the listener.
                if (isLastViewed) {
                    mMyTripsService.getLastViewedBoardingPassFromDB(mPnr, new GetStoredBoardingPassCallbackHandler());
                } else {
                    if (mPax == null) {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), "");
                        mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
                        return;
                    }
                    // Boarding, departure and flight values come from the response's rec.flt, and
                    // the passenger reference comes from the matched mPax.
                    mMyTripsService.getBoardingPass(pResult.response.myTripsDomainObject.paxResponse.rec.flt.brd,
                            pResult.response.myTripsDomainObject.paxResponse.rec.flt.sdd,
                            pResult.response.myTripsDomainObject.paxResponse.rec.flt.fnr, mPax.ref,
                            mGateComment, mMode, mLogging, mDevice, mPnr, mAppVersion, mVersionofOS, formName, mLocale, mSite, new GetBoardingPassCallbackHandler());
                }
            } else {
                mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(pResult.error.errorCode), "");
                mGTMUtilities.onServerSiteError("My Trips", pResult.error.errorCode);
            }
        }

        @Override
        public void onConnectionIssue() {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
        }

        @Override
        public void onBusinessError(String pErrorMessage) {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(pErrorMessage), "");
            mGTMUtilities.onServerSiteError("My Trips", pErrorMessage);
        }

        @Override
        public void onFailure() {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_ERR_BP), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_ERR_BP);
        }

    };

    /**
     * finds the pax related to the given eticket Number
     * 
     * @param pPaxResponse
     * @param pEticketNo
     */
    public void setBoardingPassPaxFlightInfo(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse pPaxResponse, String pEticketNo) {
        // Walks the PNR passengers in order. For the first one whose ticket number contains
        // pEticketNo, it finds the check-in passenger that TripUtils.isPaxTicketFound matches, so
        // the first match wins. A PNR passenger whose ticket matches but has no check-in match
        // lets the search continue with the next PNR passenger.
        RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax paxResponse = null;
        try {
            for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger : mPnrEntitiy.response.myTripsDomainObject.tripDetails.passengers) {
                if (TripUtils.getTicketNumber(passenger).contains(pEticketNo)) {
                    for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax : pPaxResponse.rec.pax) {
                        if (TripUtils.isPaxTicketFound(pax.etk, passenger)) {
                            paxResponse = pax;
                            // Creates apd in place on the response object with the PNR first name,
                            // so showDeliveryOptions can read mPax.apd.pfn.
                            if(pax.apd == null) {
                                pax.apd = new RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax.Apd();
                                pax.apd.pfn = passenger.firstName;
                            }
                            break;
                        }
                    }
                }
                if (paxResponse != null) {
                    break;
                }
            }

            // Set to null when nobody matched. If anything above throws, mPax is cleared in the
            // catch below.
            this.mPax = paxResponse;
        } catch (Exception e) {
            // Any exception, such as mPnrEntitiy not being loaded yet, leaves mPax null; the fresh
            // pass path then shows the boarding pass error.
            e.printStackTrace();
            this.mPax = null;
        }
    }

    /**
     * This method takes the user to the Delivery Options Screen
     */
    public void showDeliveryOptions() {
        // Only valid after a successful load has set mRetrieveCheckInPaxInfoDTO and mPax; the
        // flight number is formatted through TripUtils before being passed.
        mListener.showDeliveryOptionsScreen(
                mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.brd,
                TripUtils.getFormattedFlightNo(mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt.fnr),
                mPax.apd.pfn,
                mPax.nam);
    }

    private void saveLastViewedBoardingPass() {
        // Old stored passes are deleted before the new last-viewed keys are recorded. apply()
        // writes the preferences asynchronously.
        mMyTripsService.deleteAllOldBoardingPassFromDb();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("LAST_VIEWED_BP_LAST_NAME", mLastName);
        editor.putString("LAST_VIEWED_BP_PNR", mPnr);
        editor.putString("LAST_VIEWED_BP_ETICKET_NO", mEticketNo);
        editor.putString("LAST_VIEWED_BP_OWNER_PASSENGER_SURNAME", mSurName);
        editor.apply();
    }

}
