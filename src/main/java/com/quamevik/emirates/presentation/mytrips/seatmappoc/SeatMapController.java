/*
 * Runs a seat map screen from loading to submission. The constructor loads the stored trip;
 * mGetTripCallback then either fetches check-in passenger details first, leading to
 * retrieveOLCISeatMap, or calls retrieveSeatMap directly. sendRequestForSeatChange turns the
 * view's selections into comma-joined per-passenger strings and submits them through changeSeat,
 * or through formChangeOLCISeatRequestParams and changeOLCISeatMAP when isCheckInEnabled is set.
 * After a saved change the flight leaves mFlightListNeedToSelectSeat, and while flights remain
 * chooseSeatForYourNextFlight repoints the shared mRequestParams at the next one. onSuccessDBFetch
 * must set mPnrEntity before the other steps run, and isSeatChangeRequestOnProgress stops
 * overlapping submissions.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SeatMapEntity;
import com.quamevik.emirates.database.model.SeatMapEntity.Seat;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeOLCISeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeSeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveOLCISeatMapDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Bsct;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.Callback;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ChauffeurRules;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the view's listener so that the seat map view can call enableChangeSeat,
 * sendGTMForOLCISeatMap and changeSeatTitle; each of these three only forwards to mListener or
 * mGTMUtilities.
 */
public class SeatMapController implements XSeatMapView.Listener {

    /**
     * Message key shown as a long info notice whenever the loaded seat map reports that seat
     * selection is closed.
     */
    private static final String ERROR_PRESEATING_CLOSED = "Error_Preseating_Closed";

    /**
     * Service that loads the stored trip, fetches both kinds of seat map and submits seat changes;
     * each call reports back through a Callback.
     */
    private IMyTripsService mMyTripsService;

    /**
     * Host screen that receives notices, dialogs and exit requests; it is set once in the
     * constructor.
     */
    private Listener mListener;

    /**
     * Request state for the flight currently on screen. chooseSeatForYourNextFlight overwrites its
     * flight fields, so every later lookup by flight number or leg id follows the new flight.
     */
    private SeatRequestParams mRequestParams;

    /**
     * Turns message keys into display text; exception messages from the service are also passed to
     * it as keys.
     */
    protected ITridionManager mTridionManager;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    private XSeatMapView mView;

    /**
     * Technical-error key for the check-in seat map, used when the OLCI reply cannot be converted
     * or the check-in passenger fetch fails.
     */
    private static final String TRIDION_MYTRIPS_SEAT_TECHNICAL_ERR = "ERR_MYTRIPS_OLCI_SEAT_MAP";

    /**
     * Key shown when the check-in passenger fetch reports a connection issue.
     */
    private static final String TRIDION_KEY_MYTRIPS_SEAT_NW_ERR =
            "pullToRefresh_noConnection_Extended";

    /**
     * Technical-error key for the non-check-in seat map, used for a null reply or an exception
     * while showing it.
     */
    private final String TRIDION_TECHNICAL_ISSUE = "ERR_MYTRIPS_MYB_SEAT_MAP";

    /**
     * Success message key, shown after a saved seat change and also by mGetTripCallback.onSuccess.
     */
    private final String TRIDION_SEAT_CHANGE_SUCCESSFUL = "mytrips.tripSeat.updatesuccess";

    /**
     * Width that seat numbers are left-padded to with zeros, e.g. "7A" becomes "007A", so that old
     * and new seats compare in the same form.
     */
    private final int SEAT_NUM_LENGTH = 4;

    /**
     * Passed unchanged as the first argument of the non-check-in seat map request.
     */
    public static final String N_STR = "N";

    private static final String COMMA = ",";

    /**
     * When true, fillFlightInfoWhereUserNotSelectedSeat adds nothing, so the pending-flight map
     * stays exactly as it was supplied.
     */
    private boolean isNextFlightRequest = false;

    @Inject
    protected ChauffeurRules mChauffeurRules;

    /**
     * Flights still waiting for a seat, keyed by flight number. Insertion order decides which
     * flight chooseSeatForYourNextFlight offers next. The service callbacks read this map, so it
     * has to be set through setFlightListNeedToSelectSeat before they run.
     */
    private LinkedHashMap<String, FlightDetails> mFlightListNeedToSelectSeat;

    /**
     * Set just before a seat-change service call and cleared in every callback of that call; while
     * it is set, changeSeat and changeOLCISeatMAP send nothing.
     */
    private boolean isSeatChangeRequestOnProgress;

    /**
     * Seats changed by the last submission, keyed firstName_lastname_legId. The value has one
     * leading zero removed. Each submission builds a new map, and a successful save hands it to
     * mGTMUtilities.
     */
    public HashMap<String, String> changedSeatMap = new HashMap<String, String>();

    /**
     * Same separator as the one that joins the parts of the changedSeatMap keys.
     */
    public static final String CHANGE_SEAT_MAP_SPLIT = "_";

    /**
     * Check-in passenger data stored by mFetchApiDetailsCallback; formChangeOLCISeatRequestParams
     * reads each passenger's ref from it, so the check-in submission depends on that fetch having
     * succeeded.
     */
    private RetrieveCheckInPaxInfoDTO mRetrieveCheckInPaxInfoDTO;

    @Inject
    protected IApisFullService mApisFullService;

    @Inject
    protected TripUtils mTripUtils;

    /**
     * Selects the seat-change path in sendRequestForSeatChange and relaxes the pending-flight
     * test; mFetchApiDetailsCallback sets it true for checked-in requests.
     */
    public boolean isCheckInEnabled;

