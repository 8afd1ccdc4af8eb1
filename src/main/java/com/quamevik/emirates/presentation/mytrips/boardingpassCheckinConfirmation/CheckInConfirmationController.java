/*
 * Drives the check-in confirmation screen: it loads the booked trip, merges the passengers'
 * checked-in seats into it, and hands the result to the CheckInConfirmationOverview view for
 * display. Construction injects the services, registers the controller as the view's listener and
 * starts a chain of asynchronous calls. The trip request fills mPnrEntity, fetchCheckedInPaxInfo
 * writes seats into each passenger's seatMap (sometimes after a boarding pass request),
 * loadCompleteTripDetails may add a dietary meal preference, and loadData renders flights and
 * passengers. Every later step reads and mutates mPnrEntity, and navigation, progress and error
 * notices go out through the Listener, with failures also reported to analytics.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation;

import android.graphics.Bitmap;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Receives view events through CheckInConfirmationOverview.Listener and forwards navigation and
 * notices to its own Listener. Its state is the constructor arguments, the injected services and
 * the loaded trip.
 */
public class CheckInConfirmationController implements CheckInConfirmationOverview.Listener {

    /**
     * Separates the entries of mSeatsInfo, which alternate between a ticket number and a seat
     * list.
     */
    public static final String HASH_TAG = "#";
    public static final String COMMA_AND_SPACE = ", ";
    /**
     * Separates the seats of one ticket, one seat per flight in mFlightNos order.
     */
    public static final String STRING_COMMA = ",";
    public static final String DASH = "-";
    /**
     * Used as the trip name on back navigation when no trip has loaded.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Shown as the failure notice and sent as the analytics label when the trip cannot be
     * retrieved.
     */
    public static final String RETRIEVE_TRIP_FAILED = "Retrieve trip failed";

    private final CheckInConfirmationOverview mView;

    private final Listener mControllerListener;

    /**
     * This stays null until the trip request succeeds with a non-null entity. Later steps write
     * seats and meals into its passengers in place, save it to the database and pass it on
     * navigation. Every method that dereferences it therefore relies on that success having
     * happened first.
     */
    private TripDetailsEntity mPnrEntity;

    private String mLName;
    private String[] mTicketList;
    private String mPnr;
    private String mDeptStation;
    /**
     * Flight numbers of this check-in; index i lines up with the i-th seat in each ticket's seat
     * list and with the order of the flight panels. When it is null, no seats from mSeatsInfo are
     * applied and no flight panels are drawn.
     */
    private String[] mFlightNos;
    /**
     * Ticket numbers and comma-separated seat lists, alternating and joined by '#'. It must be
     * non-null when loadData runs, since it is split there without a check.
     */
    private String mSeatsInfo;
    /**
     * This flag and mCheckInRoutes are only passed to the analytics data layer in
     * loadCompleteTripDetails.
     */
    private boolean mIsFreshCheckIn;
    private String[] mCheckInRoutes;

    /**
     * The injected services stay null until the constructor calls inject. myTripsService and
     * mMyTripsService are filled from the same binding key, and both are used below.
     */
    @Inject
    protected IRememberMeService mRememberMeService;

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected TripUtils mTripUtils;

    @Inject
    protected IApisFullService mApisFullService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected IMyTripsService mMyTripsService;

    /**
     * Tridion key for the no-connection message; the key itself, not its text, is sent as the
     * analytics label.
     */
    private static final String TRIDION_MY_TRIPS_NETWORK_ISSUE = "pullToRefresh_noConnection_Extended";

    /**
     * The order of steps matters here. inject must run before updateTheDetails, which reads
     * mTridionManager and myTripsService, and the listener must be stored first because the wait
     * notice goes through it at once. A null view or listener throws NullPointerException from
     * checkNotNull, and the array arguments are stored as given, not copied.
     */
    public CheckInConfirmationController(CheckInConfirmationOverview view, String lName, String pnr,
            String[] ticketList, String[] flightNos, Listener listener, String deptStation,
            String seatsInfo, boolean isFreshCheckIn, String[] checkInRoutes) {
        mView = Preconditions.checkNotNull(view);
        EmiratesModule.getInstance().inject(this);
        mLName = lName;
        mTicketList = ticketList;
        mPnr = pnr;
        mDeptStation = deptStation;
        mFlightNos = flightNos;
        mSeatsInfo = seatsInfo;
        mIsFreshCheckIn = isFreshCheckIn;
        mCheckInRoutes = checkInRoutes;
        mControllerListener = Preconditions.checkNotNull(listener);
        mView.setViewListener(this);
        updateTheDetails();
    }

