/*
 * Drives a passenger-details screen for one passenger within a booking record: it fills the view
 * and turns user actions into calls on the hosting Listener or on trip services. The constructor
 * injects services, shows a please-wait notification, and then either renders at once from a
 * supplied record or loads one from local storage. GetTripCallbackHandler receives the result of
 * that load and of every later store call, and replaces mPnrEntity with the returned record.
 * Rendering runs through updatePassengerDetails and then updateScreen; for the logged-in passenger
 * it first fetches a dietary preference to prefill empty meal slots. Delivery-option checks share
 * two counters, so the notification is hidden only once all started requests have finished.
 */
package com.quamevik.emirates.presentation.mytrips.passengerdetails;

import android.graphics.Bitmap;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.EmailBoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.MobileBoardingPassDTO;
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
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.mealselector.MealItem;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsController;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives callbacks from PassengerDetailsView, which is handed this instance in the constructor,
 * and forwards navigation to mControllerListener.
 */
public class PassengerDetailsController implements PassengerDetailsView.Listener{

    /**
     * Keys looked up through mTridionManager.getValueForTridionKey for notification text; the
     * system-unavailable and no-connection keys are also sent as the error label to mGTMUtilities.
     */
    private static final String TRIDION_KEY_PASSENGER_DETAILS_MEAL_UPDATED = "mytrips.tripMeal.updatesuccess";
    private static final String TRIDION_KEY_PASSENGER_DETAILS_NO_CONNECTION_MSG = "pullToRefresh_noConnection_Extended";
    private static final String TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE = "mytrips.tripsoverview.systemunavailable";
    private static final String TRIDION_KEY_ERR_TECHNICAL = "ERR_MYTRIPS_ADD_PASSENGER_DETAILS";
    /**
     * Key for the failure text shown when check-in is requested without an e-ticket number.
     */
    public static final String PI_19 = "PI19";
    /**
     * Stored as the contact's mobileAlert value when the alert checkbox is ticked; an unticked box
     * stores an empty string instead.
     */
    private static final String VALID = "valid";
    private final PassengerDetailsView mView;
    private final Listener mControllerListener;

    /**
     * mFName and mLName pick the passenger out of the record, mPnr and mSurname identify the
     * booking in service calls, and mFlightNumber is set by onMealInfoClicked and read by
     * onUpdatedMealSuccessfully.
     */
    private String mFName, mLName, mSurname, mPnr, mETicketNumber, mFlightNumber;
    /**
     * Null until loaded when the constructor gets no record, and replaced by each
     * GetTripCallbackHandler success. Only onSeatInfoClicked checks it for null; the other
     * handlers assume it is loaded.
     */
    private TripDetailsEntity mPnrEntity;

    /**
     * Not private, so the injection adapter in the same package can assign these fields; they stay
     * null until the inject call in the constructor.
     */
    @Inject protected IRememberMeService mRememberMeService;
    @Inject protected IMyTripsService myTripsService;
    @Inject protected TridionTripsUtils mTridionTripsUtils;
    @Inject protected IApisFullService mApisFullService;
    @Inject protected TripUtils mTripUtils;
    @Inject protected ITridionManager mTridionManager;
    @Inject protected ISessionHandler mSessionHandler;
    @Inject protected IMyAccountService mMyAccountService;
    @Inject protected IGTMUtilities mGTMUtilities;
    /**
     * Resolved from the same key as myTripsService; in this class it is used only for the
     * travelmate lookups in getProfileImage.
     */
    @Inject protected IMyTripsService mMyTripsService;

    /**
     * mTotalFlightCount grows by one per getDeliveryOptionsStatus call and
     * mDeliveryRequestCompletedCount by one per finished outcome. The notification is hidden when
     * the two match, and neither counter is ever reset.
     */
    private int mTotalFlightCount = 0, mDeliveryRequestCompletedCount = 0;
    public static final String VALUE_Y = "Y";
    public static final String SPACE = " ";
    public static final String EMPTY_STRING = "";

