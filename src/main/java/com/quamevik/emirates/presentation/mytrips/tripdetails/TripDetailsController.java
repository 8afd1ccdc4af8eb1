/*
 * Drives the trip details screen for one booking, identified by PNR and surname: it loads the
 * trip, fills TripDetailsView, answers the view's callbacks and forwards navigation and notices to
 * its Listener. Loading runs as a chain of callbacks. A passed or stored trip is shown first, and
 * the fetched trip then reaches GetTripCallbackHandler. When any passenger is checked in, the
 * chain fetches pax info (network first, stored copy as fallback), mobile boarding pass status and
 * possibly boarding passes, and merges seats and classes into mData. loadCompleteTripDetails then
 * finishes the screen and starts the Skywards miles request. mData is the state nearly every
 * method reads, so those methods need a trip to have been loaded first.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IEncryptionService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownParcelable;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

/**
 * Also acts as the view's listener; the constructor registers it through setListener.
 */
public class TripDetailsController implements TripDetailsView.Listener {

    public static final String EMPTY_STRING = "";

    private static final String MYTRIPS_FLTDETAILS_FARELOCK_SECOND_EXPORE_SCREENMSG = "myTrips_fltDetails.fareLock.second.expore.screenMsg";
    private static final String VALID = "valid";
    private static final String TRIDION_KEY_MYTRIPS_FLIGHT_CLASS_LABEL = "FL_Class.Text";
    private static String EXTRA_SPACE = " ";
    private static String SLASH = "/";
    private static String MINUS = "-";
    private static String BOOKING_TYPE_NORMAL = "normal";

    /**
     * MessageFormat pattern filled in mFareLockDialogClick: {0} is the fare-lock site URL, {1} the
     * publication from AppLocales, and {2} and {3} the Base64- then URI-encoded surname and PNR.
     */
    public static final String URL_REDIRECT = "{0}pub={1}&pageurl=/MYB.aspx&section=MYB&lastname2={2}&bookref2={3}&showpage=true&j=t&ED=true";
	private static final String TRIDION_KEY_MILES_BRKDWN_SKYWARDS = "Fly_Miles_popover_SkyMiles";
	private static final String TRIDION_KEY_MILES_BRKDWN_TIER = "Fly_Miles_popover_TierMile";
    private static final String TRIDION_KEY_ERR_RETRIEVE_IBE_MILES_BREAK_DOWN = "ERR_SKY_RETRIEVE_IBE_MILES_BRK_DWN";
    private static final String TRIDION_KEY_MYTRIPS_TECHNICAL_ERR = "mytrips.tripdetails.flight.notripdetailfound";

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected TripUtils mTripUtils;

    @Inject
    protected IRememberMeService mRememberMeService;

    @Inject
    protected IEncryptionService mIEncryptionService;

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    IMyTripsService mMyTripsService;

    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IApisFullService mApisFullService;

    @Inject
    IMyAccountService mMyAccountService;