    /**
     * Shows a short please-wait notice and requests the trip by PNR and last name; loading
     * continues from GetGetTripCallbackHandler. Because the method is public, calling it again
     * restarts the whole chain and overwrites mPnrEntity on success.
     */
    public void updateTheDetails() {
        mControllerListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                "");
        myTripsService.getTibcoTrips(true, mPnr, mLName, new GetGetTripCallbackHandler());
    }

    private class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        @Override
        public void onSuccess(TripDetailsEntity tripsDetailsEntity) {
            // The entity is stored before fetchCheckedInPaxInfo runs, because that method and
            // everything after it read mPnrEntity without a null check.
            if (tripsDetailsEntity != null) {
                mPnrEntity = tripsDetailsEntity;
                fetchCheckedInPaxInfo();
            } else {
                mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                        RETRIEVE_TRIP_FAILED, "");
                mGTMUtilities.onServerSiteError("My Trips", RETRIEVE_TRIP_FAILED);
            }
        }

        /**
         * Only the network result drives the screen; a cached database result is ignored.
         */
        @Override
        public void onSuccessDBFetch(TripDetailsEntity result) {
            // Ignored
        }

        /**
         * A failed trip request ends loading with a failure notice and an analytics report, and
         * mPnrEntity keeps its previous value.
         */
        @Override
        public void onFailure(Exception e) {
            mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                    RETRIEVE_TRIP_FAILED, "");
            mGTMUtilities.onServerSiteError("My Trips", RETRIEVE_TRIP_FAILED);
        }

        @Override
        public void onNetworkFailure() {
            mView.getContext();
            mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE),
                    "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
        }
    }

    @Override
    public void onExitButtonTouched() {
        // Does nothing until a trip has loaded, whereas the back button always navigates.
        if (mPnrEntity != null) {
            onGoToTripDetailScreen(
                    mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripName);
        }
    }

    @Override
    public void onFlightDetailsSelected(String flightNo, String deptToken, String arrivalToken) {
        // Ignored
    }

    public void onBackButtonPressed() {
        // Falls back to EMPTY_STRING for the trip name when no trip has loaded, so the listener
        // may then receive a null entity.
        onGoToTripDetailScreen(mPnrEntity != null
                ? mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripName : EMPTY_STRING);
    }

    @Override
    public void onPassengerPanelClicked(Passenger passenger) {
        mControllerListener.onGoToPassengerDetailsScreen(passenger);
    }

    @Override
    public void onGoToTripDetailScreen(String tripName) {
        // mPnrEntity may still be null here if loading failed, and the listener receives it as is.
        if (mControllerListener != null) {
            mControllerListener.onGoToTripDetailScreen(mPnrEntity, tripName);
        }
    }

    @Override
    public void onGetFlightDetailsError(String errorMessage) {

        // The message is shown as given, without a Tridion lookup.
        mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                errorMessage, "");
    }

    @Override
    public void onContinueButtonClicked() {
        // Asks whether emailed boarding passes are enabled for the departure station before
        // continuing. A response whose ebpEnabledResponse equals ON, ignoring case, forwards the
        // continue action to the listener. A null response or any other value shows the no-mobile
        // boarding pass dialog instead, which reads the trip name and so needs a loaded trip.
        mControllerListener.showGSRNotification(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),
                "");
        myTripsService.getEmailBoardingPassEnabledStatus(mDeptStation, new IMyTripsService
                .Callback<EmailBoardingPassDTO>() {

            @Override
            public void onSuccess(EmailBoardingPassDTO emailBoardingPassDTO) {
                if (emailBoardingPassDTO != null
                        && emailBoardingPassDTO.response.myTripsDomainObject.ebpEnabledResponse
                        .equalsIgnoreCase("ON")) {
                    mControllerListener.hideGsrNotification();

                    mControllerListener.onContinueButtonClicked();
                } else {
                    mControllerListener.hideGsrNotification();
                    mView.showNoMobileBoardingPassInfoDialog(mPnrEntity.trips.response
                            .myTripsDomainObject.tripDetails.tripName);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The exception message is used as a Tridion key for the notice and sent unchanged
                // to analytics; no failure path forwards the continue action.
                mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(e.getMessage()),
                        "");
                mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                mControllerListener.showGSRNotification(GSR_TYPE.GSR_FAIL,
                        mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_NETWORK_ISSUE),
                        null);
                mGTMUtilities.onServerSiteError("My Trips", TRIDION_MY_TRIPS_NETWORK_ISSUE);
            }

            @Override
            public void onSuccessDBFetch(EmailBoardingPassDTO result) {
                // Ignored
            }
        });
    }

    @Override
    public void getPassengerProfilePhoto(final String skywardsId, final String firstName,
            final String lastName) {
        // Guests get no photo. A passenger matching the logged-in user gets the account's own
        // profile photo; anyone else is looked up among the account's travelmates by first and
        // last name and, if found, gets that travelmate's image. Both paths decode bytes to a
        // Bitmap asynchronously, and every failure only reaches analytics and makes no view call.
        if (!mSessionHandler.isGuestUser()) {
            if (mTripUtils.isPassengerIsCurrentLoggedIn(skywardsId,
                    firstName, lastName)) {

                myTripsService
                        .retrievePassengerProfilePhoto(
                                new IMyTripsService.Callback<byte[]>() {

                                    @Override
                                    public void onSuccessDBFetch(byte[] result) {
                                        // Ignored
                                    }

                                    @Override
                                    public void onSuccess(byte[] bytes) {
                                        ImageUtils.getBitmapFrom(bytes,
                                                new ImageUtils.Callback<Bitmap>() {
                                                    @Override
                                                    public void onSuccess(Bitmap result) {
                                                        // This photo is keyed in the view by skywardsId.
                                                        mView.setPassengerPhoto(result, skywardsId);
                                                    }

                                                    @Override
                                                    public void onFailure() {
                                                        PassengersOverviewController.class
                                                                .getSimpleName();
                                                        // A decode failure on the account photo is reported
                                                        // to analytics, while the travelmate path ignores
                                                        // its decode failures.
                                                        mGTMUtilities.onServerSiteError("My Trips",
                                                                "Cannot Process A Retrieved Image");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        mGTMUtilities.onServerSiteError("My Trips",
                                                "001.detail");
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                                    }
                                });

            } else {
                mMyTripsService
                        .retrieveTravelmates(
                                new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {

                                    @Override
                                    public void onSuccess(
                                            List<MyAccountTravelmate> accountTravelmateses) {

                                        // A null or empty travelmate list, or no travelmate
                                        // matching the names, ends the lookup silently.
                                        if (accountTravelmateses != null &&
                                                accountTravelmateses.size() != 0) {

                                            MyAccountTravelmate travelMate = TripUtils
                                                    .getTravelMate(
                                                            accountTravelmateses,
                                                            firstName, lastName);

                                            if (travelMate != null) {
                                                mMyTripsService
                                                        .retrieveTravelmateImage(
                                                                travelMate,
                                                                new IMyTripsService
                                                                        .Callback<MyAccountTravelmate>() {
                                                                    @Override
                                                                    public void onSuccessDBFetch(
                                                                            MyAccountTravelmate result) {
                                                                        // Ignored
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(
                                                                            MyAccountTravelmate travelmate) {

                                                                        // A null travelmate returned by the image request
                                                                        // also ends the lookup silently.
                                                                        if (travelmate != null) {


                                                                            ImageUtils
                                                                                    .getBitmapFrom(
                                                                                            travelmate
                                                                                                    .getPhoto(),
                                                                                            new ImageUtils.Callback<Bitmap>() {
                                                                                                @Override
                                                                                                public void onSuccess(
                                                                                                        Bitmap
                                                                                                                result) {

                                                                                                    // This photo is keyed by first and last name, the
                                                                                                    // same values used to find the travelmate.
                                                                                                    mView.setPassengerPhoto(
                                                                                                            result,
                                                                                                            firstName,
                                                                                                            lastName);

                                                                                                }

                                                                                                @Override
                                                                                                public void onFailure() {
                                                                                                    // Ignored
                                                                                                }
                                                                                            });
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onNetworkFailure() {
                                                                        mGTMUtilities
                                                                                .onServerSiteError(
                                                                                        "My Trips",
                                                                                        "001.detail");
                                                                    }

                                                                    @Override
                                                                    public void onFailure(
                                                                            Exception e) {
                                                                        mGTMUtilities
                                                                                .onServerSiteError(
                                                                                        "My Trips",
                                                                                        "Failure");
                                                                    }
                                                                });
                                            }

                                        }

                                    }

                                    @Override
                                    public void onNetworkFailure() {
                                        mGTMUtilities.onServerSiteError("My Trips",
                                                "001.detail");
                                    }

                                    @Override
                                    public void onFailure(Exception e) {

                                        mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                                    }
                                });
            }
        }
    }

    /**
     * Renders the loaded trip in this order: flight details, then seats from mSeatsInfo applied to
     * passengers, then passenger info and flight panels, then the notice is hidden. Because it
     * runs after fetchCheckedInPaxInfo, seats written here win over those from the check-in
     * responses wherever the seatMap keys coincide.
     */
    private void loadData(TripDetailsEntity tripsDetailsEntity) {
        mView.setCompleteFlightDetails(
                tripsDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);

        // Entries are read in pairs, so a trailing unpaired entry is skipped. For example, with
        // "176 123#12A,14C#176 456#30B" and mFlightNos {F1, F2}, the pair ("176123", [12A, 14C])
        // gives its matching passenger 12A under F1's flight key and 14C under F2's. The pair
        // ("176456", [30B]) gives its passenger 30B under F1's flight key only.
        String seatInfo[] = mSeatsInfo.split(HASH_TAG);
        for (int row = 0; row < seatInfo.length - 1; row += 2) {
            PassengerLoop:
            for (int col = 0;
                 col < tripsDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length;
                 col++) {
                // A passenger matches when its whitespace-free ticket number occurs anywhere
                // inside the entry's ticket. Passengers without eTicketRecept are skipped, and
                // only the first matching passenger for each entry gets seats.
                String ticketNumber = TripUtils.removeAllWhiteSpaces(seatInfo[row]);
                String seatNumber[] = seatInfo[row + 1].split(STRING_COMMA);
                Passenger p = tripsDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[col];
                if (p.eTicketRecept != null && ticketNumber
                        .contains(
                                TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(p)))) {
                    for (int count = 0; count < seatNumber.length; count++) {
                        // Seats past the end of mFlightNos have no flight to map to and are
                        // dropped.
                        if (mFlightNos != null && count < mFlightNos.length) {
                            p.seatMap.put(
                                    String.valueOf(
                                            TripUtils.getFlight(mFlightNos[count],
                                                    tripsDetailsEntity.trips.response
                                                            .myTripsDomainObject.tripDetails.tripsFlightDetails)),
                                    seatNumber[count]);
                        }
                    }
                    break PassengerLoop;
                }
            }
        }

        // The ticket list and flight numbers are passed through unchanged for the view to lay out
        // the passenger info.
        mView.populatePassengerInfor(
                tripsDetailsEntity.trips.response.myTripsDomainObject.tripDetails, mTicketList,
                mFlightNos);
        populateFlightDetails();

        // Hides the please-wait notice shown by updateTheDetails.
        mControllerListener.hideGsrNotification();
    }


    /**
     * Draws one panel per flight number in mFlightNos order, skipping numbers not found in the
     * trip. The first pass builds an array aligned with mFlightNos, possibly with null gaps, so
     * TripUtils.getConnectionTime can see the neighbours of index i. The container is cleared
     * first so that a reload does not stack the panels twice.
     */
    private void populateFlightDetails() {
        if (mFlightNos != null) {
            FlightDetails[] flightDetails = new FlightDetails[mFlightNos.length];
            for (int i = 0; i < mFlightNos.length; i++) {
                flightDetails[i] = TripUtils.getFlightDetailsByFlightNo(mFlightNos[i],
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails);
            }
            mView.clearFlightContainer();

            for (int i = 0; i < mFlightNos.length; i++) {
                FlightDetails fDetails = TripUtils.getFlightDetailsByFlightNo(mFlightNos[i],
                        mPnrEntity.trips.response.myTripsDomainObject.tripDetails);
                if (fDetails != null) {
                    // Cabin class and fare brand come from the first passenger's maps, keyed by
                    // the flight's legId, and are shown for all passengers; this needs the trip to
                    // have at least one passenger.
                    String flightClass = mTridionTripsUtils.getFlightClass(
                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
                                    .get(String.valueOf(fDetails.legId)));
                    String flightEnglishClass = mTridionTripsUtils.getFlightClassEnglish(
                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap
                                    .get(String.valueOf(fDetails.legId)));
                    String brandCode = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].fareBrandMap
                            .get(String.valueOf(fDetails.legId));
                    // A missing brand, or the literal text "null", becomes an empty brand code.
                    if (brandCode == null || brandCode.equals("null")) {
                        brandCode = "";
                    }
                    int flightResourceId = TripUtils.getFlightImageResourceId(
                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails,
                            fDetails);
                    String connectionTime = TripUtils.getConnectionTime(flightDetails, i);
                    mView.populateFlightPanel(flightResourceId, brandCode, flightClass,
                            flightEnglishClass, connectionTime, fDetails);
                }
            }
        }
    }

    /**
     * Looks up the checked-in passenger data for the PNR and last name and writes each seat found
     * into the matching passenger's seatMap under the flight's legId. Every outcome, including
     * connection, business and general failures, ends in loadCompleteTripDetails, either directly
     * or from the boarding pass callback, so the screen always goes on to render.
     */
    private void fetchCheckedInPaxInfo() {
        mApisFullService.fetchApiDetails(mPnr, mLName,
                new IApisFullService.FetchApiDetailsCallback() {

                    @Override
                    public void onSuccess(RetrieveCheckInPaxInfoDTO apiFullDataResponse) {
                        // A null response, or one carrying an error, skips seat mapping, but the
                        // trip still loads.
                        if (apiFullDataResponse != null && apiFullDataResponse.error == null) {
                            boolean branDCallCompleted = false;
                            // All seats from this response go to the single trip flight matching
                            // rec.flt.fnr; if no trip flight matches, no seats are written.
                            PaxResponse.Rec rec = apiFullDataResponse.response.myTripsDomainObject.paxResponse.rec;
                            PaxResponse.Rec.Flt flight = apiFullDataResponse.response.myTripsDomainObject.paxResponse.rec.flt;
                            // Only this branch requests a boarding pass. When one is sent,
                            // loadCompleteTripDetails runs from that request's callback, not
                            // directly.
                            if (rec.out != null && rec.out.flt != null
                                    && rec.out.flt.length > 0) {
                                FlightDetails selectedFlight = getFlightObject(flight.fnr);

                                // Each response pax is compared with every trip passenger by
                                // ticket. Every matching passenger gets pax.sea, and the first one
                                // found to be checked in triggers the boarding pass request.
                                for (PaxResponse.Rec.Pax pax : apiFullDataResponse.response.myTripsDomainObject.paxResponse.rec.pax) {
                                    for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
                                        if (selectedFlight != null && TripUtils.isPaxTicketFound(pax.etk,
                                                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i])) {
                                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].seatMap
                                                    .put(String.valueOf(selectedFlight.legId),
                                                            pax.sea);
                                            // Fetch the boarding pass once, for the first checked-in passenger
                                            if (mTripUtils.isPassengerCheckedIn(
                                                    TripUtils.getPaxInfoForPassenger(selectedFlight,
                                                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i])) && !branDCallCompleted) {

                                                // The request uses the flight's brd, sdd and fnr,
                                                // the pax's ref, fixed values from
                                                // BoardingPassController, the PNR and the view's
                                                // current locale.
                                                mMyTripsService
                                                        .getBoardingPass(flight.brd, flight.sdd,
                                                                flight.fnr, pax.ref,
                                                                BoardingPassController.mGateComment,
                                                                BoardingPassController.mMode,
                                                                BoardingPassController.mLogging,
                                                                BoardingPassController.mDevice, mPnr,
                                                                BoardingPassController.mAppVersion,
                                                                BoardingPassController.mVersionofOS,
                                                                "RetrieveBoardingPass", mView
                                                                        .getResources()
                                                                        .getConfiguration().locale
                                                                        .toString(),
                                                                "SKYWARD_APP",
                                                                new IMyTripsService
                                                                        .GetBoardingPassCallback() {

                                                                    @Override
                                                                    public void onSuccess(
                                                                            BoardingPassEntity result) {
                                                                        if (result != null
                                                                                && result.boardingPassRes.error == null) {
                                                                            // For each flight in the boarding pass, this local
                                                                            // selectedFlight shadows the outer one. Each trip
                                                                            // passenger with a ticket number then takes the seat
                                                                            // of the first boarding pass pax whose etk contains
                                                                            // that number.
                                                                            for (BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT flightInfo :
                                                                                    result.boardingPassRes.flt) {

                                                                                FlightDetails selectedFlight = getFlightObject(
                                                                                        flightInfo.fnr);

                                                                                if (selectedFlight != null) {

                                                                                    for (int i = 0;
                                                                                         i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
                                                                                        // pnr here holds the passenger's whitespace-free
                                                                                        // ticket number; it stays empty for passengers
                                                                                        // without eTicketRecept, and those passengers are
                                                                                        // skipped.
                                                                                        String pnr = "";
                                                                                        if (mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].eTicketRecept
                                                                                                != null) {
                                                                                            pnr = TripUtils.removeAllWhiteSpaces(
                                                                                                    TripUtils.getTicketNumber(
                                                                                                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i]));
                                                                                        }

                                                                                        for (int j = 0; j<flightInfo.pax.length; j++) {

                                                                                            if (!pnr.isEmpty() && flightInfo.pax[j].etk.contains(pnr))
                                                                                            {
                                                                                                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i].seatMap.put(String.valueOf(selectedFlight.legId), flightInfo.pax[j].sea);
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                }

                                                                            }

                                                                            // The database is saved here only when the boarding
                                                                            // pass came back without an error.
                                                                            myTripsService
                                                                                    .updateCheckedInSeatInfoDB(
                                                                                            mPnr,
                                                                                            mLName,
                                                                                            mPnrEntity);

                                                                        }

                                                                        // Every outcome, including the cached result, a
                                                                        // network failure and an error, continues to
                                                                        // loadCompleteTripDetails, so loading never stalls
                                                                        // on this request.
                                                                        loadCompleteTripDetails();
                                                                    }

                                                                    @Override
                                                                    public void onSuccessDBFetch(
                                                                            BoardingPassEntity result) {
                                                                        loadCompleteTripDetails();
                                                                    }

                                                                    @Override
                                                                    public void onNetworkFailure() {
                                                                        loadCompleteTripDetails();
                                                                    }

                                                                    @Override
                                                                    public void onFailure(
                                                                            Exception e) {
                                                                        loadCompleteTripDetails();
                                                                    }
                                                                });

                                                branDCallCompleted = true;
                                            }

                                        }
                                    }

                                }

                                // Saved whether or not any seat was written, and independently of
                                // the boarding pass request, which may save again with newer
                                // seats.
                                myTripsService
                                        .updateCheckedInSeatInfoDB(mPnr, mLName,
                                                mPnrEntity);
                                // Without a boarding pass request nothing else would continue the
                                // chain, so loading proceeds now.
                                if (!branDCallCompleted) {
                                    loadCompleteTripDetails();
                                }

                            } else {
                                // When rec.out has no flights, seats are mapped without a boarding
                                // pass request. Each pax stops at its first matching passenger,
                                // and the database is updated only when the flight was found.
                                FlightDetails selectedFlight = getFlightObject(
                                        flight.fnr);
                                if (selectedFlight != null) {
                                    for (PaxResponse.Rec.Pax pax : apiFullDataResponse.response.myTripsDomainObject.paxResponse.rec.pax) {
                                        for (Passenger passenger : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers) {
                                            if (TripUtils.isPaxTicketFound(pax.etk, passenger)) {
                                                passenger.seatMap.put(
                                                        String.valueOf(selectedFlight.legId),
                                                        pax.sea);
                                                break;
                                            }
                                        }

                                    }
                                    myTripsService
                                            .updateCheckedInSeatInfoDB(mPnr, mLName, mPnrEntity);
                                }

                                loadCompleteTripDetails();
                            }
                        } else {
                            loadCompleteTripDetails();
                        }
                    }

                    @Override
                    public void onConnectionIssue() {
                        loadCompleteTripDetails();
                    }

                    @Override
                    public void onFailure() {
                        loadCompleteTripDetails();
                    }

                    @Override
                    public void onBusinessError(String errorMessage) {
                        loadCompleteTripDetails();
                    }
                });
    }

    /**
     * Returns the first trip flight whose flight number equals the given value after both pass
     * through TripUtils.getFormattedFlightNo, ignoring case, or null when none matches. It needs
     * mPnrEntity to be loaded.
     */
    private FlightDetails getFlightObject(String recordLocator) {
        FlightDetails selectedFlight = null;

        for (FlightDetails fLight : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails) {
            if (TripUtils.getFormattedFlightNo(fLight.flightNo).equalsIgnoreCase(
                    TripUtils.getFormattedFlightNo(recordLocator))) {
                selectedFlight = fLight;
                break;
            }
        }

        return selectedFlight;
    }

    /**
     * Final step before rendering. If a passenger matches the logged-in user, that first match's
     * dietary preference is fetched and loadData runs from its callback; otherwise loadData runs
     * at once. The analytics data layer and check-in event are sent right away, before any
     * deferred loadData or meal filling.
     */
    private void loadCompleteTripDetails() {
        boolean isDietaryMealShown = false;
        for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
            Passenger passenger = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i];
            if (mTripUtils.isPassengerIsCurrentLoggedIn(
                    TripUtils.getSkywardNummber(passenger), passenger.firstName,
                    passenger.lastname)) {
                mMyAccountService.retrievePersonalPreference(
                        new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
                            @Override
                            public void onSuccess(
                                    MyAccountPersonalPreference myAccountPersonalPreference) {

                                // A non-empty preference fills only the legs that have no meal
                                // yet. For example, with preference P and mealMap {1: M} on legs 1
                                // and 2, the map becomes {1: M, 2: P}.
                                String dietaryPrefernace = myAccountPersonalPreference
                                        .getDietaryPreference();
                                if (dietaryPrefernace == null || dietaryPrefernace
                                        .equalsIgnoreCase("")) {

                                    loadData(mPnrEntity);

                                    mControllerListener.hideGsrNotification();
                                } else {
                                    for (int i = 0; i <
                                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length; i++) {
                                        FlightDetails flightDetails = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i];
                                        String exitDietaryMeal = passenger.mealMap
                                                .get(String.valueOf(flightDetails.legId));

                                        if (exitDietaryMeal == null || exitDietaryMeal
                                                .equalsIgnoreCase("")) {
                                            passenger.mealMap
                                                    .put(String.valueOf(flightDetails.legId),
                                                            dietaryPrefernace);
                                        }
                                    }

                                    loadData(mPnrEntity);

                                    mControllerListener.hideGsrNotification();
                                }

                            }

                            @Override
                            public void onNetworkFailure() {
                                // Failures still render the trip, only without the preference
                                // applied.
                                loadData(mPnrEntity);

                                mControllerListener.hideGsrNotification();

                                mGTMUtilities.onServerSiteError("My Trips",
                                        "001.detail");
                            }

                            @Override
                            public void onFailure(Exception e) {
                                loadData(mPnrEntity);

                                mControllerListener.hideGsrNotification();
                                mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                            }
                        });
                // Marks that the callback will run loadData; the break keeps this to one
                // preference request.
                isDietaryMealShown = true;

                break;
            }

        }
        if (!isDietaryMealShown) {
            loadData(mPnrEntity);
            mControllerListener.hideGsrNotification();
        }

        mGTMUtilities.setBaseDataLayer_CheckInConfirmationController(
                mPnrEntity,
                mCheckInRoutes,
                mIsFreshCheckIn);

        // Reports the check-in with the PNR stored in the trip entity rather than mPnr.
        mGTMUtilities
                .onPNRCheckIn(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.pnr);
    }

    /**
     * Controller's listener
     */
    public interface Listener {

        /**
         * The entity may be null when no trip has loaded.
         */
        void onGoToTripDetailScreen(TripDetailsEntity mBundleTripDetailEntity, String tripName);

        void onGoToPassengerDetailsScreen(Passenger passenger);

        /**
         * Callers here pass label2 as an empty string or, for one network failure, null.
         */
        void showGSRNotification(GSR_TYPE type, String label, String label2);

        void hideGsrNotification();

        /**
         * Called only after the emailed boarding pass check reports ON.
         */
        void onContinueButtonClicked();

        void onExitButtonTouched();

    }

}