    /**
     * Passenger id on the flight last opened in onMealInfoClicked, sent with the meal store in
     * onUpdatedMealSuccessfully.
     */
    private int mPaxId;

    /**
     * The view and listener must be non-null, or Preconditions throws before any work starts; the
     * other arguments are stored as given.
     */
    public PassengerDetailsController(PassengerDetailsView passengerDetailsView, String fName, String lName,
                                      String pnr, String surname, String eTicketNumber, TripDetailsEntity pnrEntity,
                                      Listener controllerListener) {
        mView = Preconditions.checkNotNull(passengerDetailsView);
        mFName = fName;
        mLName = lName;
        mSurname = surname;
        mPnr = pnr;
        mETicketNumber = eTicketNumber;
        mPnrEntity = pnrEntity;
        mControllerListener = Preconditions.checkNotNull(controllerListener);
        // Must come before the next two steps, because both mTridionManager and myTripsService are
        // injected fields.
        EmiratesModule.getInstance().inject(this);
        mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        // The view gets its listener before any loading, so view callbacks raised during rendering
        // reach this controller.
        mView.setViewListener(this);
        // With a record supplied the screen renders at once; otherwise the booking is loaded by
        // mPnr and mSurname, and GetTripCallbackHandler.onSuccessDBFetch renders it.
        if (pnrEntity != null) {
            updatePassengerDetails();
        } else {
            myTripsService.getTibcoTripFromDB(mPnr, mSurname, new GetTripCallbackHandler());
        }
    }

    /**
     * Writes the new contact fields into the in-memory record before the store call, so the record
     * reflects the edit right away. The handler later swaps in the record the store returns. For
     * example, isChecked true stores mobileAlert as "valid", and false stores an empty string.
     */
    public void setContactDetail(String contact, String email, boolean isChecked) {
        String isMobileAlertUpToDate = EMPTY_STRING;
        if (isChecked) isMobileAlertUpToDate = VALID;

        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails
                .mobilePhone = contact;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails
                .email = email;
        mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails
                .mobileAlert = isMobileAlertUpToDate;
        myTripsService.storeContactDetailsCB(mSessionHandler, mPnr, mSurname, contact, email, isMobileAlertUpToDate,
                new GetTripCallbackHandler());
    }


    /**
     * Sends the seat request parameters unchanged; the resulting record reaches mPnrEntity through
     * GetTripCallbackHandler.onSuccess without re-rendering the screen.
     */
    public void updateSeat(HashMap<String, String> seatRequestParams) {
        myTripsService.mybSeatStoreInCB(mSessionHandler, mPnr, mSurname, seatRequestParams,
                new GetTripCallbackHandler());
    }

    /**
     * Implemented by the host that owns navigation and notifications; this controller never shows
     * screens itself.
     */
    public interface Listener {
        void onExitButtonTouched();

        void showContactDetailScreen();

        /**
         * Filled positionally by onMealInfoClicked, which passes the record's orc as loyaltyTier,
         * rlc as sResource, and empty strings for selectedMealName and mResource.
         */
        void showMealSelectorDialog(int mealSelectorId, boolean isPreferredMeal, String deptDestination,
                                    String arrivalDestination, String selectedMealCode, String paxType,
                                    String loyaltyTier, String passengerFirstAccompanyName,
                                    String passengerLastAccompanyName, String passengerFirstName,
                                    String passengerLastName, String hct, String acc, String flightNo,
                                    String tripStartDate, String selectedMealName, String mealStatus,
                                    String cabinClass, String isRcv, String mResource, String sResource);

        void seatSelected(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger,
                          RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails);

        void goToApiMyb(int paxIndex);

        void goToPreDepartureQuestions(String eTicketNumber);

        void onFinishProcessInvoked();

        void showFFPScreen(boolean isFfpEnabled);