    /**
     * Stored trip set in mGetTripCallback.onSuccessDBFetch. Nearly every method dereferences it,
     * so they must not run before that callback has fired.
     */
    private TripDetailsEntity mPnrEntity;

    /**
     * Shared literals; STR_TRUE and STR_FALSE are the text flags placed in request parameters, and
     * SUCCESS is compared with the check-in change reply status.
     */
    public static final boolean FALSE = false;

    public static final boolean TRUE = true;

    public static final String EMPTY_STR = "";

    public static final String SPACE = " ";

    public static final int ZERO = 0;

    public static final String STR_TRUE = "true";

    public static final String STR_FALSE = "false";

    public static final String SUCCESS = "success";

    public SeatMapController(XSeatMapView view, IMyTripsService myTripsService,
            final SeatRequestParams requestParams, ITridionManager tridionManager,
            Listener listener, boolean isNextFlight) {
        EmiratesModule.getInstance().inject(this);

        this.mView = view;
        mView.setListener(this);
        mListener = listener;
        mMyTripsService = myTripsService;
        mRequestParams = requestParams;
        mTridionManager = tridionManager;
        isNextFlightRequest = isNextFlight;

        mListener.showGsrNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STR);
        // mGetTripCallback is a field initialiser, which runs before the constructor body, so it
        // is already non-null here.
        mMyTripsService.getTibcoTripFromDB(requestParams.getPnr(),
                requestParams.geBookingtLastName(), mGetTripCallback);

    }

    /**
     * Keeps the caller's map itself, so the removals made after each saved change are visible to
     * the caller too.
     */
    public void setFlightListNeedToSelectSeat(
            LinkedHashMap<String, FlightDetails> flightListNeedToSelectSeat) {
        this.mFlightListNeedToSelectSeat = flightListNeedToSelectSeat;
    }

    /**
     * Adds each trip flight on which an adult passenger can still pick a seat. The flight must not
     * be interline, bus, train or codeshare, must be ticketed for that passenger and not flown,
     * and either check-in is enabled or the flight allows seat changes. A flight is added only
     * once, under its flight number, even when several passengers qualify.
     */
    private void fillFlightInfoWhereUserNotSelectedSeat() {
        if (!isNextFlightRequest) {

            final ArrayList<Passenger> paxList = mView.getAdultPassengerList();

            ChauffeurRules chauffeurRules = new ChauffeurRules();
            for (FlightDetails flightDetailsObj : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails) {
                for (Passenger paxObj : paxList) {
                    final boolean isFlownFilght = TripUtils.isFlightStatusFlown(
                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.flightStatus,
                            flightDetailsObj, paxObj);
                    // With check-in enabled every flight passes this test; otherwise a flight
                    // passes only when its changeSeat.isSeatAllowed flag is set.
                    boolean isBOARDinPreseatDone = isCheckInEnabled;
                    if (!isCheckInEnabled && flightDetailsObj.changeSeat.isSeatAllowed) {
                        isBOARDinPreseatDone = true;
                    }
                    if (!chauffeurRules.isInterlineFlight(flightDetailsObj.flightNo)
                            && !chauffeurRules.isBusSegment(flightDetailsObj.flightNo)
                            && !chauffeurRules.isTrainSegment(flightDetailsObj.flightNo)
                            && chauffeurRules.isBookingTicketed(paxObj.eTicketRecept)
                            && !flightDetailsObj.isCodeShare && isBOARDinPreseatDone
                            && !isFlownFilght
                            && !mFlightListNeedToSelectSeat.containsKey(String
                            .valueOf(flightDetailsObj.flightNo))) {
                        mFlightListNeedToSelectSeat.put(String.valueOf(flightDetailsObj.flightNo),
                                flightDetailsObj);
                    }
                }
            }

        }

    }

    /**
     * Fetches the seat map for the non-check-in path. It first sets the class of travel from the
     * first adult's mainClassMap entry for the flight's leg, then sends the MYB date in upper
     * case. On a reply it shows the closed-selection notice or hides the notice, and in both cases
     * hands the map to the view.
     */
    public void retrieveSeatMap() {
        String mybDate = mRequestParams.getMYBDate().toUpperCase();
        // Needs at least one adult; the first adult's class stands for the whole party.
        Passenger oldPax = mView.getAdultPassengerList().get(0);

        FlightDetails fd =
                mChauffeurRules.getFlight(mRequestParams.getFlightNo(),
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
        // legId + "" turns the leg id into the String key that the passenger maps use.
        mRequestParams.setClassOfTravel(oldPax.mainClassMap.get(fd.legId + ""));

        mMyTripsService.retrieveSeatMap(N_STR, mRequestParams.getBoarding(), mybDate,
                mRequestParams.getClassOfTravel(), mRequestParams.getFlightNo(),
                mRequestParams.getDestination(), new Callback<SeatMapEntity>() {
                    @Override
                    public void onSuccess(SeatMapEntity data) {
                        if (data != null) {
                            try {
                                // A closed selection still falls through to setSeatData, so the
                                // map is shown together with the notice.
                                if (data.isSeatSelectedClosed()) {
                                    mListener
                                            .showGsrNotification(
                                                    GSR_TYPE.GSR_INFO_LONG,
                                                    mTridionManager
                                                            .getValueForTridionKey(ERROR_PRESEATING_CLOSED),
                                                    null);
                                } else {
                                    mListener.hideGSRNotification();
                                }
                                mView.setSeatData(data);
                            } catch (Exception e) {
                                mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                        mTridionManager.getValueForTridionKey(TRIDION_TECHNICAL_ISSUE),
                                        null);
                            }
                        } else {
                            mListener.showGsrNotification(GSR_TYPE.GSR_FAIL, mTridionManager
                                    .getValueForTridionKey(TRIDION_TECHNICAL_ISSUE), null);
                            mGTMUtilities.onServerSiteError("My Trips", TRIDION_TECHNICAL_ISSUE);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The exception message itself is looked up as the message key.
                        mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(e.getMessage()), null);
                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        // A network failure uses a fixed key instead of exception text, both for
                        // the notice and for the log.
                        mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey("001.detail"),
                                null);
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }

                    @Override
                    public void onSuccessDBFetch(SeatMapEntity data) {
                        // A local cached result only hides the wait notice; it is not passed to
                        // the view.
                        mListener.hideGSRNotification();
                    }
                });
    }

    /**
     * Fetches the seat map for the check-in path. The cabin comes from the first trip passenger's
     * mainClassMap at the current leg id, and the flight number is normalised with
     * TripUtils.getFlightNoWithOutHost. The date is the flight's start date formatted by
     * DateUtils.formatDateForOLCI and upper-cased. The reply is converted by
     * OLCISeatMapEntityBuilder for that cabin before the view gets it.
     */
    public void retrieveOLCISeatMap() {
        final TripDetails td = mPnrEntity.trips.response.myTripsDomainObject.tripDetails;
        final FlightDetails flight =
                getFlight(mRequestParams.getFlightNo(),
                        td.tripsFlightDetails);
        // Unlike retrieveSeatMap, this reads passengers[0] of the stored trip rather than the
        // first adult from the view.
        final String cabin =
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
                        .get(mRequestParams.getFlightLegId() + EMPTY_STR);
        String normalisedFlightNo = TripUtils.getFlightNoWithOutHost(mRequestParams.getFlightNo());

        String stDate = DateUtils.formatDateForOLCI(flight.tripStartDate).toUpperCase();

        // The trip's PNR and the installed app version are sent with this request; getAppVersion
        // queries the package manager on every call.
        mMyTripsService.retrieveOLCISeatMap(mRequestParams.getBoarding(), cabin, stDate,
                mRequestParams.getDestination(), normalisedFlightNo,
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr, getAppVersion(),
                new Callback<RetrieveOLCISeatMapDTO>() {
                    @Override
                    public void onSuccess(RetrieveOLCISeatMapDTO data) {
                        try {
                            OLCISeatMapEntityBuilder builder = new OLCISeatMapEntityBuilder();
                            // cabin is final so that this callback can capture it; the builder
                            // needs it to produce the map for that cabin.
                            SeatMapEntity entity = builder.buildSeatMapEnitity(data, cabin);
                            mView.setSeatData(entity);
                            mListener.hideGSRNotification();
                        } catch (Exception e) {
                            // A conversion failure is printed and shown with the check-in
                            // technical key; it is not logged to mGTMUtilities.
                            e.printStackTrace();
                            mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_SEAT_TECHNICAL_ERR),
                                    null);
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(e.getMessage()), null);
                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey("001.detail"),
                                null);
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }

                    @Override
                    public void onSuccessDBFetch(RetrieveOLCISeatMapDTO data) {
                        mListener.hideGSRNotification();
                    }
                });

    }

    /**
     * Linear search that returns the first flight whose number matches, ignoring case, e.g. "ab12"
     * matches "AB12"; it returns null when no flight matches or the array is empty.
     */
    public RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails getFlight(
            final String flightNo,
            final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] arr) {
        FlightDetails flightObj = null;
        for (int x = 0; x < arr.length; x++) {
            if (flightNo.equalsIgnoreCase(arr[x].flightNo)) {
                flightObj = arr[x];
                break;
            }
        }
        return flightObj;
    }

    /**
     * Returns the text flag "true" when the passenger already holds a non-blank seat on the
     * current leg, otherwise "false"; the empty starting value is always replaced.
     */
    public String getOldSeatFORMYB(Passenger mOldPax) {
        String returnValue = EMPTY_STR;
        String oldSeat = mOldPax.seatMap.get(mRequestParams.getFlightLegId() + EMPTY_STR);
        if (oldSeat != null && oldSeat.trim().length() > 0) {
            returnValue = STR_TRUE;
        } else {
            returnValue = STR_FALSE;
        }
        return returnValue;

    }

    /**
     * Returns the passenger's seat type on the current leg, untrimmed, or an empty string when it
     * is missing or blank.
     */
    public String getOldSeatTypeMYB(Passenger mOldPax) {
        String returnValue = EMPTY_STR;
        String oldSeatType = mOldPax.seatTypeMap.get(mRequestParams.getFlightLegId() + EMPTY_STR);
        if (oldSeatType != null && oldSeatType.trim().length() > 0) {
            returnValue = oldSeatType;
        }
        return returnValue;

    }

    /**
     * Returns the passenger's seat on the current leg, or the literal "false" when there is none.
     * prependZero leaves "false" unchanged because it is already longer than four characters, so
     * it never equals a padded new seat.
     */
    public String getOldSeat(Passenger mOldPax) {
        String returnValue = STR_FALSE;
        String oldSeat = mOldPax.seatMap.get(mRequestParams.getFlightLegId() + EMPTY_STR);
        if (oldSeat != null && oldSeat.trim().length() > 0) {
            returnValue = oldSeat;
        }
        return returnValue;
    }

    /**
     * Returns "true" when seatNumber matches, ignoring case, one of the seats listed in the map's
     * bsct block. It returns "false" when there is no match, and also when the block, its seat
     * array or the seat number is missing, or the seat number is blank.
     */
    public String isBassinet(SeatMapEntity seatEntity, String seatNumber) {
        Bsct bassinetObj = seatEntity.bsct;
        String[] bsSeat = null;
        String returnValue = STR_FALSE;
        if (bassinetObj != null) {
            bsSeat = bassinetObj.seat;
            if (bsSeat != null && seatNumber != null && seatNumber.trim().length() > ZERO) {
                for (int x = ZERO; x < bsSeat.length; x++) {
                    if (seatNumber.equalsIgnoreCase(bsSeat[x])) {
                        returnValue = STR_TRUE;
                        break;
                    }
                }
            }
        }
        return returnValue;
    }

    /**
     * Reads versionName for the view's own package from the package manager; any exception is
     * printed and the empty default is returned.
     */
    private String getAppVersion() {
        String version = "";
        try {
            version =
                    mView.getContext().getPackageManager()
                            .getPackageInfo(mView.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Returns the seat chosen for this passenger padded to four characters, e.g. "12C" becomes
     * "012C", or an empty string when the selection map has no seat for the passenger.
     */
    public String getNewSeatNo(Passenger paxObj,
            Hashtable<Passenger, SeatMapEntity.Seat> selectionMap) {
        String finalNewSeat = EMPTY_STR;
        SeatMapEntity.Seat selectedSeat = selectionMap.get(paxObj);
        if (selectedSeat != null) {
            String newSeat = selectedSeat.seatNumber;
            if (newSeat.length() < SEAT_NUM_LENGTH) {
                newSeat = prependZero(newSeat);
            }
            finalNewSeat = newSeat;
        }
        return finalNewSeat;
    }

    /**
     * Left-pads with zeros up to SEAT_NUM_LENGTH. For "5" the count is 3 and the result is "0005";
     * input of four or more characters gives a count of zero or less, so it comes back unchanged.
     */
    private String prependZero(String seatNo) {
        int length = SEAT_NUM_LENGTH - seatNo.length();
        for (int i = 0; i < length; i++) {
            seatNo = "0" + seatNo;
        }
        return seatNo;
    }

    /**
     * Handles acceptance of the selection. A closed selection only shows a notice. If not every
     * adult has a seat, it asks the user to choose when the map is drawn, and otherwise exits.
     * Check-in flights then go to formChangeOLCISeatRequestParams; other flights build parallel
     * lists over the passengers whose seat changed and send them through changeSeat, or exit if no
     * seat changed.
     */
    public void sendRequestForSeatChange() {
        SeatMapEntity data = mView.getSeatData();
        if (data != null && data.isSeatSelectedClosed()) {

            mListener.showGsrNotification(GSR_TYPE.GSR_INFO_LONG,
                    mTridionManager.getValueForTridionKey(ERROR_PRESEATING_CLOSED), null);
        } else {

            final ArrayList<Passenger> paxList = mView.getAdultPassengerList();

            Hashtable<Passenger, SeatMapEntity.Seat> selectionMap = mView.getSelectionMap();
            // A size check, e.g. two adults but only one selection gives 1 != 2, so the user is
            // asked to finish choosing.
            if (selectionMap.isEmpty() || selectionMap.size() != paxList.size()) {
                if (mView.isSeatMapDrawn()) {

                    mListener.showDialogForSeatSelect();
                } else {
                    mListener.exit();
                }
            } else {
                if (isCheckInEnabled) {
                    formChangeOLCISeatRequestParams();
                } else {
                    final TripDetails td =
                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails;
                    // A new map for each submission, so mGTMUtilities later receives only this
                    // request's changes.
                    changedSeatMap = new HashMap<String, String>();

                    final String orc = td.orc;
                    final String rlc = td.rlc;
                    final String isRcv = td.isRcv;

                    // The cabin class and hct come from the first adult and apply to the whole
                    // request.
                    final String cabinClass =
                            paxList.get(0).cabinClassMap.get(mRequestParams.getFlightLegId() + "");
                    final String hct = paxList.get(0).hct + "";

                    final FlightDetails flight =
                            getFlight(mRequestParams.getFlightNo(), td.tripsFlightDetails);
                    final String acc = flight.acc;
                    final String arrivalDestination = flight.arrivalDestination;
                    final String deptDestination = flight.deptDestination;
                    String normalisedFlightNo =
                            TripUtils.getFlightNoWithOutHost(mRequestParams.getFlightNo());

                    String flightDate = DateUtils.formatDateForAddMeal(flight.tripStartDate);
                    String stDate = null;
                    if (flightDate != null) {
                        stDate = flightDate.toUpperCase();
                    }

                    // Parallel buffers: each one gets one entry per changed passenger, in
                    // adult-list order, so the nth entries of all the lists describe the same
                    // passenger.
                    final StringBuffer passengerNames = new StringBuffer();
                    final StringBuffer passengerLastNames = new StringBuffer();
                    final StringBuffer seatStatuses = new StringBuffer();
                    final StringBuffer newSeatNumbers = new StringBuffer();
                    final StringBuffer oldSeatFlags = new StringBuffer();
                    final StringBuffer seatTypes = new StringBuffer();
                    final StringBuffer bassinetFlags = new StringBuffer();
                    for (int i = 0; i < paxList.size(); i++) {

                        final Passenger paxObj = paxList.get(i);

                        String newSeatNo = getNewSeatNo(paxObj, selectionMap);
                        final String oldSeatPrependedZero = prependZero(getOldSeat(paxObj));
                        // Only passengers whose padded current seat differs from the new seat go
                        // into the request; e.g. the old seat "12C" pads to "012C", which equals
                        // the new "012C", so that passenger is left out.
                        if (!oldSeatPrependedZero.equalsIgnoreCase(newSeatNo)) {
                            // FIRST NAME
                            passengerNames.append(paxObj.firstName);

                            // The title is appended straight after the first name with no
                            // separator, forming one name entry.
                            passengerNames.append(paxObj.title);

                            // LAST NAME
                            passengerLastNames.append(paxObj.lastname);

                            // On this path oldSeatFlags holds the "true"/"false" text, while the
                            // check-in path puts the padded old seat itself in the same place.
                            oldSeatFlags.append(getOldSeatFORMYB(paxObj));

                            seatTypes.append(getOldSeatTypeMYB(paxObj));

                            // The bassinet test uses the passenger's current seat, not the newly
                            // chosen one.
                            bassinetFlags.append(isBassinet(data, getOldSeat(paxObj)));

                            // SEAT STATUS
                            seatStatuses.append(paxObj.seatStatusMap.get(mRequestParams
                                    .getFlightLegId() + EMPTY_STR));
                            String newSeat = getNewSeatNo(paxObj, selectionMap);
                            String removeZeroForList = newSeat;
                            // Only the first zero is removed, e.g. "012C" gives "12C" but "007A"
                            // gives "07A".
                            if (newSeat.startsWith("0")) {
                                removeZeroForList = newSeat.replaceFirst("0", "").trim();
                            }
                            changedSeatMap.put(paxObj.firstName + "_" + paxObj.lastname + "_"
                                    + mRequestParams.getFlightLegId(), removeZeroForList);
                            newSeatNumbers.append(newSeat);

                            // A comma follows each entry except when the passenger is the last one
                            // in the adult list.
                            if (i < paxList.size() - 1) {
                                passengerNames.append(COMMA);
                                passengerLastNames.append(COMMA);
                                oldSeatFlags.append(COMMA);
                                bassinetFlags.append(COMMA);
                                newSeatNumbers.append(COMMA);
                                seatStatuses.append(COMMA);
                                seatTypes.append(COMMA);
                            }
                        }

                    }
                    // An empty buffer means no seat changed, so the screen exits without sending a
                    // request.
                    if (newSeatNumbers.length() > 1) {
                        changeSeat(orc, rlc, passengerNames.toString(),
                                passengerLastNames.toString(), hct, acc, arrivalDestination,
                                deptDestination, normalisedFlightNo, stDate,
                                seatStatuses.toString(), cabinClass, newSeatNumbers.toString(),
                                isRcv, oldSeatFlags.toString(), bassinetFlags.toString(),
                                seatTypes.toString());
                    } else {
                        mListener.exit();
                    }
                }
            }

        }

    }

    /**
     * Sends a non-check-in seat change unless one is already running; a call made while one is
     * running does nothing, not even show a notice. On success it drops the current flight from
     * the pending map and saves the selection through the listener. It then offers the next
     * pending flight or exits, and finally reports changedSeatMap and the chosen seats to
     * mGTMUtilities.
     */
    public void changeSeat(final String orc, final String rlc, final String passengerNames,
            final String passengerLastNames, final String hct, final String acc,
            final String arrivalDestination, final String deptDestination,
            final String flightNo, final String flightDate, final String seatStatuses,
            final String cabinClass, final String newSeatNumbers, final String isRcv,
            final String oldSeatFlags, final String bassinetFlags, final String seatTypes) {
        if (!isSeatChangeRequestOnProgress) {
            isSeatChangeRequestOnProgress = true;
            mListener.showGsrNotification(GSR_TYPE.GSR_INFO_SHORT,
                    mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
            String stDate = flightDate.toUpperCase();
            mMyTripsService.changeSeat(orc, rlc, passengerNames, passengerLastNames, hct, acc,
                    arrivalDestination, deptDestination, flightNo, stDate, seatStatuses, cabinClass,
                    newSeatNumbers, isRcv, oldSeatFlags, bassinetFlags, seatTypes,
                    new Callback<ChangeSeatDTO>() {

                        @Override
                        public void onSuccess(final ChangeSeatDTO data) {
                            isSeatChangeRequestOnProgress = false;
                            mListener.showGsrNotification(
                                    GSR_TYPE.GSR_SUCCESS,
                                    mTridionManager
                                            .getValueForTridionKey(TRIDION_SEAT_CHANGE_SUCCESSFUL),
                                    null);
                            // The flight just saved must be removed before the size check, or it
                            // would be offered again as the next flight.
                            if (mFlightListNeedToSelectSeat.containsKey(String
                                    .valueOf(mRequestParams.getFlightNo()))) {

                                mFlightListNeedToSelectSeat.remove(String.valueOf(mRequestParams
                                        .getFlightNo()));
                            }
                            // Called while mRequestParams still describes the flight that was just
                            // changed.
                            mListener.saveFirstFlightSeatSelection();

                            if (mFlightListNeedToSelectSeat.size() > 0) {
                                chooseSeatForYourNextFlight();
                            } else {

                                mListener.exit();
                            }
                            mGTMUtilities.setBaseDataLayer_SeatMapController(changedSeatMap);
                            seatSelectedOLCI();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            isSeatChangeRequestOnProgress = false;
                            String error = mTridionManager.getValueForTridionKey(e.getMessage());
                            mListener.showGsrNotification(GSR_TYPE.GSR_FAIL, error, null);
                            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                        }

                        @Override
                        public void onNetworkFailure() {
                            isSeatChangeRequestOnProgress = false;
                            mListener
                                    .showGsrNotification(
                                            GSR_TYPE.GSR_FAIL,
                                            mTridionManager
                                                    .getValueForTridionKey("001.detail"),
                                            null);
                            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                        }

                        @Override
                        public void onSuccessDBFetch(ChangeSeatDTO data) {
                            // A local cached result also clears the busy flag, so a later
                            // submission is not blocked.
                            isSeatChangeRequestOnProgress = false;
                            mListener.hideGSRNotification();
                        }

                    });
        }
    }

    /**
     * Joins the selected seat numbers with commas, e.g. "12C,12D", in the Hashtable's enumeration
     * order, which need not match the passenger list, and sends the result to mGTMUtilities.
     */
    private void seatSelectedOLCI() {
        Hashtable<Passenger, SeatMapEntity.Seat> selectionMap = mView.getSelectionMap();
        Enumeration<Passenger> keys = selectionMap.keys();
        StringBuilder seatNames = new StringBuilder();
        while (keys.hasMoreElements()) {
            Passenger key = keys.nextElement();
            SeatMapEntity.Seat val = selectionMap.get(key);
            if (val != null) {
                // No comma is written before the first seat.
                if (seatNames.length() == 0) {
                    seatNames.append(val.seatNumber);
                } else {
                    seatNames.append(COMMA + val.seatNumber);
                }
            }
        }
        mGTMUtilities.seatSelectedOLCI(seatNames.toString());
    }

    /**
     * Builds the check-in request. For each adult whose padded seat changed, it finds the check-in
     * passenger record whose ticket matches and adds that record's ref next to the name, seat,
     * status and bassinet entries. The joined lists go to changeOLCISeatMAP with the PNR and app
     * version, or the screen exits when nothing changed. This path sends no seat types.
     */
    public void formChangeOLCISeatRequestParams() {
        changedSeatMap = new HashMap<String, String>();
        final ArrayList<Passenger> paxList = mView.getAdultPassengerList();
        final Hashtable<Passenger, Seat> selectionMap = mView.getSelectionMap();
        final TripDetails td = mPnrEntity.trips.response.myTripsDomainObject.tripDetails;
        final String cabinClass = paxList.get(0).cabinClassMap.get(mRequestParams.getFlightLegId()
                + EMPTY_STR);

        final FlightDetails flight =
                getFlight(mRequestParams.getFlightNo(), td.tripsFlightDetails);
        SeatMapEntity data = mView.getSeatData();
        final String deptDestination = flight.deptDestination;
        String normalisedFlightNo = TripUtils.getFlightNoWithOutHost(mRequestParams.getFlightNo());

        final StringBuffer passengerNames = new StringBuffer();
        final StringBuffer passengerLastNames = new StringBuffer();
        final StringBuffer seatStatuses = new StringBuffer();
        final StringBuffer newSeatNumbers = new StringBuffer();
        final StringBuffer oldSeatFlags = new StringBuffer();
        final StringBuffer bassinetFlags = new StringBuffer();
        final StringBuffer refs = new StringBuffer();

        Pax pax;

        for (int i = 0; i < paxList.size(); i++) {

            final Passenger paxObj = paxList.get(i);
            // The first check-in record whose ticket matches the passenger, tested with
            // TripUtils.isPaxTicketFound, is used.
            Pax[] paxArr = mRetrieveCheckInPaxInfoDTO.response.myTripsDomainObject.paxResponse.rec.pax;
            // pax is reset on every pass, so a passenger without a match cannot carry over the
            // previous passenger's record.
            pax = null;
            for (Pax paxItem : paxArr) {
                if (TripUtils.isPaxTicketFound(paxItem.etk, paxObj)) {
                    pax = paxItem;
                    break;
                }
            }

            String newSeatNo = getNewSeatNo(paxObj, selectionMap);
            final String oldSeatPrependedZero = prependZero(getOldSeat(paxObj));
            if (!oldSeatPrependedZero.equalsIgnoreCase(newSeatNo)) {

                oldSeatFlags.append(oldSeatPrependedZero);

                String newSeat = getNewSeatNo(paxObj, selectionMap);
                String newSeatRev = EMPTY_STR;
                // The trimmed seat is stored only when it starts with a zero; otherwise the map
                // entry for this passenger is an empty string.
                if (newSeat != null && newSeat.startsWith("0")) {
                    newSeatRev = newSeat.replaceFirst("0", "").trim();
                }
                changedSeatMap.put(paxObj.firstName + "_" + paxObj.lastname + "_"
                        + mRequestParams.getFlightLegId(), newSeatRev);
                newSeatNumbers.append(newSeat);

                // FIRST NAME
                passengerNames.append(paxObj.firstName);
                passengerNames.append(paxObj.title);
                // LAST NAME
                passengerLastNames.append(paxObj.lastname);
                bassinetFlags.append(isBassinet(data, getOldSeat(paxObj)));
                seatStatuses.append(paxObj.seatStatusMap.get(mRequestParams.getFlightLegId()
                        + EMPTY_STR));
                // refs stays aligned, entry by entry, with the name and seat lists, so each seat
                // belongs to the matching check-in record.
                refs.append(pax.ref);

                if (i < paxList.size() - 1) {
                    passengerNames.append(COMMA);
                    passengerLastNames.append(COMMA);
                    oldSeatFlags.append(COMMA);
                    bassinetFlags.append(COMMA);
                    newSeatNumbers.append(COMMA);
                    seatStatuses.append(COMMA);
                    refs.append(COMMA);
                }
            }
        }
        if (newSeatNumbers.length() > 1) {
            changeOLCISeatMAP(deptDestination,
                    DateUtils.formatDateForOLCI(flight.tripStartDate), normalisedFlightNo,
                    newSeatNumbers.toString(), oldSeatFlags.toString(), cabinClass,
                    mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr, refs.toString(),
                    passengerNames.toString(), passengerLastNames.toString(), getAppVersion());
        } else {
            mListener.exit();
        }
    }

    /**
     * Shows the wait notice on every call, then sends the check-in change only when no change is
     * running. onSuccess clears the busy flag and runs onOlciSavedSuccess only when the reply
     * status equals "success", ignoring case; any other status ends the call without a notice.
     */
    public void changeOLCISeatMAP(final String deptDestination, final String flightDate,
            final String flightNo, final String newSeatNumbers, final String oldSeatFlags,
            final String cabinClass, final String pnr, final String refs,
            final String passengerNames, final String passengerLastNames, String appVersion) {

        mListener.showGsrNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
        if (!isSeatChangeRequestOnProgress) {
            isSeatChangeRequestOnProgress = true;

            mMyTripsService.changeOLCISeatMap(deptDestination, flightDate.toUpperCase(), flightNo,
                    newSeatNumbers, oldSeatFlags, cabinClass, pnr, refs, passengerNames,
                    passengerLastNames, appVersion, new Callback<ChangeOLCISeatDTO>() {

                        @Override
                        public void onSuccess(ChangeOLCISeatDTO data) {
                            isSeatChangeRequestOnProgress = false;
                            if (data.status.equalsIgnoreCase(SUCCESS)) {
                                onOlciSavedSuccess();
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {
                            isSeatChangeRequestOnProgress = false;
                            mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                    mTridionManager.getValueForTridionKey(e.getMessage()), null);
                            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                        }

                        @Override
                        public void onNetworkFailure() {
                            isSeatChangeRequestOnProgress = false;
                            mListener
                                    .showGsrNotification(
                                            GSR_TYPE.GSR_FAIL,
                                            mTridionManager
                                                    .getValueForTridionKey("001.detail"),
                                            null);
                            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                        }

                        @Override
                        public void onSuccessDBFetch(ChangeOLCISeatDTO data) {
                            isSeatChangeRequestOnProgress = false;
                            mListener.hideGSRNotification();
                        }

                    });
        }
    }

    /**
     * Runs the same completion steps as the changeSeat success callback: success notice, removal
     * of the flight from the pending map, save, next flight or exit, then reporting to
     * mGTMUtilities.
     */
    public void onOlciSavedSuccess() {
        mListener.hideGSRNotification();
        mListener.showGsrNotification(GSR_TYPE.GSR_SUCCESS,
                mTridionManager.getValueForTridionKey(TRIDION_SEAT_CHANGE_SUCCESSFUL), null);
        if (mFlightListNeedToSelectSeat.containsKey(mRequestParams.getFlightNo())) {

            mFlightListNeedToSelectSeat.remove(mRequestParams.getFlightNo());
        }
        mListener.saveFirstFlightSeatSelection();

        if (mFlightListNeedToSelectSeat.size() > 0) {
            chooseSeatForYourNextFlight();
        } else {

            mListener.exit();
        }
        mGTMUtilities.setBaseDataLayer_SeatMapController(changedSeatMap);
        seatSelectedOLCI();
    }

    /**
     * The view decides when accepting is possible; this only switches the action-bar accept button
     * on or off.
     */
    @Override
    public void enableChangeSeat(boolean isEnable) {
        mListener.enableActionBarAcceptBtn(isEnable);
    }

    /**
     * Reports to mGTMUtilities only when the equipment type contains "A380"; a null type or any
     * other type sends nothing.
     */
    @Override
    public void sendGTMForOLCISeatMap(final String equipType) {
        if (equipType != null) {
            if (equipType.contains("A380")) {
                mGTMUtilities.seatMAPOLCIA380(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr);
            }
        }

    }

    public void showInfo() {
        mListener.showInfo();
    }

    /**
     * Forwards the title that the view chose to the host screen.
     */
    @Override
    public void changeSeatTitle(final String title) {
        mListener.changeTitle(title);
    }

    /**
     * Handles the stored-trip load started in the constructor. onSuccessDBFetch does the setup: it
     * stores the trip, then fetches check-in passenger details for checked-in requests, which
     * continue in mFetchApiDetailsCallback. Otherwise it fills the view, finds pending flights,
     * marks the passenger named in the request and fetches the non-check-in seat map. onSuccess
     * runs the same completion steps as a saved seat change.
     */
    private IMyTripsService.TripsDetailsCallback mGetTripCallback =
            new IMyTripsService.TripsDetailsCallback() {

                @Override
                public void onSuccess(TripDetailsEntity data) {
                    mListener.showGsrNotification(GSR_TYPE.GSR_SUCCESS,
                            mTridionManager.getValueForTridionKey(TRIDION_SEAT_CHANGE_SUCCESSFUL),
                            null);
                    if (mFlightListNeedToSelectSeat.containsKey(String
                            .valueOf(mRequestParams.getFlightNo()))) {
                        mFlightListNeedToSelectSeat.remove(String.valueOf(mRequestParams
                                .getFlightNo()));
                    }
                    mListener.saveFirstFlightSeatSelection();

                    if (mFlightListNeedToSelectSeat.size() > 0) {
                        chooseSeatForYourNextFlight();
                    } else {
                        mListener.exit();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(e.getMessage()), null);
                    mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                }

                @Override
                public void onNetworkFailure() {
                    mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey("001.detail"),
                            null);
                    mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                }

                @Override
                public void onSuccessDBFetch(TripDetailsEntity data) {
                    // Stored first, because every later step of this setup reads mPnrEntity.
                    mPnrEntity = data;
                    if (mRequestParams.isCheckedIn()) {
                        mApisFullService.fetchApiDetails(
                                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr,
                                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.lastName,
                                mFetchApiDetailsCallback);
                    } else {
                        FlightDetails flight =
                                getFlight(mRequestParams.getFlightNo(),
                                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
                        mView.setPassengers(mPnrEntity.trips.response.myTripsDomainObject.tripDetails,
                                flight, isCheckInEnabled);
                        fillFlightInfoWhereUserNotSelectedSeat();

                        // Each passenger whose first and last names match the request, ignoring
                        // case, is passed to the view in trip order, so the view is called once
                        // per match.
                        for (Passenger p : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers) {
                            if (p.lastname.equalsIgnoreCase(mRequestParams.getLastName())
                                    && mRequestParams.getFirstName().equalsIgnoreCase(p.firstName)) {
                                mView.setCurrentPassenger(p, mRequestParams.getFlightNo());
                            }
                        }
                        retrieveSeatMap();
                    }

                }

            };

    /**
     * Continues the checked-in path. A reply without an error is stored; the callback then turns
     * check-in mode on, fills the view and the pending flights, marks the current passenger and
     * fetches the check-in seat map. An error code in the reply, a connection issue, a business
     * error or a general failure each show a failure notice and log the key to mGTMUtilities.
     */
    private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback =
            new IApisFullService.FetchApiDetailsCallback() {

                @Override
                public void onSuccess(RetrieveCheckInPaxInfoDTO data) {
                    if (data.error == null) {

                        mRetrieveCheckInPaxInfoDTO = data;
                        FlightDetails flight =
                                getFlight(mRequestParams.getFlightNo(),
                                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
                        // Must be set before setPassengers and
                        // fillFlightInfoWhereUserNotSelectedSeat, because both receive or read
                        // isCheckInEnabled.
                        if (mRequestParams.isCheckedIn()) {
                            isCheckInEnabled = true;
                        }
                        mView.setPassengers(mPnrEntity.trips.response.myTripsDomainObject.tripDetails,
                                flight, isCheckInEnabled);
                        fillFlightInfoWhereUserNotSelectedSeat();
                        for (Passenger p : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers) {
                            if (p.lastname.equalsIgnoreCase(mRequestParams.getLastName())
                                    && mRequestParams.getFirstName().equalsIgnoreCase(p.firstName)) {
                                mView.setCurrentPassenger(p, mRequestParams.getFlightNo());
                            }
                        }
                        retrieveOLCISeatMap();
                    } else {
                        // The error code from the reply is used as the message key.
                        mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                                mTridionManager.getValueForTridionKey(data.error.errorCode), "");
                        mGTMUtilities.onServerSiteError("My Trips", data.error.errorCode);
                    }

                }

                @Override
                public void onConnectionIssue() {
                    mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_SEAT_NW_ERR),
                            "");
                    mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_MYTRIPS_SEAT_NW_ERR);
                }

                @Override
                public void onBusinessError(String errorCode) {
                    mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(errorCode), "");
                    mGTMUtilities.onServerSiteError("My Trips", errorCode);
                }

                @Override
                public void onFailure() {
                    mListener.showGsrNotification(GSR_TYPE.GSR_FAIL,
                            mTridionManager.getValueForTridionKey(TRIDION_MYTRIPS_SEAT_TECHNICAL_ERR),
                            "");
                    mGTMUtilities.onServerSiteError("My Trips", TRIDION_MYTRIPS_SEAT_TECHNICAL_ERR);
                }

            };

    /**
     * Takes the earliest inserted pending flight and points mRequestParams at it: leg id, flight
     * number, route, date, checked-in state for the view's current passenger, and class of travel.
     * It then asks the listener to offer a seat choice for that flight and fetches no map itself.
     * next() is called without hasNext(), so the map must be non-empty; every caller in this class
     * checks its size first.
     */
    public void chooseSeatForYourNextFlight() {

        FlightDetails flight = null;
        Iterator<Map.Entry<String, FlightDetails>> entryMapIterator =
                mFlightListNeedToSelectSeat.entrySet().iterator();
        Map.Entry<String, FlightDetails> pairs = entryMapIterator.next();

        flight = pairs.getValue();
        mRequestParams.setFlightLegId(flight.legId);
        mRequestParams.setFlightNo(flight.flightNo);
        mRequestParams.setDestination(flight.arrivalDestination);
        mRequestParams.setBoarding(flight.deptDestination);
        mRequestParams.setDate(flight.tripStartDate);
        // The checked-in state is worked out again for the new flight from the passenger the view
        // marks as current.
        mRequestParams.setCheckedIn(flight, mView.getCurrentPassenger());

        Passenger oldPax = mView.getAdultPassengerList().get(0);
        final String classOfTravel =
                oldPax.cabinClassMap.get(mRequestParams.getFlightLegId() + "");
        // Set from cabinClassMap here; retrieveSeatMap later overwrites it from mainClassMap when
        // the non-check-in map is fetched.
        mRequestParams.setClassOfTravel(classOfTravel);

        mListener.showDialogForNextFlightSeatSelect(mRequestParams.getFlightNo(),
                mRequestParams.getBoarding(), mRequestParams.getDestination());
    }

    /**
     * Callbacks the host screen implements; the controller calls each of them somewhere, from its
     * own methods or from the service callbacks.
     */
    interface Listener {

        void showDialogForSeatSelect();

        void showDialogForNextFlightSeatSelect(String flighNo, String boarding, String destination);

        void exit();

        void saveFirstFlightSeatSelection();

        void showInfo();

        void changeTitle(String title);

        void enableActionBarAcceptBtn(boolean isEnable);

        /**
         * Callers in the controller pass null, EMPTY_STR or "" as the description.
         */
        void showGsrNotification(final GSR_TYPE type, final String message,
                final String description);

        void hideGSRNotification();

    }

}
