/*
 * Drives the passengers overview screen: it fills a PassengersOverviewView from a booking entity
 * and reports the user's choices to a host Listener. The constructor injects services, registers
 * itself as the view's listener and renders once. When check-in is open, it also loads stored
 * check-in passenger info, and the callback stores that record, switches the view into check-in
 * mode, derives the check-in flight numbers and renders again. For the logged-in passenger, empty
 * meal entries are filled from their dietary preference before passenger panels are drawn. Ticked
 * tickets gather in a list that enables Continue and is handed on with the flight numbers.
 */
package com.quamevik.emirates.presentation.mytrips.passengersOverview;

import static com.google.common.base.Preconditions.checkNotNull;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalPreference;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengersOverviewController implements PassengersOverviewView.Listener {
    /**
     * Host callbacks for navigation and notifications; the controller never navigates by itself.
     */
    public interface Listener {
        void onGoToPassengerDetailsScreen (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passengerDTO);
        void onMapIconCliked(String segmentStatus);
        void showGSRNotification(GSRNotification.GSR_TYPE gsr_type, String info, String action);
        void hideGsrNotification();
        void showContactDetailScreen();
        void onGoToPreDepartureQuestions(String[] pnrSelectedForCheckIn, String[] flightNumbersArr);
    }

    public static final String COMMA = ",";
    /**
     * Passed to storeContactDetailsCB in setContactDetail; all four callbacks are empty, so the
     * result of storing contact details changes nothing on screen.
     */
    public class GetTripCallbackHandler implements  IMyTripsService.TripsDetailsCallback{
        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity ) {
        }

        @Override
        public void onSuccess(TripDetailsEntity tripDetailsEntity) {
        }

        @Override
        public void onFailure(Exception ex) {
        }

        @Override
        public void onNetworkFailure() {
        }
    }

    /**
     * The injected fields stay null until the constructor calls inject, so no code may use them
     * before that call.
     */
    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected TripUtils mTripUtils;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    protected IMyAccountService mMyAccountService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    @Inject
    protected IMyTripsService mMyTripsService;

    @Inject
    protected IApisFullService mApisFullService;

    @Inject
    ITridionManager mTridionManager;

    /**
     * The booking being shown. The controller reads it and also changes it in place: meal entries
     * and contact details are written back into it.
     */
    private TripDetailsEntity mPnrEntity;
    private String mPnrNumber, mLastName;
    /**
     * mHideGsrOnFirstLoad keeps the please-wait notification visible through the first render,
     * until the first profile photo request clears it.
     */
    private boolean mIsCheckInOpen, mHideGsrOnFirstLoad;
    /**
     * Whitespace-free e-ticket numbers of the ticked passengers. A new empty list is created only
     * when a render runs in check-in mode.
     */
    private List<String> mSelectedETicketNumbers;
    private final PassengersOverviewView mView;
    private final Listener mControllerListener;
    /**
     * Check-in flight numbers: first the record's own flight, then its onward flights in order.
     * Null until check-in info loads without error.
     */
    private String[] mCheckInFlightNumbers;
    /**
     * Check-in passenger record from the stored API details. It is null before the fetch succeeds
     * and is reset to null when the result carries an error.
     */
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec mCheckInPaxInfoDTO;

    /**
     * The order matters: injection comes before updateData because rendering uses the injected
     * services. The view listener is set before rendering so panel callbacks reach this
     * controller.
     */
    public PassengersOverviewController(PassengersOverviewView view,        String pnrNumber, String lastName,        boolean isCheckInOpen, TripDetailsEntity pnrEntity, Listener controllerListener) {
        mView = checkNotNull(view);
        EmiratesModule.getInstance().inject(this);
        mControllerListener = checkNotNull(controllerListener);
        mPnrNumber = pnrNumber;
        mLastName = lastName;
        mIsCheckInOpen = isCheckInOpen;
        mPnrEntity = pnrEntity;
        mView.setViewListener(this);
        mHideGsrOnFirstLoad = true;
        updateData();
    }

    /**
     * Can be called again to refresh. With check-in open there are two renders: one right away and
     * one from mFetchApiDetailsCallback.
     */
    public void updateData(){
        if (mView.getVisibility() != View.VISIBLE) {
            mView.setVisibility(View.VISIBLE);
        }
        populatePnrInformation();
        if (mIsCheckInOpen) {
            // The result arrives in mFetchApiDetailsCallback, which renders again with check-in
            // data.
            mApisFullService.fetchApiDetailsFromDB(mPnrNumber, mLastName, mFetchApiDetailsCallback);
        }
    }

    private void populatePnrInformation(){
        // Shown at the start of every render. On the first load it is cleared in
        // GetPassengerProfilePhoto, not at the end of this method.
        mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),"");
        if(mPnrEntity!=null){
            // In check-in mode, flight panels come first, then the selection is reset so no ticket
            // stays ticked after a rebuild.
            if (mView.isCheckInMode()) {
                mView.setCompleteFlightDetails(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
                populateFlightDetails();
                mSelectedETicketNumbers = new ArrayList<>();
            }

            boolean passengerFound = false;

            // Finds the first passenger who matches the logged-in account. The break stops the
            // loop, so at most one preference request is made per render.
            for (int i=0; i<mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length; i++) {
                RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passengerDTO = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[i];
                if (mTripUtils.isPassengerIsCurrentLoggedIn(TripUtils.getSkywardNummber(passengerDTO),passengerDTO.firstName, passengerDTO.lastname)) {
                    passengerFound = true;

                    // Asynchronous: each of the three outcomes calls populatePassengersData, so
                    // panels are drawn once the preference request ends, whether it succeeds or
                    // not.
                    mMyAccountService.retrievePersonalPreference(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
                        @Override
                        public void onSuccess(MyAccountPersonalPreference myAccountPersonalPreference) {
                            String pp = myAccountPersonalPreference.getDietaryPreference();
                            // Fills only meal entries that are missing or empty, keyed by the leg
                            // id as a string. Example: preference "X", legs 1 and 2, meal map
                            // {"1":"Y"} gives {"1":"Y","2":"X"}. The change is made on the
                            // passenger inside mPnrEntity, so it carries over to later renders.
                            if(pp!=null && !pp.equalsIgnoreCase("")){
                                for(int i=0;i<mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length;i++){
                                    RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails =
                                            mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[i];
                                    String mealFromList = passengerDTO.mealMap.get(String.valueOf(flightDetails.legId));
                                    if(mealFromList==null || mealFromList.equalsIgnoreCase("")) {
                                        passengerDTO.mealMap.put(String.valueOf(flightDetails.legId), pp);
                                    }
                                }
                                populatePassengersData(mPnrEntity);
                            }else{
                                populatePassengersData(mPnrEntity);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            populatePassengersData(mPnrEntity);
                            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
                        }

                        @Override
                        public void onNetworkFailure() {
                            populatePassengersData(mPnrEntity);
                            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                        }
                    });
                    break;
                }
            }
            // No passenger matched, or nobody is logged in, so the panels are drawn at once
            // without a preference request.
            if (!passengerFound) {
                populatePassengersData(mPnrEntity);
            }
        }
        // Only on a refresh after the first load, because the flag is cleared only by
        // GetPassengerProfilePhoto.
        if(!mHideGsrOnFirstLoad){
            mControllerListener.hideGsrNotification();
        }
    }

    /**
     * Rebuilds every passenger panel from scratch, so repeated calls do not stack duplicate
     * panels.
     */
    private void populatePassengersData(TripDetailsEntity pnrEntity) {
        mView.clearPassengerPanelLayout();
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengerDTOs = pnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers;
        mView.setCompleteFlightDetails(pnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);

        TripUtils tripUtils = new TripUtils();

        // true only if every passenger is checked in on the first flight
        boolean allPassengersCheckedIn = true;

        // Only the first flight counts here, so tripsFlightDetails must have at least one entry or
        // index 0 throws. One passenger who is not checked in sets the flag to false.
        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passengerDTO : passengerDTOs) {
            if (!tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails[0], passengerDTO))) {
                allPassengersCheckedIn = false;
                break;
            }
        }

        // The flight numbers given to each panel are the check-in list when known; otherwise they
        // are every flight in booking order. Example: flights "A1","B2" give {"A1","B2"}.
        String[] checkInFlightNums;
        if (mCheckInFlightNumbers != null) {
            checkInFlightNums = mCheckInFlightNumbers;
        } else {
            checkInFlightNums = new String[pnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails.length];
            int i = 0;
            for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetailsDTO : pnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails) {
                checkInFlightNums[i++] = flightDetailsDTO.flightNo;
            }
        }
        
        int passengerPosition = 0;
        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger : passengerDTOs) {
            boolean isCheckedIn = false;
            // With no check-in record, a passenger counts as checked in if checked in on any
            // booked flight. With a record, the record's flight is tested first, then its onward
            // flights in order, stopping at the first match.
            if (mCheckInPaxInfoDTO == null) {
                for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetailsDTO : mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails) {
                    isCheckedIn = tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flightDetailsDTO, passenger));
                    if (isCheckedIn) {
                        break;
                    }
                }
            } else {
                isCheckedIn = tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(TripUtils.getFlightDetailsByFlightNo(mCheckInPaxInfoDTO.flt.fnr, mPnrEntity.trips.response.myTripsDomainObject.tripDetails), passenger));
                if (!isCheckedIn && mCheckInPaxInfoDTO.out != null && mCheckInPaxInfoDTO.out.flt != null) {
                    for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flight : mCheckInPaxInfoDTO.out.flt) {
                        isCheckedIn = tripUtils.isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(TripUtils.getFlightDetailsByFlightNo(flight.fnr, mPnrEntity.trips.response.myTripsDomainObject.tripDetails), passenger));
                        if (isCheckedIn)
                            break;
                    }
                }
            }
            // The view creates the panel for this passenger and may return null, which is checked
            // before use below.
            PassengerPanel passengerPanel = mView.getPassengerPanel(isCheckedIn, passenger, TripUtils.getInfantName(passenger, passengerDTOs), allPassengersCheckedIn, pnrEntity.trips.response.myTripsDomainObject.tripDetails, checkInFlightNums);

            // passengerPosition only rises from 0 to 1, so every panel after the first hides its
            // top separator.
            if (passengerPosition > 0) {
                if (passengerPanel != null)
                    passengerPanel.hideSeparatorTop();
            } else {
                passengerPosition++;
            }
        }

        // Continue starts disabled after a rebuild; only onCheckInCheckChanged enables it again.
        mView.enableBtnContinue(false);
    }

    @Override
    public void onPassengerPanelClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passengerDTO) {
        mControllerListener.onGoToPassengerDetailsScreen(passengerDTO);
    }

    @Override
    public void getPassengerProfilePhoto(final String skyward, final String firstName, final String lastName) {
       // Posting with zero delay runs the lookup after the current message on this thread's
       // Looper, so the view's call returns first. new Handler() needs the calling thread to have
       // a Looper.
       new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        GetPassengerProfilePhoto(skyward, firstName, lastName);
                    }
                },
                0L);
    }

    @Override
    public void onMapIconClicked(String segmentStatus) {
        mControllerListener.onMapIconCliked(segmentStatus);
    }

    @Override
    public void onGetFlightDetailsError(String errorMsg) {
        ViewUtils.showError (mView.getContext() , errorMsg);
    }

    @Override
    public void onCheckInCheckChanged(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, boolean isChecked) {
        // Ticket numbers are compared with whitespace removed, so "12 34" and "1234" count as the
        // same ticket, and a duplicate tick adds nothing.
        String tickNumHolder = TripUtils.getTicketNumber(passenger);

        if (isChecked) {
            if (!mSelectedETicketNumbers.contains(TripUtils.removeAllWhiteSpaces(tickNumHolder))) {
                mSelectedETicketNumbers.add(TripUtils.removeAllWhiteSpaces(tickNumHolder));
            }
        } else {
            // The break right after remove ends the loop, so the list is not iterated again after
            // a change, which would throw ConcurrentModificationException.
            for (String s : mSelectedETicketNumbers) {
                if (s.equalsIgnoreCase(TripUtils.removeAllWhiteSpaces(tickNumHolder))) {
                    mSelectedETicketNumbers.remove(s);
                    break;
                }
            }
        }

        // Continue is enabled exactly when at least one ticket is ticked.
        if (mSelectedETicketNumbers.size() > 0) {
            mView.enableBtnContinue(true);
        } else {
            mView.enableBtnContinue(false);
        }
    }

    @Override
    public void onBtnContinueClicked(String confirmedStatus) {
        // Checked in this order: segment status first, then whether contact details exist, and
        // only then navigation with the selected tickets.
        if(!TripUtils.isSegmentStatusHkOrRr(confirmedStatus)){
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("trips.checkin.staff.block"), "");
        } else if(!TripUtils.isContactAvailable(mPnrEntity.trips.response.myTripsDomainObject.tripDetails)){
            mControllerListener.showContactDetailScreen();
        }
        else{
            // toArray fills the presized array, so the result keeps the order in which tickets
            // were ticked.
            String[] selectedETickets =  new String[mSelectedETicketNumbers.size()];
            selectedETickets = mSelectedETicketNumbers.toArray(selectedETickets);
            mControllerListener.onGoToPreDepartureQuestions(selectedETickets, mCheckInFlightNumbers);
        }
    }

    /**
     * Guests get no photo. For the logged-in passenger, their own profile photo is fetched and
     * shown under the skyward number. For anyone else, a travelmate is looked up by name and their
     * image is shown by first and last name.
     */
    public void GetPassengerProfilePhoto(final String skyward, final String firstName, final String lastName) {
        // The first call on a page clears the please-wait notification left by
        // populatePnrInformation and clears the flag, so later renders hide it themselves.
        if(mHideGsrOnFirstLoad){
            mControllerListener.hideGsrNotification();
            mHideGsrOnFirstLoad = false;
        }

        if (!mSessionHandler.isGuestUser()) {
            if (mTripUtils.isPassengerIsCurrentLoggedIn(skyward, firstName, lastName)) {
                mMyTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                     @Override
                     public void onSuccess(byte[] img) {
                         // Byte decoding reports through a callback; the photo is set only if
                         // decoding succeeds.
                         ImageUtils.getBitmapFrom(img, new ImageUtils.Callback<Bitmap>() {
                             @Override
                             public void onSuccess(Bitmap bitmap) {
                                 mView.setPassengerPhoto(bitmap, skyward);
                             }

                            @Override
                            public void onFailure() {
                                PassengersOverviewController.class.getSimpleName();
                                mGTMUtilities.onServerSiteError("My Trips", "Cannot Process A Retrieved Image");
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        mGTMUtilities.onServerSiteError("My Trips", "Failure");
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }

                    // Stored copies are ignored; only the network result sets the photo.
                    @Override
                    public void onSuccessDBFetch(byte[] img) {
                    }
                });
            } else {
                mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {
                    @Override
                    public void onSuccess(List<MyAccountTravelmate> travelmates) {
                        // A null or empty travelmate list ends the lookup quietly, with nothing
                        // reported.
                        if (travelmates != null) {
                            if (travelmates.size() == 0)
                                return;

                            // Returns null when no travelmate matches the passenger's name, and
                            // then no image is requested.
                            MyAccountTravelmate travelmateForPassenger = TripUtils.getTravelMate(travelmates, firstName, lastName);
                            if (travelmateForPassenger != null) {
                                mMyTripsService.retrieveTravelmateImage(travelmateForPassenger, new IMyTripsService.Callback<MyAccountTravelmate>() {
                                    @Override
                                    public void onSuccess(MyAccountTravelmate travelmate) {
                                        if (travelmate != null)
                                            ImageUtils.getBitmapFrom(travelmate.getPhoto(), new ImageUtils.Callback<Bitmap>() {
                                                @Override
                                                public void onSuccess(Bitmap bitmap) {
                                                    // Travelmate photos are matched to panels by name,
                                                    // not by skyward number.
                                                    mView.setPassengerPhoto(bitmap, firstName, lastName);
                                                }

                                                @Override
                                                public void onFailure() {
                                                    //Nothing to do
                                                }
                                            });
                                    }

                                    @Override
                                    public void onSuccessDBFetch(MyAccountTravelmate travelMate) {
                                        //No dB call required for travelmate image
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
     * Runs only once check-in flight numbers are known. It clears the flight panels, then adds one
     * panel per check-in flight in that order and skips any flight number not found in the
     * booking.
     */
    private void populateFlightDetails () {
        if (mCheckInFlightNumbers != null) {
            mView.clearFlightsPanelLayout();
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] checkInFlightDetailsList = new RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[mCheckInFlightNumbers.length];

            for (int i=0; i<checkInFlightDetailsList.length; i++) {
                checkInFlightDetailsList[i] = TripUtils.getFlightDetailsByFlightNo(mCheckInFlightNumbers[i], mPnrEntity.trips.response.myTripsDomainObject.tripDetails);
            }

            for (int i=0; i<checkInFlightDetailsList.length; i++) {
                RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails = TripUtils.getFlightDetailsByFlightNo(mCheckInFlightNumbers[i], mPnrEntity.trips.response.myTripsDomainObject.tripDetails);
                if (flightDetails != null) {
                    // Class and fare brand come from the first passenger's maps, keyed by the leg
                    // id as a string, so passengers must not be empty.
                    String flightClass = mTridionManager.getValueForTridionKey(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap.get(String.valueOf(flightDetails.legId)));
                    String fareBrand = mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].fareBrandMap.get(String.valueOf(flightDetails.legId));
                    // A missing value and the literal text "null" both show as an empty fare
                    // brand.
                    if (fareBrand == null || fareBrand.equals("null"))
                        fareBrand = "";
                    int reminderImageResourceId = TripUtils.getFlightImageResourceId(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails, flightDetails);
                    // The connection time uses position i in the check-in flight list, so it
                    // depends on that list keeping its order.
                    String hoursLayoverText = TripUtils.getConnectionTime(checkInFlightDetailsList, i);
                    mView.populateFlightPanel(reminderImageResourceId, fareBrand, flightClass, hoursLayoverText, flightDetails);
                    //showBtnContinue initially for first flight
                    if (i == 0) {
                        // Continue's visibility follows the confirmed status of the first check-in
                        // flight only.
                        mView.showBtnContinue(flightDetails.confirmed);
                    }
                }
            }
        }
    }

    /**
     * The in-memory booking is updated first, so isContactAvailable sees the new values on the
     * next Continue. The alert flag is stored as "valid" when set and as an empty string when not,
     * then saved through the service.
     */
    public void setContactDetail(String telephone, String email, boolean telephoneAlert){
        String isTelephoneAlertEnabled = "";
        if(telephoneAlert){
            isTelephoneAlertEnabled = "valid";
        }
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone = telephone;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email = email;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert = isTelephoneAlertEnabled;
        mMyTripsService.storeContactDetailsCB(mSessionHandler, mPnrNumber, mLastName, telephone, email, isTelephoneAlertEnabled, new GetTripCallbackHandler());
    }

    public void enableClicksOnView(){
        mView.enableClicksOnView();
    }

    /**
     * Example: record flight "A1" with onward flights "B2" and "C3" gives {"A1","B2","C3"}. With
     * no onward flights, the array holds only "A1".
     */
    private void initCheckInFlightNumbersArray() {
        if (mCheckInPaxInfoDTO.out == null || mCheckInPaxInfoDTO.out.flt == null) {
            mCheckInFlightNumbers = new String[1];
            mCheckInFlightNumbers[0] = mCheckInPaxInfoDTO.flt.fnr;
        } else {
            mCheckInFlightNumbers = new String[mCheckInPaxInfoDTO.out.flt.length + 1];
            mCheckInFlightNumbers[0] = mCheckInPaxInfoDTO.flt.fnr;
            for (int i=0; i<mCheckInPaxInfoDTO.out.flt.length; i++) {
                mCheckInFlightNumbers[i+1] = mCheckInPaxInfoDTO.out.flt[i].fnr;
            }
        }

    }

    /**
     * On success without an error, check-in mode and the flight numbers are set before
     * populatePnrInformation, so that render takes the check-in branch and can build flight
     * panels. On an error the record is cleared and the page renders again in its current mode.
     * Connection, failure and business-error outcomes do nothing, so the first render stays.
     */
    private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {
        @Override
        public void onSuccess(RetrieveCheckInPaxInfoDTO paxInfo) {
            if (paxInfo.error == null) {
                mView.setIsCheckInMode(true);
                mCheckInPaxInfoDTO = paxInfo.response.myTripsDomainObject.paxResponse.rec;
                initCheckInFlightNumbersArray();
            } else {
                mCheckInPaxInfoDTO = null;
            }
            populatePnrInformation();
        }

        @Override
        public void onConnectionIssue() {
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onBusinessError(String message) {

        }
    };
}