        void showGSRNotification(GSRNotification.GSR_TYPE type, String message, String optionalParagraph);

        void hideGsrNotification();

        void showViewBoardingPass(String title, String firstName, String lastName, String paxTypeCode,
                                  String seatNum, String origin, String destination);

        void showDeliveryOptionsScreen(String title, String firstName, String lastName, String paxTypeCode,
                                       String seatNum, String origin, String destination, String extras);
    }

    /**
     * The only handler that tolerates a null record: with no record it goes straight to seat
     * selection, while a loaded record without contact details routes to the contact screen first.
     */
    @Override
    public void onSeatInfoClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger,
                                  RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails) {
        if (mPnrEntity != null && !TripUtils.isContactAvailable(mPnrEntity.trips.response.myTripsDomainObject
                .tripDetails)) {
            mControllerListener.showContactDetailScreen();
        } else {
            mControllerListener.seatSelected(selectedPassenger, flightDetails);
        }
    }

    @Override
    public void onExitButtonTouched() {
        mControllerListener.onExitButtonTouched();
    }

    /**
     * Opens the meal selector only when contact details exist; otherwise the contact screen is
     * shown instead. Needs a loaded record, since mPnrEntity is read without a check.
     */
    @Override
    public void onMealInfoClicked(View mealInfoView,
                                  RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger,
                                  RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails) {
        if (TripUtils.isContactAvailable(mPnrEntity.trips.response.myTripsDomainObject.tripDetails)) {
            // The tapped view must carry a MealItem under R.id.meal_code, because getMealCode is
            // called on it below.
            MealItem item = (MealItem) mealInfoView.getTag(R.id.meal_code);
            Boolean preferredMealTag = (Boolean) mealInfoView.getTag(R.id.is_preferred_meal);
            // A missing preferred-meal tag counts as not preferred.
            boolean isPrefferredMeal = preferredMealTag == null ? false : preferredMealTag;
            String paxType = TripUtils.getPaxType(selectedPassenger);
            // Saved for onUpdatedMealSuccessfully, which stores the chosen meal against this pax
            // id and the full flight number.
            mPaxId = TripUtils.getPaxInfoForPassenger(flightDetails, selectedPassenger).paxId;
            mFlightNumber = flightDetails.flightNo;
            String flightNo = TripUtils.getFlightNumberOnly(flightDetails.flightNo);
            String formattedTripStartDate = DateUtils.formatDateForAddMeal(flightDetails.tripStartDate);
            // Title is appended to the first name with no separator; for example, firstName "ANNA"
            // and title "MRS" give "ANNAMRS".
            String passengerFirstAccompanyName = selectedPassenger.accompanyFirstName + selectedPassenger.accompanyTitle;
            String passengerLastAccompanyName = selectedPassenger.accompanyLastName;
            String passengerFirstName = selectedPassenger.firstName + selectedPassenger.title;
            String passengerLastName = selectedPassenger.lastname;
            String hct = String.valueOf(selectedPassenger.hct);

            // Per-leg maps are keyed by the leg id as a string; legId 2 looks up "2", and an
            // absent key yields null.
            String selectedMealStatus = selectedPassenger.mealStatusMap.get(String.valueOf(flightDetails.legId));
            String cabinClass = selectedPassenger.cabinClassMap.get(String.valueOf(flightDetails.legId));
            String isRcv = String.valueOf(mPnrEntity.trips.response.myTripsDomainObject
                    .tripDetails.isRcv);

            mControllerListener.showMealSelectorDialog(mealInfoView.getId(), isPrefferredMeal,
                    flightDetails.deptDestination, flightDetails.arrivalDestination, item.getMealCode(),
                    paxType, mPnrEntity.trips.response.myTripsDomainObject.tripDetails
                            .orc, passengerFirstAccompanyName, passengerLastAccompanyName, passengerFirstName,
                    passengerLastName, hct, flightDetails.acc, flightNo, formattedTripStartDate,
                    EMPTY_STRING, selectedMealStatus, cabinClass, isRcv, EMPTY_STRING,
                    mPnrEntity.trips.response.myTripsDomainObject.tripDetails.rlc);
        } else {
            mControllerListener.showContactDetailScreen();
        }

    }

    /**
     * Matches by equals and returns the first matching index; when no passenger matches it returns
     * 0, the same as for the first passenger.
     */
    private int getIndexOfSelectedPassenger(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails
                                                    .Passenger selectedPassenger) {
        int indexOfPassenger = 0;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers =
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.passengers;

        for (int i = 0; i < passengers.length; i++) {
            if (selectedPassenger.equals(passengers[i])) {
                indexOfPassenger = i;
                break;
            }
        }
        return indexOfPassenger;
    }

    /**
     * Resolves the passenger's array position before navigation, because the API screen is
     * addressed by index rather than by passenger.
     */
    @Override
    public void onApiClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger
                                     selectedPassenger) {
        int indexOfPassenger = getIndexOfSelectedPassenger(selectedPassenger);
        mGTMUtilities.onContactDetailClickedMYB();
        mControllerListener.goToApiMyb(indexOfPassenger);
    }

    /**
     * Check-in passes three gates in order: an HK or RR segment status, available contact details,
     * then a non-empty e-ticket number. A failed first gate shows the staff-block message and a
     * failed second opens the contact screen.
     */
    @Override
    public void onCheckInClicked(int preDepartArrayPosition, String segmentStatusCode) {

        if (TripUtils.isSegmentStatusHkOrRr(segmentStatusCode)) {
            if (TripUtils.isContactAvailable(mPnrEntity.trips.response.myTripsDomainObject.tripDetails)) {
                // A null or empty e-ticket number, compared ignoring case against "", shows the
                // PI19 failure text instead of the questions.
                if (mETicketNumber != null && !mETicketNumber.equalsIgnoreCase(EMPTY_STRING)) {
                    mControllerListener.goToPreDepartureQuestions(mETicketNumber);
                } else {
                    mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                            .getValueForTridionKey(PI_19), "");
                }
            } else {
                mControllerListener.showContactDetailScreen();
            }
        } else {
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey("trips.checkin.staff.block"), "");
        }
    }

    /**
     * Forwards the stored mLName, mPnr and mSurname ahead of the clicked passenger's values, then
     * records the click with mGTMUtilities.
     */
    @Override
    public void onViewBoardingPassClicked(String paxType, String eTicket, String firstName, String lastName) {
        mControllerListener.showViewBoardingPass(mLName, mPnr, mSurname, paxType, eTicket, firstName, lastName);
        mGTMUtilities.boardingPassClickedMYB();
    }

    /**
     * Uses the same argument order as the boarding-pass call, with fqtv passed last as the extras
     * value.
     */
    @Override
    public void onSelectDeliveryOptionClicked(String paxType, String eTicket, String firstName, String lastName, String
            fqtv) {
        mControllerListener.showDeliveryOptionsScreen(mLName, mPnr, mSurname, paxType, eTicket, firstName, lastName,
                fqtv);
    }

    /**
     * Updates the view and shows the success notification without waiting for the store call. That
     * call uses the record's lastName, not mSurname, together with mFlightNumber and mPaxId from
     * the last onMealInfoClicked.
     */
    @Override
    public void onUpdatedMealSuccessfully(int updatedPassengerFlightIndex, String selectedMealCode) {
        MealItem item = new MealItem();
        item.setMealCode(selectedMealCode);
        // The display name is looked up from the meal code, so the view shows a name even though
        // only the code came back from the selector.
        item.setMealName(mTridionTripsUtils.getMealName(selectedMealCode));
        mView.updateSeatMealInfo(updatedPassengerFlightIndex, item);
        myTripsService.storeMealInfoCB(mSessionHandler,
                mPnr, mPnrEntity.trips.response.myTripsDomainObject.tripDetails
                        .lastName, mFlightNumber, mPaxId, selectedMealCode,
                new GetTripCallbackHandler());
        mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_SUCCESS,
                mTridionManager.getValueForTridionKey(TRIDION_KEY_PASSENGER_DETAILS_MEAL_UPDATED), "");
    }

    /**
     * Shows the new number first, then stores it with the e-ticket and the passenger names given
     * to the constructor.
     */
    @Override
    public void onFrequentFlyerProgrammeChangedSuccessfully(String updatedFFpNo) {
        mView.setFrequentFlyerProgramme(updatedFFpNo);
        myTripsService.storeFfpNoCB(mSessionHandler, mETicketNumber, mPnr,
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails
                        .lastName, updatedFFpNo, mFName, mLName, new GetTripCallbackHandler());
    }

    @Override
    public void onFFpButtonClicked(boolean isFfpEnabled) {
        mControllerListener.showFFPScreen(isFfpEnabled);
    }

    /**
     * Does nothing for guest users. The logged-in passenger gets their own profile photo; any
     * other passenger is matched by name among the user's travelmates, and that travelmate's image
     * is fetched. Failures are only reported to mGTMUtilities, and the view keeps its current
     * photo.
     */
    @Override
    public void getProfileImage(final String ffpNo, final String firstName, final String lastName) {
        if (!mSessionHandler.isGuestUser()) {
            if (mTripUtils.isPassengerIsCurrentLoggedIn(ffpNo, firstName, lastName)) {
                myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] imageBytes) {
                        // Raw bytes are decoded to a Bitmap asynchronously, and the photo is set
                        // only when decoding succeeds.
                        ImageUtils.getBitmapFrom(imageBytes, new ImageUtils.Callback<Bitmap>() {

                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                mView.setPassengerPhoto(bitmap);
                            }

                            @Override
                            public void onFailure() {
                                TripDetailsController.class.getSimpleName();
                                mGTMUtilities
                                        .onServerSiteError("My Trips",
                                                "Cannot Process A Retrieved Image");
                            }

                        });
                    }

                    @Override
                    public void onSuccessDBFetch(byte[] data) {
                        //no case for now
                    }

                    @Override
                    public void onFailure(Exception e) {

                        mGTMUtilities.onServerSiteError("My Trips",
                                "Failure");
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities.onServerSiteError("My Trips",
                                "001.detail");
                    }

                });
            } else {
                // The travelmate list and each image come from mMyTripsService, in two calls, the
                // second nested in the first's success.
                mMyTripsService.retrieveTravelmates(new IMyTripsService.MyTripsReceiveCallBackForList<MyAccountTravelmate>() {

                    @Override
                    public void onSuccess(List<MyAccountTravelmate> list) {

                        // A null or empty list, or no travelmate matching the names, ends the
                        // lookup with no photo and no error report.
                        if (list != null && list.size() != 0) {
                            MyAccountTravelmate travelEntity = TripUtils.getTravelMate(
                                    list, firstName, lastName);
                            if (travelEntity != null) {
                                mMyTripsService
                                        .retrieveTravelmateImage(
                                                travelEntity,
                                                new IMyTripsService.Callback<MyAccountTravelmate>() {

                                                    @Override
                                                    public void onSuccess(
                                                            MyAccountTravelmate travelEntity) {
                                                        // The image callback may deliver null, in which case
                                                        // no decode is attempted.
                                                        if (travelEntity != null) {
                                                            ImageUtils.getBitmapFrom(travelEntity.getPhoto(),
                                                                    new ImageUtils.Callback<Bitmap>() {

                                                                        @Override
                                                                        public void onSuccess(final Bitmap bitmap) {
                                                                            mView.setPassengerPhoto(bitmap);
                                                                        }

                                                                        @Override
                                                                        public void onFailure() {
                                                                        }
                                                                    });
                                                        }
                                                    }

                                                    @Override
                                                    public void onSuccessDBFetch(
                                                            MyAccountTravelmate travelmate) {
                                                    }

                                                    @Override
                                                    public void onFailure(Exception exception) {

                                                        mGTMUtilities
                                                                .onServerSiteError(
                                                                        "My Trips",
                                                                        "Failure");
                                                    }

                                                    @Override
                                                    public void onNetworkFailure() {
                                                        mGTMUtilities
                                                                .onServerSiteError(
                                                                        "My Trips",
                                                                        "001.detail");
                                                    }
                                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        mGTMUtilities.onServerSiteError(
                                "My Trips", exception.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mGTMUtilities
                                .onServerSiteError(
                                        "My Trips",
                                        "001.detail");
                    }
                });

            }
        }
    }

    /**
     * Compares first and last names ignoring case, so "john" matches "JOHN", and returns the first
     * match or null when none matches.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger
    getSelectedPassenger(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers) {
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger = null;
        for (int i = 0; i < passengers.length; i++) {
            if (passengers[i].firstName.equalsIgnoreCase(mFName)
                    && passengers[i].lastname.equalsIgnoreCase(mLName)) {
                selectedPassenger = passengers[i];
                break;
            }
        }
        return selectedPassenger;
    }

    /**
     * Exact, case-sensitive match on flightNo; returns the first match, or null.
     */
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails getFlightDetails(String
                                                                                                           flightNo) {
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails = null;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightsArray =
                mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;

        for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flight : flightsArray) {
            if (flight.flightNo.equals(flightNo)) {
                flightDetails = flight;
                break;
            }
        }
        return flightDetails;
    }

    /**
     * Checks whether email boarding passes are enabled for one flight and shows or hides the two
     * option layouts. When needToShowMbp is set, it goes on to load stored API details and check
     * mobile boarding passes. Each finishing branch calls hideGSROnCompletionOfDeliveryRequest.
     */
    @Override
    public void getDeliveryOptionsStatus(final View boardingPassLayout, final View deliveryOptionsLayout, String
            requestParams, final boolean needToShowMbp) {
        mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
        // Counted before the asynchronous request starts, so an earlier request that completes in
        // the meantime cannot make the counters match too soon.
        mTotalFlightCount++;
        myTripsService.getEmailBoardingPassEnabledStatus(requestParams, new IMyTripsService.Callback<EmailBoardingPassDTO>() {
            @Override
            public void onFailure(Exception exception) {
                hideGSROnCompletionOfDeliveryRequest();
                mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                hideGSROnCompletionOfDeliveryRequest();
                mGTMUtilities.onServerSiteError("My Trips", "001.detail");
            }

            @Override
            public void onSuccess(EmailBoardingPassDTO mBpDto) {
                // "ON" is compared ignoring case; a null DTO or any other value hides both
                // layouts.
                if (mBpDto != null && mBpDto.response.myTripsDomainObject.ebpEnabledResponse.
                        equalsIgnoreCase("ON")) {
                    deliveryOptionsLayout.setVisibility(View.VISIBLE);
                    // Without the mobile check, only the email delivery option is shown and this
                    // request is marked finished.
                    if (needToShowMbp) {
                        mApisFullService.fetchApiDetailsFromDB(mPnr, mSurname,
                                new IApisFullService.FetchApiDetailsCallback() {

                                    @Override
                                    public void onConnectionIssue() {
                                        hideGSROnCompletionOfDeliveryRequest();
                                    }

                                    @Override
                                    public void onBusinessError(String errorMessage) {
                                        hideGSROnCompletionOfDeliveryRequest();
                                    }

                                    @Override
                                    public void onSuccess(RetrieveCheckInPaxInfoDTO response) {
                                        // Continues only for a response with no error, turning the
                                        // stored passenger info into the request parameters for
                                        // the mobile check.
                                        if (response != null && response.error == null) {
                                            String mbpRequestParams = TripUtils.getMbpRequestParams(response);
                                            myTripsService.getMobileBoardingPassEnabledStatus(mbpRequestParams,
                                                    new IMyTripsService.Callback<MobileBoardingPassDTO>() {

                                                        @Override
                                                        public void onFailure(Exception exception) {
                                                            hideGSROnCompletionOfDeliveryRequest();
                                                        }

                                                        @Override
                                                        public void onSuccessDBFetch(MobileBoardingPassDTO data) {
                                                            hideGSROnCompletionOfDeliveryRequest();
                                                        }

                                                        @Override
                                                        public void onNetworkFailure() {
                                                            hideGSROnCompletionOfDeliveryRequest();
                                                        }

                                                        @Override
                                                        public void onSuccess(MobileBoardingPassDTO data) {
                                                            // The boarding-pass layout is only ever made visible
                                                            // here; when the check says unavailable, its
                                                            // visibility is left as it was.
                                                            if (data != null && TripUtils.isMbpAvialable(data.response.myTripsDomainObject.mbpEnabledResponse)) {
                                                                boardingPassLayout.setVisibility(View.VISIBLE);
                                                            }
                                                            hideGSROnCompletionOfDeliveryRequest();


                                                        }
                                                    });
                                        } else {
                                            hideGSROnCompletionOfDeliveryRequest();
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        hideGSROnCompletionOfDeliveryRequest();
                                    }
                                });
                    } else {
                        hideGSROnCompletionOfDeliveryRequest();
                    }

                } else {
                    deliveryOptionsLayout.setVisibility(View.GONE);
                    boardingPassLayout.setVisibility(View.GONE);
                    hideGSROnCompletionOfDeliveryRequest();
                }
            }

            @Override
            public void onSuccessDBFetch(EmailBoardingPassDTO data) {
            }
        });
    }

    /**
     * For example, after two calls to getDeliveryOptionsStatus the total is 2; the first
     * completion makes 1 and keeps the notification, and the second makes 2 and hides it.
     */
    private void hideGSROnCompletionOfDeliveryRequest() {
        mDeliveryRequestCompletedCount++;
        if (mTotalFlightCount == mDeliveryRequestCompletedCount) {
            mControllerListener.hideGsrNotification();
        }
    }

    /**
     * Delegates teardown to the view.
     */
    public void cleanUp() {
        if (mView != null) mView.cleanUp();
    }

    /**
     * Renders the passenger matched by mFName and mLName from the given record. When no one
     * matches, it shows the technical error and leaves the details view hidden. Otherwise it fills
     * passenger and flight data and reveals the details view last.
     */
    public void updateScreen(TripDetailsEntity pnrEntity) {
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails =
                pnrEntity.trips.response.myTripsDomainObject.tripDetails;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers = tripDetails.passengers;

        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger selectedPassenger =
                getSelectedPassenger(passengers);
        if (selectedPassenger == null) {
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_TECHNICAL), "");
        } else {
            mView.setPassengerDetails(selectedPassenger, passengers);
            mView.setFlightInformation(tripDetails, selectedPassenger, passengers);

            // An infant flag of exactly "Y" hides the frequent flyer section; any other value
            // shows the passenger's number.
            if (selectedPassenger.infant.equals(VALUE_Y)) {
                mView.hideFrequentFlyerProgramme();
            } else {
                mView.setFrequentFlyerProgramme(selectedPassenger.ffpNo);
            }

            View passengerDetailsView = mView.findViewById(R.id.passenger_details_view);
            passengerDetailsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every path hides the please-wait notification and calls updateScreen. Only when the matched
     * passenger is the logged-in user and has a meal map does this happen asynchronously, after
     * the personal-preference fetch, whose success also prefills empty meal slots.
     */
    private void updatePassengerDetails() {
        final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger currentPassenger =
                getSelectedPassenger(mPnrEntity.trips.response.myTripsDomainObject
                .tripDetails.passengers);
        // The logged-in check compares the passenger's Skywards number and names; a missing
        // passenger skips the preference fetch.
        if (currentPassenger != null && mTripUtils.isPassengerIsCurrentLoggedIn(TripUtils.getSkywardNummber
                (currentPassenger), currentPassenger.firstName, currentPassenger.lastname)) {
            if (currentPassenger.mealMap != null) {
                mMyAccountService.retrievePersonalPreference(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalPreference>() {
                    @Override
                    public void onSuccess(MyAccountPersonalPreference data) {
                        mControllerListener.hideGsrNotification();
                        updateScreen(mPnrEntity);
                        // The screen is rendered before the preference is read, so a null or empty
                        // dietary preference just leaves the meals as the record has them.
                        String dietaryPreference = data.getDietaryPreference();
                        if (dietaryPreference == null || dietaryPreference.equalsIgnoreCase(EMPTY_STRING)) {
                            return;
                        }
                        // Walks flights by index, which is also the row index given to
                        // updateMealInfo. A leg with no meal code gets the preference, flagged as
                        // preferred; for example, if leg 1 has a meal and leg 2 does not, only row
                        // 1 is filled.
                        for (int i = 0; i < mPnrEntity.trips.response.myTripsDomainObject.tripDetails
                                .tripsFlightDetails.length; i++) {
                            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails =
                                    mPnrEntity.trips.response.myTripsDomainObject
                                    .tripDetails.tripsFlightDetails[i];

                            String flightLegNumMeal = currentPassenger.mealMap.get(String.valueOf(flightDetails.legId));
                            if (flightLegNumMeal == null || flightLegNumMeal.equalsIgnoreCase(EMPTY_STRING)) {
                                MealItem item = new MealItem();
                                item.setMealCode(dietaryPreference);
                                item.setMealName(mTridionTripsUtils.getMealName(dietaryPreference));
                                mView.updateMealInfo(i, item, true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        mControllerListener.hideGsrNotification();
                        updateScreen(mPnrEntity);
                        mGTMUtilities.onServerSiteError("My Trips", exception.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        mControllerListener.hideGsrNotification();
                        updateScreen(mPnrEntity);
                        mGTMUtilities.onServerSiteError("My Trips", "001.detail");
                    }
                });

                // Returns so the synchronous render below does not also run while the preference
                // request is pending.
                return;
            }

            mControllerListener.hideGsrNotification();
            updateScreen(mPnrEntity);
        } else {
            mControllerListener.hideGsrNotification();
            updateScreen(mPnrEntity);
        }
    }

    /**
     * Shared callback for the initial load and all store calls. onSuccess only swaps the record
     * in, and onSuccessDBFetch also re-renders. onFailure leaves the screen and shows an error,
     * while onNetworkFailure only shows the no-connection message.
     */
    public class GetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        @Override
        public void onSuccess(TripDetailsEntity data) {
            mPnrEntity = data;
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity data) {
            mPnrEntity = data;
            updatePassengerDetails();
        }

        @Override
        public void onFailure(Exception exception) {
            // Leaves the screen before showing the failure, so the notification is raised by the
            // host after exit handling.
            mControllerListener.onExitButtonTouched();
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_ERR_MYTRIPS_SYSTEM_UNAVAILABLE);
        }

        @Override
        public void onNetworkFailure() {
            mView.getContext();
            // Keeps the current screen and record; only the no-connection message and its tracking
            // label are sent.
            mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                    .getValueForTridionKey(TRIDION_KEY_PASSENGER_DETAILS_NO_CONNECTION_MSG), "");
            mGTMUtilities.onServerSiteError("My Trips", TRIDION_KEY_PASSENGER_DETAILS_NO_CONNECTION_MSG);
        }
    }
}