    private final TripDetailsView mView;
    private final Listener mListener;
    /**
     * Booking reference and surname passed to every trip, pax info, contact and fare-lock call
     * this controller makes.
     */
    private final String mPnr;
    private final String mSurname;
    /**
     * Flight number handed to the chauffeur booking that loadCompleteTripDetails opens when
     * mShowChauffeur is set.
     */
    private String mFlightNo;
    /**
     * Last pax info result, set by both pax info callbacks just before loadSeatDetails reads it.
     */
    private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;
    /**
     * When true, the first completed load opens chauffeur booking once; loadCompleteTripDetails
     * clears it so later reloads do not reopen it.
     */
    private boolean mShowChauffeur;
    /**
     * Current trip, replaced on each successful fetch or stored load. Most methods dereference it
     * without a null check, so they rely on a trip having been loaded.
     */
    private TripDetailsEntity mData;
    private SkywardMilesDTO mSkywardMilesData;
    /**
     * Overwritten by getTotalClassBonusMiles with the desc of the last non-null class bonus entry,
     * and shown only on the first breakdown row.
     */
    private String mClassBonusClassType ="";
    private int mSkywardPromotionalBonusMiles;
    private int mSkywardClassBonusMiles;
    private int mTierClassBonusMiles;
    /**
     * Holds "HTKT" once updateBookingTypeIfFarelock has blanked such a type, so a later load that
     * sees the type "normal" can update the trip list.
     */
    private String mPreviousBookingType ="";
    /**
     * Breakdown rows built by loadSkywardMilesData and handed to the listener when the miles info
     * is clicked.
     */
    ArrayList<TripMilesBreakdownParcelable> mSkywardsMilesBreakdown;
    /**
     * Only read in this class; it is passed as is, and negated, to getTotalClassBonusMiles to pick
     * miles or tier bonus.
     */
    private boolean isSkywardMiles = true;
    /**
     * Starts true, so the first loadCompleteTripDetails that starts a miles request leaves the
     * please-wait notice up until the miles callback hides it; it is false after the first
     * completed load.
     */
    private boolean mIsAnyRequestPending = true;
    /**
     * Set only when miles data arrives; until then onSkywardsMilesInfoClicked shows the error
     * message instead of the breakdown.
     */
    private boolean isSkywardMilesAvailable = false;
    /**
     * Limits the fare-lock dialog to one showing per controller, even though every view load with
     * an "HTKT" type calls showFairLockDialog.
     */
    private boolean isFarelockDiallogShown = false;
    /**
     * Shared by both dialog buttons; only the positive button acts, and the other does nothing
     * here.
     */
    private DialogInterface.OnClickListener mFareLockDialogClick = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(final DialogInterface dialog, int which) {

            if (DialogInterface.BUTTON_POSITIVE == which) {
                String fareLockMobileSiteUrl = mTridionManager.getFareLockMobileSiteUrl();
                // Falls back to the bundled FARELOCKFULFILLMENTURL string when the manager returns
                // null or an empty URL.
                if(fareLockMobileSiteUrl == null || fareLockMobileSiteUrl.isEmpty()){
                    fareLockMobileSiteUrl = mView.getResources().getString(R.string.FARELOCKFULFILLMENTURL);
                }
                // Surname and PNR are Base64 encoded without line wraps, then URI encoded, because
                // Base64 output can contain +, / and =, which would break the query string.
                String mUrl = MessageFormat.format(URL_REDIRECT,
                        fareLockMobileSiteUrl,
                        AppLocales.getPublication(),
                        Uri.encode(Base64.encodeToString(mSurname.getBytes(), Base64.NO_WRAP)),
                        Uri.encode(Base64.encodeToString(mPnr.getBytes(), Base64.NO_WRAP))
                        );
                // An ACTION_VIEW intent with the URL as data hands the page to whatever app
                // handles that URL, outside this screen.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(mUrl));
                mView.getContext().startActivity(intent);
            }

        }
    };

    public TripDetailsController(TripDetailsView view, Listener listener, String pnr, String surname, boolean showChauffeur, String flightNo, TripDetailsEntity data) {
        super();

        // Injection comes first because mTridionManager and myTripsService are used later in this
        // constructor.
        EmiratesModule.getInstance().inject(this);

        mView = view;
        mPnr = pnr;
        mSurname = surname;
        // Registering here routes the view's user actions to the TripDetailsView.Listener methods
        // of this controller.
        mView.setListener(this);
        mListener = listener;
        // The please-wait notice stays up until loadCompleteTripDetails or a miles callback hides
        // it, or a failure notice replaces it.
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        mShowChauffeur = showChauffeur;
        mFlightNo = flightNo;
        // A trip passed in is shown at once; otherwise the stored copy is requested and arrives
        // through onSuccessDBFetch.
        if (data != null) {
            populateTripDetailData(data);
        } else {
            myTripsService.getTibcoTripFromDB(mPnr,mSurname, new GetTripCallbackHandler());
        }
        // A fresh fetch always follows, so the shown data is replaced and the full load chain runs
        // when its result arrives.
        myTripsService.getTibcoTrips(true,pnr, surname, new GetTripCallbackHandler());
    }

    /**
     * Adds to chauffers each chauffeur of tripDetails whose flightHost is a prefix of flightNo and
     * whose flight number ends in the same three characters, ignoring case, and returns that same
     * vector. For example, flightNo "EK0201" matches a chauffeur with host "EK" and flight number
     * "201". Both flight numbers need at least three characters, or substring throws. The vector
     * is only appended to here, which loadTripDetailsView relies on to collect chauffeurs across a
     * journey's flights.
     */
    public static Vector<RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer> getChauffersForFlight(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails, String flightNo, Vector<RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer> chauffers) {

        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer[] mChauffers;
        String requestFlightHost;
        String requestFlightNo;
        String requestsuffix;
        String chauffeursuffix;
        mChauffers = tripDetails.chauffers;
        for (int i = 0; i < mChauffers.length; i++) {
            chauffer = mChauffers[i];
            requestFlightHost = chauffer.flightHost;
            requestFlightNo = chauffer.flightNo;
            requestsuffix = flightNo.substring(flightNo.length() - 3);
            chauffeursuffix = requestFlightNo.substring(requestFlightNo.length() - 3);
            //We need to exclude alpha part of the flight no.
            if (flightNo.startsWith(requestFlightHost) && requestsuffix.equalsIgnoreCase(chauffeursuffix)) {
                chauffers.addElement(chauffer);
            }
        }


        return chauffers;
    }

    /**
     * Reloads only the stored copy, which is shown through populateTripDetailData without running
     * the pax info chain.
     */
    public void getTripFromDatabase() {
        myTripsService.getTibcoTripFromDB(mPnr,mSurname, new GetTripCallbackHandler());
    }

    /**
     * bookDropOff, bookPickUp and bookChauffeurDropOffOrPickUpDrive all forward to the same
     * listener call with the current trip details; the boolean tells the listener which drive is
     * meant.
     */
    @Override
    public void bookDropOff(String pnr, String surname,String flightNo, boolean isDropOff) {

        mListener.onBookChauffeurDropOffOrPickUpDrive(pnr, surname, flightNo,isDropOff, mData.trips.response.myTripsDomainObject.tripDetails);

    }

    @Override
    public void bookPickUp(String pnr, String surname,String flightNo, boolean isPickUp) {
        mListener.onBookChauffeurDropOffOrPickUpDrive(pnr, surname, flightNo, isPickUp, mData.trips.response.myTripsDomainObject.tripDetails);

    }

    /**
     * Only segment statuses accepted by TripUtils.isSegmentStatusHkOrRr can start check-in; any
     * other status shows the staff block message.
     */
    @Override
    public void onCheckInButtonClicked(String flightStatus) {
        if (TripUtils.isSegmentStatusHkOrRr(flightStatus)) {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
            // Fresh API details are fetched before leaving the screen. A response whose error
            // field is set shows the text for its error code, and connection problems and other
            // failures show the extended no-connection text.
            mApisFullService.fetchApiDetails(mPnr, mSurname, new IApisFullService.FetchApiDetailsCallback() {
                @Override
                public void onSuccess(final RetrieveCheckInPaxInfoDTO retrieveCheckInPaxInfoDTO) {

                    if (retrieveCheckInPaxInfoDTO.error == null) {
                        mListener.hideGSR();
                        // true opens the passenger overview in check-in mode.
                        mListener.onGoToPassengerOverScreen(true, mData);
                    } else {
                        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(retrieveCheckInPaxInfoDTO.error.errorCode), "");
                    }

                }

                @Override
                public void onConnectionIssue() {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), "");
                }

                @Override
                public void onBusinessError(String erroCode) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(erroCode), "");

                }

                @Override
                public void onFailure() {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("pullToRefresh_noConnection_Extended"), "");

                }
            });
        } else {
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("trips.checkin.staff.block"),EMPTY_STRING);
        }

    }

    @Override
    public void onViewBoardingPassClicked(String onward,String flightDate,String flightNo,String cabinClass) {
        mListener.showViewBoardingPass(mSurname, mPnr, mSurname, onward, flightDate, flightNo,cabinClass);
        mGTMUtilities.boardingPassClickedMYB();

    }

    @Override
    public void onPassengerOverviewPanelClicked() {
        boolean isCheckIn = isCheckInMode();
        mListener.onGoToPassengerOverScreen(isCheckIn, mData);

    }

    /**
     * True as soon as any flight of the trip has ischeckIn set; an empty flight list gives false.
     */
    private boolean isCheckInMode() {
        boolean isCheckIn = false;
        for(int i = 0; i<mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length;i++){

            if(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].ischeckIn){
               isCheckIn = true;
                break;
            }
        }
        return isCheckIn;
    }

    @Override
    public void bookChauffeurDropOffOrPickUpDrive(final String pnr, final String surname,String flightNo, final boolean isDroffOff) {
        mListener.onBookChauffeurDropOffOrPickUpDrive(pnr, surname, flightNo,isDroffOff, mData.trips.response.myTripsDomainObject.tripDetails);
    }

    @Override
    public void onFlightDetailsSelected(int legId, String fleetCode, String flightNo, String classCode) {
        mListener.onGoToFlightDetailsScreen(legId, fleetCode, flightNo, classCode, mData);
    }

    /**
     * Shows the breakdown only after a miles response has arrived and loadSkywardMilesData has
     * built the rows; before that, or after a failed request, the miles breakdown error message is
     * shown.
     */
    @Override
    public void onSkywardsMilesInfoClicked() {

        if(isSkywardMilesAvailable && mSkywardsMilesBreakdown!=null) {
            mListener.onSkywardsMilesInfoClicked(mSkywardsMilesBreakdown);
        }else{
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_RETRIEVE_IBE_MILES_BREAK_DOWN),"");
        }

    }

    /**
     * Builds one breakdown row per origin and destination pair of the miles response, then the
     * totals line. The three bonus totals are stored first, because the first row shows them and
     * setTotalMilesData adds them to the per-row sums.
     */
    private void loadSkywardMilesData() {

        mSkywardsMilesBreakdown = new ArrayList<TripMilesBreakdownParcelable>();

        setSkywardPromotionalBonusMiles(getPromotionBonusMiles(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs));
        // Both calls also overwrite mClassBonusClassType, which the first row then reads.
        setSkywardClassBonusMiles(getTotalClassBonusMiles(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs,isSkywardMiles));
        setTierClassBonusMiles(getTotalClassBonusMiles(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs,!isSkywardMiles));
        TripMilesBreakdownParcelable breakdownParcelable;
        for (int i=0; i< mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond.length; i++) {
            breakdownParcelable = new TripMilesBreakdownParcelable();
            // Airport codes from the response become city names through mTridionTripsUtils, and
            // the ticket class is looked up by the row's origin among the trip's flights.
            breakdownParcelable.setArrivalDestination(mTridionTripsUtils.getCityName(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].dest));
            breakdownParcelable.setDepartureDestination(mTridionTripsUtils.getCityName(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].origin));
            breakdownParcelable.setTierMiles(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].tierMiles);
            breakdownParcelable.setSkywardsMiles(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].baseSwdsMiles);
            breakdownParcelable.setFareType(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].fareType);
            breakdownParcelable.setTicketClass(getClassTypeForSkywardMilesInfo(mSkywardMilesData.response.skywardsDomainObject.ibeMilesBreakDown.mbd.onDs.ond[i].origin));

            if(i==0){
               //promo bonus miles is total for entire trip and needs to be displayed only for first row
                breakdownParcelable.setSkywardPromoBonusMiles(getSkywardPromotionalBonusMiles());
                //skyward class bonus miles is total for entire trip and needs to be displayed only for first row
                breakdownParcelable.setSkywardMilesClassBonus(getSkywardClassBonusMiles());
                //tier class bonus miles is total for entire trip and needs to be displayed only for first row
                breakdownParcelable.setTierMilesClassBonus(getTierClassBonusMiles());
                //classbonus class type for ond is needed only for first showcard
                breakdownParcelable.setClassBonusClassType(mClassBonusClassType);
            }
            mSkywardsMilesBreakdown.add(breakdownParcelable);
        }
        setTotalMilesData(mSkywardsMilesBreakdown);

    }

    /**
     * Finds the first flight departing from source, ignoring case, takes the first passenger's
     * main class for that flight's leg, and turns it into the class name followed by the class
     * label. With no matching flight, or a blank class, it returns that value unchanged.
     */
    private String getClassTypeForSkywardMilesInfo(String source) {
        String ticketClass = "";
        for(int i = 0;i<mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++){
            if(source.equalsIgnoreCase(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].deptDestination)){

                ticketClass = mData.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap.get(String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].legId));
                break;
            }
        }
        if(ticketClass.trim().length()!=0) {
            ticketClass = mTridionTripsUtils.getFlightClass(ticketClass) + EXTRA_SPACE + mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_FLIGHT_CLASS_LABEL);
        }
        return ticketClass;
    }

    /**
     * Sums tier and Skywards miles over all rows, adds the bonuses held in the fields, and shows
     * the Skywards total and label, a slash, then the tier total and label. For example, rows of
     * 1000 and 500 Skywards and 200 and 100 tier miles, with a 250 promotional, 300 Skywards class
     * and 50 tier class bonus, give 2050 and 350, each passed through
     * TripUtils.convertStringToCommaSeparator.
     */
    private void setTotalMilesData(ArrayList<TripMilesBreakdownParcelable> skywardsMilesBreakdown) {

        int tierMiles = 0;
        int skywardsMiles = 0;
        for (int i =0; i<skywardsMilesBreakdown.size();i++){
             tierMiles = tierMiles + skywardsMilesBreakdown.get(i).getTierMiles();
            skywardsMiles = skywardsMiles+ skywardsMilesBreakdown.get(i).getSkywardsMiles();
        }
        tierMiles = getTierClassBonusMiles() + tierMiles;
        skywardsMiles = getSkywardPromotionalBonusMiles() + skywardsMiles + getSkywardClassBonusMiles();

        SpannableStringBuilder skywardsMilesDisplay = new SpannableStringBuilder();
        skywardsMilesDisplay.append(TripUtils.convertStringToCommaSeparator(skywardsMiles)).append(EXTRA_SPACE).append(mTridionManager.getValueForTridionKey(TRIDION_KEY_MILES_BRKDWN_SKYWARDS));
        skywardsMilesDisplay.append(EXTRA_SPACE).append(SLASH).append(EXTRA_SPACE).append(TripUtils.convertStringToCommaSeparator(tierMiles)).append((EXTRA_SPACE)).append(mTridionManager.getValueForTridionKey(TRIDION_KEY_MILES_BRKDWN_TIER));

        mView.setSkywardMilesInfoText(skywardsMilesDisplay);

    }

    private int getSkywardPromotionalBonusMiles() {
        return mSkywardPromotionalBonusMiles;
    }

    private void setSkywardPromotionalBonusMiles(int skywardPromotionalBonusMiles) {
        this.mSkywardPromotionalBonusMiles = skywardPromotionalBonusMiles;
    }

    /**
     * Encrypts the last passenger's e-ticket number with the key from the encryption service and
     * requests miles data with it and the chosen frequent flyer number; the result arrives in
     * GetSkywardMilesCallbackHandler. If encryption throws, the stack trace is printed and no
     * request is made.
     */
    private void skywardMilesServiceCall() {
        try {
            char[] key = mIEncryptionService.getEncryptionKey();
            byte[] eTicketByte = mIEncryptionService.encrypt(getEticketString().getBytes(), key);
            // The encrypted bytes become a String through the platform default charset.
            String eTicket = new String(eTicketByte);

            String passengerFFP = getPassengerFFPNo();

            myTripsService.getSkywardMilesInfo(passengerFFP, eTicket, new GetSkywardMilesCallbackHandler());
        } catch (IEncryptionService.EncryptionServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the passengers, keeping each non-blank ffpNo, and stops at one equal, ignoring case,
     * to the session's skywardsId. For ffpNos "A", "" and "B" it returns "A" when the session id
     * is "A", "B" when it is "C", and "" when no passenger has a number.
     */
    private String getPassengerFFPNo() {
        String ffpNo ="";
        for(int i =0; i< mData.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++){
            if(mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo != null && mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo.trim().length()>0){

                ffpNo = mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo;
                String skywardId = mSessionHandler.getCurrentSessionData().skywardsId;
                if(skywardId != null && skywardId.equalsIgnoreCase(ffpNo)){
                    break;
                }

            }
        }

        return ffpNo;

    }

    /**
     * Uses the last passenger in the array and strips all spaces from the number returned by
     * TripUtils.getTicketNumber.
     */
    private String getEticketString() {

        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mCurrentTraveler = mData.trips.response.myTripsDomainObject.tripDetails.passengers[mData.trips.response.myTripsDomainObject.tripDetails.passengers.length-1];
        return TripUtils.getTicketNumber(mCurrentTraveler).replace(" ","");

    }


    @Override
    public void onPassengerDetailsSelected(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {

        mListener.onGoToPassengerDetailsScreen(passenger, mData);
    }

    @Override
    public void onChauffeurSelected(String flightHost, String flightNo, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer) {
        mListener.onGoToChauffeurSelected(flightHost, flightNo, chauffer);

    }

    @Override
    public void getPassengerProfilePhoto(final String skywardId, final String firstName, final String lastName) {
        GetPassengerProfilePhoto(skywardId, firstName, lastName);
    }

    @Override
    public void onHotelViewSelected() {
        mListener.onGoToHotelDetailsScreen();
    }


    /**
     * For an "HTKT" booking type, ignoring case, it records the type in mPreviousBookingType,
     * blanks it and schedules the fare-lock dialog. The object is changed in place and returned,
     * so mData's trip details carry the blank type too. Any other type passes through untouched.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails updateBookingTypeIfFarelock(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails) {
        if(tripDetails.bookingType.equalsIgnoreCase("HTKT")){
            mPreviousBookingType = tripDetails.bookingType;
            tripDetails.bookingType = "";
            showFairLockDialog();

        }
        return tripDetails;
    }

    /**
     * The flag is set before posting, so repeated calls queue only one dialog; View.post runs the
     * dialog on the view's UI thread.
     */
    private void showFairLockDialog() {

        if(!isFarelockDiallogShown){
            isFarelockDiallogShown = true;
            mView.post(new Runnable() {

                @Override
                public void run() {
                    DialogUtil.getAlertDialog(mView.getContext(), mTridionManager.getValueForTridionKey(MYTRIPS_FLTDETAILS_FARELOCK_SECOND_EXPORE_SCREENMSG), mTridionManager.getValueForTridionKey("Ok_Button"), mFareLockDialogClick, mTridionManager.getValueForTridionKey("Cancel_Button"), mFareLockDialogClick).show();

                }
            });
        }

    }

    public int getSkywardClassBonusMiles() {
        return mSkywardClassBonusMiles;
    }

    public void setSkywardClassBonusMiles(int skywardClassBonusMiles) {
        this.mSkywardClassBonusMiles = skywardClassBonusMiles;
    }

    public int getTierClassBonusMiles() {
        return mTierClassBonusMiles;
    }

    public void setTierClassBonusMiles(int tierClassBonusMiles) {
        this.mTierClassBonusMiles = tierClassBonusMiles;
    }

    /**
     * Adds the class bonus of every non-null entry of every leg, taking miles when isSkywardMiles
     * is true and tier otherwise. Entries of 100 miles/20 tier and 200 miles/40 tier give 300 or
     * 60. Null entry arrays and null entries are skipped, and each counted entry also overwrites
     * mClassBonusClassType.
     */
    private int getTotalClassBonusMiles(SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS ondsData, boolean isSkywardMiles) {
        int skywardClassMiles=0;
        SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS.OND.CLASSBONUS.CLS[] classBonusArray;
        for (int i=0; i< ondsData.ond.length; i++) {
            classBonusArray = ondsData.ond[i].classBonus.cls;
            if (classBonusArray != null) {
                for (int j=0; j< classBonusArray.length; j++) {
                    SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS.OND.CLASSBONUS.CLS cls = classBonusArray[j];
                    if (cls != null) {
                        mClassBonusClassType = cls.desc;
                        if (isSkywardMiles) {
                            skywardClassMiles = skywardClassMiles + cls.miles;
                        } else {
                            skywardClassMiles = skywardClassMiles + cls.tier;
                        }
                    }
                }
            }
        }

        return skywardClassMiles;
    }
    /**
     * Adds the miles of every non-null promotional bonus entry over all legs, skipping legs whose
     * entry array is null; with no entries it returns 0.
     */
    private int getPromotionBonusMiles(SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS ondsData) {
            SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS.OND.PROMOBONUS.PRM[] promoBonusArray;
            int totalPromotionMiles = 0;
            for (int i=0; i< ondsData.ond.length; i++) {
                promoBonusArray = ondsData.ond[i].prmoBns.prm;
                if (promoBonusArray!=null) {
                    for (int j=0; j< promoBonusArray.length; j++) {
                        SkywardMilesDTO.Response.SkywardsDomainObject.IbeMilesBreakDown.MBD.ONDS.OND.PROMOBONUS.PRM prmSkywardMiles = promoBonusArray[j];
                        if (prmSkywardMiles != null) {
                            totalPromotionMiles = totalPromotionMiles + prmSkywardMiles.miles;
                        }
                    }
                }
            }
        return totalPromotionMiles;
    }

    /**
     * Guest users get no photo. For the logged-in passenger, the account's profile photo is
     * fetched and shown under skywardId. For anyone else, the travelmate list is fetched and
     * matched by first and last name, and that travelmate's image is fetched and shown under the
     * names. Fetch failures are reported through mGTMUtilities, while an empty list, no name match
     * or a stored-copy result leaves the photo unset.
     */
    public void GetPassengerProfilePhoto(final String skywardId, final String firstName, final String lastName) {

                if(!mSessionHandler.isGuestUser()){

                    if(!mTripUtils.isPassengerIsCurrentLoggedIn(skywardId, firstName, lastName)){
                        mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                            @Override
                            public void onSuccess(final List<MyAccountTravelmate> travelmateList) {


                                if (travelmateList != null && travelmateList.size() != 0) {


                                    MyAccountTravelmate travelmate = TripUtils.getTravelMate(travelmateList, firstName, lastName);
                                    if (travelmate != null) {
                                        mMyTripsService.retrieveTravelmateImage(travelmate, new IMyTripsService.Callback<MyAccountTravelmate>() {
                                            @Override
                                            public void onSuccess(MyAccountTravelmate myAccountTravelmates) {

                                                if(myAccountTravelmates!=null) {
                                                    // The photo bytes are decoded to a Bitmap through
                                                    // ImageUtils; a decode failure is ignored in this
                                                    // branch.
                                                    ImageUtils.getBitmapFrom(myAccountTravelmates.getPhoto(), new ImageUtils.Callback<Bitmap>() {
                                                        @Override
                                                        public void onSuccess(Bitmap data) {
                                                            mView.setPassengerPhoto(data, firstName, lastName);
                                                        }
                                                        @Override
                                                        public void onFailure() {

                                                        }
                                                    });
                                                }


                                            }


                                            @Override
                                            public void onSuccessDBFetch(MyAccountTravelmate myAccountTravelmate) {

                                            }

                                            @Override
                                            public void onFailure(Exception ex) {
                                                mGTMUtilities.onServerSiteError("My Trips", "Failure");
                                            }

                                            @Override
                                            public void onNetworkFailure() {
                                                mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                                            }
                                        });
                                    }

                                }

                            }

                            @Override
                            public void onFailure(Exception ex) {
                                mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());

                            }

                            @Override
                            public void onNetworkFailure() {
                                mGTMUtilities.onServerSiteError("My Trips", "001.detail");

                            }
                        });
                    }else{

                        myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                            @Override
                            public void onSuccess(byte[] data) {

                                ImageUtils.getBitmapFrom(data, new ImageUtils.Callback<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap data) {

                                        mView.setPassengerPhoto(data, skywardId);
                                    }

                                    @Override
                                    public void onFailure() {
                                        final String TAG = TripDetailsController.class.getSimpleName();
                                        mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                                    }
                                });

                            }

                            @Override
                            public void onSuccessDBFetch(byte[] byteArray) {

                            }

                            @Override
                            public void onFailure(Exception ex) {
                                mGTMUtilities.onServerSiteError("My Trips", "Failure");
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
     * Refetches the trip after a chauffeur booking and reports the route, passenger count and
     * chauffeur count through mGTMUtilities. The count is the one in mData when this runs, plus
     * one for the new booking; updateDataOnChauffeurDelete does the same with minus one.
     */
    public void updateDataOnChauffeurBook() {
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        myTripsService.getTibcoTrips(true, mPnr,mSurname, new GetTripCallbackHandler());
        mGTMUtilities.routeForChaufferDriveMYB(fullRoute(), String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.passengers.length), String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.chauffers.length+1));
    }

    public void updateDataOnChauffeurDelete() {
        mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        myTripsService.getTibcoTrips(true, mPnr,mSurname, new GetTripCallbackHandler());

        mGTMUtilities.routeForChaufferDriveMYB(fullRoute(), String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.passengers.length), String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.chauffers.length-1));
    }



    /**
     * Joins the departure of the first flight and the arrival of each flight with "-", so DXB to
     * LHR and LHR to JFK give "DXB-LHR-JFK". Null flights are skipped, and if the first is null
     * the result starts with "-".
     */
    public String fullRoute() {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
            if(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i] != null) {
                if(i == 0) {
                    sb.append(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].deptDestination).append(MINUS).append(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].arrivalDestination);
                } else if(i > 0) {
                    sb.append(MINUS).append(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].arrivalDestination);
                }
            }
        }
        return sb.toString();

    }


    /**
     * Copies seat and class data from the pax info response into mData's passengers, saves them,
     * and always ends in loadCompleteTripDetails, either directly or from the boarding pass
     * callback. Passengers are matched to pax entries by e-ticket through
     * TripUtils.isPaxTicketFound, and flights by formatted number through getFlightObject.
     */
    private void loadSeatDetails(){
        RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec mRec = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec;
        RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt mFlt = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.flt;


        // When the record has outbound flights, boarding passes may be fetched, and the screen is
        // finished from the boarding pass callback, or below when none is requested.
        if (mRec.out!=null && mRec.out.flt!=null && mRec.out.flt.length > 0) {
            boolean isBoardingPassRequest = false;
            // All request values come from rec.flt, so only that flight's leg is updated in this
            // pass.
            String flightNo = mFlt.fnr;
            String deptDate = mFlt.sdd;
            String locale = mView.getResources().getConfiguration().locale.toString();
            String from = mFlt.brd;
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightData = getFlightObject(flightNo);
            for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax : mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax) {
                // For each pax entry, only the first matching passenger is updated, because of the
                // break after the match.
                for (int i = 0; i < mData.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
                    String etk = pax.etk;
                    if(flightData != null && TripUtils.isPaxTicketFound(etk,mData.trips.response.myTripsDomainObject.tripDetails.passengers[i])) {
                        String legId = String.valueOf(flightData.legId);
                        mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].seatMap.put(legId, pax.sea);
                        mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].cabinClassMap.put(legId, pax.cls);
                        mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].mainClassMap.put(legId, pax.cls);
                        FlightDetails.PaxInfo checkedInPaxInfo = TripUtils.getPaxInfoForPassenger(flightData,mData.trips.response.myTripsDomainObject.tripDetails.passengers[i]);
                        if(mTripUtils.isPassengerCheckedIn(checkedInPaxInfo)) {
                            if (!isBoardingPassRequest) { //we need to do this to prevent getting multiple success callback from the service in the callback onSuccess(BoardingPassEntity mBoardingPassEntity).
                                isBoardingPassRequest = true;
                                // The request uses the boarding point, departure date and flight
                                // number of rec.flt plus the matched pax's ref; the remaining
                                // fixed values come from BoardingPassController's static fields.
                                mMyTripsService.getBoardingPass(from, deptDate, flightNo, pax.ref, BoardingPassController.mGateComment, BoardingPassController.mMode, BoardingPassController.mLogging, BoardingPassController.mDevice, mPnr, BoardingPassController.mAppVersion, BoardingPassController.mVersionofOS, "RetrieveBoardingPass", locale, "SKYWARD_APP", new IMyTripsService.GetBoardingPassCallback() {

                                    @Override
                                    public void onSuccess(BoardingPassEntity mBoardingPassEntity) {

                                        // An error-free response overwrites seats for every flight
                                        // it lists and every passenger whose ticket matches, then
                                        // saves again. Every outcome, including failure, still
                                        // finishes the screen.
                                        if (mBoardingPassEntity!=null && mBoardingPassEntity.boardingPassRes.error == null) {
                                            String flightNumber;
                                            String passengerETicketNo;
                                            BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT[] flightsArray = mBoardingPassEntity.boardingPassRes.flt;
                                            int totalNumberOfFlights = mBoardingPassEntity.boardingPassRes.flt.length;
                                            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDataForLegId;
                                            BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT currentFlightObject;
                                            String seatInfoForBoardingPass, legId;
                                            //Looping over all the flights
                                            for(int flightCount = 0; flightCount < totalNumberOfFlights; flightCount++) {
                                                currentFlightObject = flightsArray[flightCount];
                                                flightNumber = currentFlightObject.fnr;

                                                flightDataForLegId = getFlightObject(flightNumber);
                                                if (flightDataForLegId != null) {
                                                    for(int paxCount=0; paxCount < mData.trips.response.myTripsDomainObject.tripDetails.passengers.length; paxCount++) {
                                                        //Looping over all the passengers
                                                        for(int pax=0; pax<currentFlightObject.pax.length; pax++) {
                                                            passengerETicketNo = currentFlightObject.pax[pax].etk;
                                                            if(TripUtils.isPaxTicketFound(passengerETicketNo,mData.trips.response.myTripsDomainObject.tripDetails.passengers[paxCount])) {
                                                                seatInfoForBoardingPass = currentFlightObject.pax[pax].sea;
                                                                legId = String.valueOf(flightDataForLegId.legId);
                                                                Map<String, String> seatInfoForLegId = mData.trips.response.myTripsDomainObject.tripDetails.passengers[paxCount].seatMap;
                                                                seatInfoForLegId.put(legId, seatInfoForBoardingPass);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            myTripsService.updateCheckedInSeatInfoDB(mPnr,mSurname, mData);

                                        }
                                        loadCompleteTripDetails();

                                    }

                                    @Override
                                    public void onSuccessDBFetch(BoardingPassEntity boardingPassEntity) {
                                        loadCompleteTripDetails();
                                    }

                                    @Override
                                    public void onFailure(Exception ex) {
                                        loadCompleteTripDetails();
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        loadCompleteTripDetails();
                                    }

                                });
                            }
                        }

                        break;
                    }
                }
            }
            // Saved here as well, so the seats from pax info are stored before any boarding pass
            // result is merged.
            myTripsService.updateCheckedInSeatInfoDB(mPnr, mSurname, mData);
            if (!isBoardingPassRequest) {
                loadCompleteTripDetails();
            }
        } else {
            // Without outbound flights, only rec.flt's leg is updated. An unknown flight number
            // leaves mData unchanged and unsaved, but the screen is still finished.
            final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightData = getFlightObject(mFlt.fnr);

            if (flightData != null) {
                String etk;
                String legId;
                String cabinClass;
                for (int i = 0; i < mData.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
                    for(int j=0;j< mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax.length;j++){
                        etk = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[j].etk;
                        if(TripUtils.isPaxTicketFound(etk,mData.trips.response.myTripsDomainObject.tripDetails.passengers[i])) {
                            legId = String.valueOf(flightData.legId);
                            cabinClass = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[j].cls;
                            mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].seatMap.put(legId, mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax[j].sea);
                            mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].cabinClassMap.put(legId, cabinClass);
                            mData.trips.response.myTripsDomainObject.tripDetails.passengers[i].mainClassMap.put(legId, cabinClass);
                            break;
                        }
                    }
                }
                myTripsService.updateCheckedInSeatInfoDB(mPnr, mSurname, mData);
            }


            loadCompleteTripDetails();
        }
    }

    /**
     * Fetches checked-in pax info over the network. An error-free result is kept in
     * mRetrieveCheckInPaxInfoDTO and checked for mobile boarding pass support, and every outcome
     * of that check goes on to loadSeatDetails. A failure, or a response with an error, falls back
     * to fetchCheckedInPaxInfoFromDB.
     */
    private void fetchCheckedInPaxInfo() {
        mApisFullService.fetchApiDetails(mPnr, mSurname, new IApisFullService.FetchApiDetailsCallback() {
            @Override
            public void onSuccess(RetrieveCheckInPaxInfoDTO retrieveCheckInPaxInfoDTO) {
                mRetrieveCheckInPaxInfoDTO = retrieveCheckInPaxInfoDTO;
                if (mRetrieveCheckInPaxInfoDTO != null && mRetrieveCheckInPaxInfoDTO.error == null) {
                    final String mbpRequestParams = TripUtils.getMbpRequestParams(retrieveCheckInPaxInfoDTO);
                    myTripsService.getMobileBoardingPassEnabledStatus(mbpRequestParams, new IMyTripsService.Callback<MobileBoardingPassDTO>() {
                        @Override
                        public void onSuccess(MobileBoardingPassDTO data) {
                            if (data != null && data.response != null) {
                                boolean mIsMbpAvailable = TripUtils.isMbpAvialable(data.response.myTripsDomainObject.mbpEnabledResponse);
                                // Only a response with a body updates the MBP flag; otherwise the
                                // view keeps its previous setting.
                                mView.setMBPEnabled(mIsMbpAvailable);
                            }
                            loadSeatDetails();
                        }



                        @Override
                        public void onSuccessDBFetch(MobileBoardingPassDTO data) {
                            loadSeatDetails();
                        }

                        @Override
                        public void onFailure(Exception ex) {
                            loadSeatDetails();
                        }

                        @Override
                        public void onNetworkFailure() {
                            loadSeatDetails();
                        }
                    });


                } else { // missing or failed response: fall back to the stored pax info
                    fetchCheckedInPaxInfoFromDB();

                }
            }

            @Override
            public void onConnectionIssue() {
                fetchCheckedInPaxInfoFromDB();
            }

            @Override
            public void onBusinessError(String erroCode) {
                fetchCheckedInPaxInfoFromDB();
            }

            @Override
            public void onFailure() {
                fetchCheckedInPaxInfoFromDB();
            }
        });
    }

    /**
     * Same flow as fetchCheckedInPaxInfo but with stored pax info. When that also fails, the seat
     * merge is skipped and the screen is finished with the trip as fetched.
     */
    private void fetchCheckedInPaxInfoFromDB() {
        mApisFullService.fetchApiDetailsFromDB(mPnr, mSurname, new IApisFullService.FetchApiDetailsCallback() {
            @Override
            public void onSuccess(RetrieveCheckInPaxInfoDTO retrieveCheckInPaxInfoDTO) {
                mRetrieveCheckInPaxInfoDTO = retrieveCheckInPaxInfoDTO;
                if (mRetrieveCheckInPaxInfoDTO != null && mRetrieveCheckInPaxInfoDTO.error == null) {
                    final String mbpRequestParams = TripUtils.getMbpRequestParams(retrieveCheckInPaxInfoDTO);
                    myTripsService.getMobileBoardingPassEnabledStatus(mbpRequestParams, new IMyTripsService.Callback<MobileBoardingPassDTO>() {
                        @Override
                        public void onSuccess(MobileBoardingPassDTO data) {
                            if (data != null && data.response!=null) {
                                boolean mIsMbpAvailable = TripUtils.isMbpAvialable(data.response.myTripsDomainObject.mbpEnabledResponse);
                                mView.setMBPEnabled(mIsMbpAvailable);
                            }
                            loadSeatDetails();
                        }



                        @Override
                        public void onSuccessDBFetch(MobileBoardingPassDTO data) {
                            loadSeatDetails();
                        }

                        @Override
                        public void onFailure(Exception ex) {
                            loadSeatDetails();
                        }

                        @Override
                        public void onNetworkFailure() {
                            loadSeatDetails();
                        }
                    });


                } else {
                    loadCompleteTripDetails();
                }
            }

            @Override
            public void onConnectionIssue() {
                loadCompleteTripDetails();
            }

            @Override
            public void onBusinessError(String erroCode) {
                loadCompleteTripDetails();
            }

            @Override
            public void onFailure() {
                loadCompleteTripDetails();
            }
        });
    }

    /**
     * Returns the first trip flight whose formatted number equals that of flightNo, ignoring case,
     * or null when none does, so callers check for null before using its leg.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails getFlightObject(String flightNo) {
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails mFlightObject = null;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] mFlightDetailsArray = mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;
        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails info:mFlightDetailsArray) {
            if(TripUtils.getFormattedFlightNo(info.flightNo).equalsIgnoreCase(TripUtils.getFormattedFlightNo(flightNo))) {
                mFlightObject = info;
                break;
            }
        }
        return mFlightObject;
    }

    /**
     * Collects every non-empty e-ticket number of every passenger, with spaces removed, and gives
     * the list to the listener. View e-ticket is enabled only when the trip's viewEticket feature
     * is eligible and at least one number was found.
     */
    private void setTicketList() {
        ArrayList<String> eTickets = new ArrayList<String>();
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers = mData.trips.response.myTripsDomainObject.tripDetails.passengers;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept[] eTicketRecepts;

        String etk;
        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger:passengers) {
            eTicketRecepts = passenger.eTicketRecept;
            if(eTicketRecepts!=null && eTicketRecepts.length > 0) {
                for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept eTicketRecept:eTicketRecepts) {
                    etk = eTicketRecept.tkn;
                    if(!etk.isEmpty()) {
                        eTickets.add(etk.replaceAll(" ",""));
                    }
                }
            }
        }

        mListener.setETicketNo(eTickets);
        mListener.setViewETicket(mData.trips.response.myTripsDomainObject.tripDetails.auxillaryFeature.viewEticket.eligible && (eTickets.size()>0));
        mListener.setMenuOptionToggle(true);
    }

    /**
     * Final step of every fresh load path: it shows the view, sets the menu options, rebuilds the
     * view, and starts the miles request when the booking allows it. It also handles the
     * please-wait notice and the one-time chauffeur booking.
     */
    private void loadCompleteTripDetails(){

        if (mView != null) {


            if (mView.getVisibility() != View.VISIBLE) {
                mView.setVisibility(View.VISIBLE);
            }

            //Allow contact details to be displayed in the hamburger menu
            mListener.setIsContactEditAllowed(true);

            mListener.setIsUpgradeWithMilesAllowed(mData.trips.response.myTripsDomainObject.tripDetails.auxillaryFeature.skywardUpgrade.eligible);
            mListener.setMenuOptionToggle(true);
            if(mData != null){

                loadTripDetailsView();

            }
            // On the first completed load mIsAnyRequestPending is still true, so when a miles
            // request starts, the notice stays up for the miles callback to hide; without a
            // request it is hidden here. On later loads the flag is already false, so the notice
            // is hidden at once.
            if(isMilesBreakDownAvailable()){
                skywardMilesServiceCall();
            }else{
                mIsAnyRequestPending=false;
            }
            if(!mIsAnyRequestPending){
                mListener.hideGSR();

            }

            mIsAnyRequestPending =false;
            // Cleared before the call so chauffeur booking opens only on the first completed load;
            // false is passed for isDropOff.
            if(mShowChauffeur) {
                mShowChauffeur = false;
                mListener.onBookChauffeurDropOffOrPickUpDrive(mPnr, mSurname, mFlightNo, false, mData.trips.response.myTripsDomainObject.tripDetails);
            }

            mGTMUtilities.setBaseDataLayer_TripDetailsController(mData);
        }
    }

    /**
     * Local broadcasts stay inside this app's process; only receivers registered for this action
     * name get it.
     */
    private void sendBroadcastForTripListRefresh() {
        Intent intent = new Intent("sendBroadcastForTripListRefresh");
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
    }

    /**
     * True unless the booking is a staff, LTKT or PTKT booking, or isRedemptionBooking equals
     * "true" ignoring case.
     */
    private boolean isMilesBreakDownAvailable() {
        return !(mData.trips.response.myTripsDomainObject.tripDetails.bookingTypeMap.isStaffBooking || mData.trips.response.myTripsDomainObject.tripDetails.bookingTypeMap.isLTKT ||
                mData.trips.response.myTripsDomainObject.tripDetails.bookingTypeMap.isPTKT || (mData.trips.response.myTripsDomainObject.isRedemptionBooking!=null && mData.trips.response.myTripsDomainObject.isRedemptionBooking.equalsIgnoreCase("true"))
            )
            ? (isOpenCarrierAvailable() ? true : true) : false;
    }

    /**
     * True when at least one flight has a null or empty operCarrierFltNo; the loop visits every
     * flight without stopping early.
     */
    private boolean isOpenCarrierAvailable() {
        boolean isOpenCareerAvailable = false;
        for (int i=0; i<  mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
            if (mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].operCarrierFltNo == null) {
                isOpenCareerAvailable = true;
            } else if (mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i].operCarrierFltNo.length() == 0) {
                isOpenCareerAvailable = true;
            }
        }
        return isOpenCareerAvailable;
    }

    /**
     * Shows a passed-in or stored trip right away; unlike a fresh fetch, it skips the pax info
     * chain, the miles request and loadCompleteTripDetails.
     */
    private void populateTripDetailData(TripDetailsEntity data) {
        if (data != null) {

            if (mView.getVisibility() != View.VISIBLE) {
                mView.setVisibility(View.VISIBLE);
            }

            mData = data;
            loadTripDetailsView();
        }
    }

    /**
     * Splits the trip's flights into journeys for the view. A journey ends at a flight whose next
     * flight is not marked isConnection, so A, then B with isConnection, then C give the journeys
     * {A, B} and {C}. Each journey gets its flights and chauffeurs. It also gets drop-off and
     * pick-up room, summed over its flights as maximum minus booked, with the last flight set as
     * the drop-off flight and the first as the pick-up flight.
     */
    private void loadTripDetailsView(){
        setTicketList();
        // updateBookingTypeIfFarelock changes mData in place, so the view and the check at the end
        // of this method both see the blanked type.
        mView.setTripDetails(updateBookingTypeIfFarelock(mData.trips.response.myTripsDomainObject.tripDetails));
        List<TripDetails> tripDetailsList = new LinkedList<TripDetails>();
        Hashtable<TripDetails, TripDetailListData> tripListData = new Hashtable<TripDetails, TripDetailListData>();
        Vector<FlightDetails> requestVectorFlightList = new Vector<FlightDetails>();
        Vector<Chauffer> requestVectorChauffeurList = new Vector<Chauffer>();
        int dropOffLimit = 0;
        int pickUpLimit = 0;
        for (int flightIndex = 0; flightIndex < mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; flightIndex++) {
            FlightDetails currentFlight = mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[flightIndex];

            requestVectorFlightList.add(currentFlight);

            // Chauffeurs build up in the shared vector across the journey's flights and are copied
            // out and cleared once the journey closes.
            getChauffersForFlight(mData.trips.response.myTripsDomainObject.tripDetails, currentFlight.flightNo, requestVectorChauffeurList);
            // For example, maxDropOff 4 with 1 booked on one flight and 2 with 2 booked on the
            // next give the journey a drop-off room of 3.
            dropOffLimit = dropOffLimit + (currentFlight.maxDropOff - currentFlight.dropOffBkd);
            pickUpLimit = pickUpLimit + (currentFlight.maxPickUp - currentFlight.pickUpBkd);
            boolean isLastFlight = true;
            if ((flightIndex + 1 < mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length) && mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[flightIndex + 1].isConnection) {
                isLastFlight = false;
            }

            if (isLastFlight) {
                FlightDetails[] flightDetails = new FlightDetails[requestVectorFlightList.size()];
                requestVectorFlightList.copyInto(flightDetails);
                TripDetails tripDetail = new TripDetails(mData.trips.response.myTripsDomainObject.tripDetails, currentFlight, flightDetails, mData.trips.response.myTripsDomainObject.tripDetails.pnr, String.valueOf(mData.trips.response.myTripsDomainObject.tripDetails.tripId));
                TripDetailListData tripDetailsData = new TripDetailListData();
                tripDetailsList.add(tripDetail);
                Chauffer[] chauffers = new Chauffer[requestVectorChauffeurList.size()];
                requestVectorChauffeurList.copyInto(chauffers);
                tripDetailsData.setFlightDetails(flightDetails);
                tripDetailsData.setTripDetails(tripDetail);
                tripDetailsData.setChaufferDetails(chauffers);
                tripDetailsData.setNoOfChauffeursAvailableForDropOff(dropOffLimit);
                tripDetailsData.setNoOfChauffeursAvailableForPickUp(pickUpLimit);
                tripDetailsData.setDropOffFlight(flightDetails[flightDetails.length - 1]);
                tripDetailsData.setPickupFlight(flightDetails[0]);
                requestVectorFlightList.removeAllElements();
                requestVectorChauffeurList.removeAllElements();
                requestVectorChauffeurList.clear();
                tripListData.put(tripDetail, tripDetailsData);
                requestVectorFlightList.clear();
                dropOffLimit = 0;
                pickUpLimit = 0;

            }
        }
        mView.setmCompleteFlightDetails(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
        mView.setTripListData(tripListData);
        mView.setTripOverViews(tripDetailsList);
        mView.addPassengerDetails(mData.trips.response.myTripsDomainObject.tripDetails.passengers);
        int index;
        // The view's current journey index is kept but clamped into range: a negative index
        // becomes 0, and 5 with two journeys becomes 1. At least one flight is needed, or there is
        // no journey to show.
        int currentIndex = mView.getCurrentTripIndex();
        if (currentIndex < 0) {
            index = 0;
        } else {
            if (currentIndex >= tripDetailsList.size()) {
                index = tripDetailsList.size() - 1;
            } else {
                index = mView.getCurrentTripIndex();
            }
        }
        mView.setTripData(tripListData.get(tripDetailsList.get(index)), tripDetailsList.get(index));
        // Holds only on a later load: the first load with "HTKT" blanks the type, and a subsequent
        // fetch that reports "normal" updates the stored trip list entry and sends the refresh
        // broadcast.
        if(mPreviousBookingType.equalsIgnoreCase("HTKT") && mData.trips.response.myTripsDomainObject.tripDetails.bookingType.equalsIgnoreCase(BOOKING_TYPE_NORMAL)){
            myTripsService.updateFarelockTripInTriplist(mSessionHandler, mData);
            sendBroadcastForTripListRefresh();
        }
    }


    /**
     * Receives trip results for the constructor, reloads, chauffeur updates and contact saves. A
     * fresh result runs the full load chain; a stored one is only shown.
     */
    private class GetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        @Override
        public void onSuccess(TripDetailsEntity data) {

            // save into the data to the global variable
            mData = data;
            // Flights are sorted before anything indexes them, because journey grouping and
            // fullRoute depend on their order.
            TripUtils.sortFlightsOfTrips(mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);

            FlightDetails[] flights = mData.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;
            boolean isCheckInOpen = false;
            // Looks for any passenger checked in on any flight, and the first hit stops both
            // loops. Only then is checked-in pax info fetched; otherwise the screen is finished
            // directly.
            for (FlightDetails flight : flights) {

                for (int j=0; j< mData.trips.response.myTripsDomainObject.tripDetails.passengers.length; j++) {
                    FlightDetails.PaxInfo checkinPaxInfo = TripUtils.getPaxInfoForPassenger(flight, mData.trips.response.myTripsDomainObject.tripDetails.passengers[j]);
                    if (mTripUtils.isPassengerCheckedIn(checkinPaxInfo)) {
                        isCheckInOpen = true;
                        break;
                    }
                }

                if (isCheckInOpen) {
                    break;
                }
            }
            if(isCheckInOpen) {
                fetchCheckedInPaxInfo();
            } else {
                loadCompleteTripDetails();
            }
        }

        @Override
        public void onFailure(Exception ex) {
            // The exception message is used as the text key of the failure notice.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey(ex.getMessage()),"");
            mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            Context context = mView.getContext();
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,mTridionManager.getValueForTridionKey("001.detail"),"");
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity data) {
            populateTripDetailData(data);
        }
    }

    /**
     * Delegates to TripUtils.isContactAvailable on the current trip, so a trip must already be
     * loaded.
     */
    public boolean isContactDetailsAvailable() {
        return TripUtils.isContactAvailable(mData.trips.response.myTripsDomainObject.tripDetails);
    }

    public void setContactDetail(String contactNo, String email, boolean enableSMS) {

        // The SMS flag is stored as "valid" when enabled and as the empty string otherwise.
        String smsEnable = EMPTY_STRING;

        if (enableSMS) {
            smsEnable = VALID;
        }

        // mData is updated before the save, and the save's result comes back through
        // GetTripCallbackHandler like a trip fetch, running the load chain again.
        mData.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone = contactNo;
        mData.trips.response.myTripsDomainObject.tripDetails.contactDetails.email = email;
        mData.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert = smsEnable;
        myTripsService.storeContactDetailsCB(mSessionHandler,mPnr,mSurname,contactNo,email,smsEnable,new GetTripCallbackHandler());
    }

    /**
     * Handles the miles response started by skywardMilesServiceCall. A null response leaves the
     * breakdown unavailable, and the stored-copy callback does nothing.
     */
    private class GetSkywardMilesCallbackHandler implements IMyTripsService.GetSkywardMilesCallback {

        @Override
        public void onSuccess(SkywardMilesDTO data) {
            // Hides the notice only when no request is marked pending, then marks none pending;
            // the same check after building the breakdown then always hides it.
            if(!mIsAnyRequestPending){
                mListener.hideGSR();
            }
            mIsAnyRequestPending = false;
            if (data != null) {
                mSkywardMilesData = data;
                isSkywardMilesAvailable = true;
                loadSkywardMilesData();

            }
            if(!mIsAnyRequestPending){
                mListener.hideGSR();
            }
            mIsAnyRequestPending = false;
        }

        @Override
        public void onSuccessDBFetch(SkywardMilesDTO skywardMilesDTO) {

        }

        @Override
        public void onFailure(Exception ex) {
            // Failures hide the notice unconditionally, report through mGTMUtilities, and leave
            // isSkywardMilesAvailable false.
            mListener.hideGSR();
            mGTMUtilities.onServerSiteError("My Trips", ex.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mListener.hideGSR();
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }
    }

    /**
     * Receives the navigation requests, GSR notices and menu settings that the controller decides
     * on.
     */
    public interface Listener {
        void onGoToFlightDetailsScreen(int legId, String fleetCode, String flightNo, String classCode, TripDetailsEntity data);
        void onGoToPassengerDetailsScreen(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, TripDetailsEntity data);
        void onGoToPassengerOverScreen(boolean isFromCheckIn, TripDetailsEntity data);
        void onGoToChauffeurSelected(String flightHost, String flightNo, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer chauffer);
        void onBookChauffeurDropOffOrPickUpDrive(String pnr, String surname, String flightNo, boolean isDropOff, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails);
        void onGoToHotelDetailsScreen();
        void showGSR(GSRNotification.GSR_TYPE type, String title, String message);
        void hideGSR();
        void setIsContactEditAllowed(boolean allowed);
        void setIsUpgradeWithMilesAllowed(boolean isUpgradeWithMilesAllowed);
        void setETicketNo(ArrayList<String> eTicketNo);
        void setViewETicket(boolean isViewETicketEnable);
        void setMenuOptionToggle(boolean toggleOn);
        void showViewBoardingPass(String dateOfBirth, String bookingReference, String lastName, String from, String deptDate, String flightNo,String cabinClass);
        void checkForContactDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetailData);
        void onSkywardsMilesInfoClicked(ArrayList<TripMilesBreakdownParcelable>skywardsMilesBreakdown);
    }
}
