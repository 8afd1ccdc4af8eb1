/*
 * Drives the upgrade confirmation screen: it fills the view from a trip entity, sends analytics
 * events about the completed upgrade, refreshes the trip from the trips service, and forwards view
 * clicks to a ControllerListener. Callers set the trip entity, selected leg ids, miles tax DTO,
 * PNR and last name before requestRetrievePNRContent, since fillData reads them all without null
 * checks. The refreshed trip replaces the stored entity and enables seat selection, which then
 * uses the first selected leg and the first passenger. Passenger photos are fetched asynchronously
 * and written into PassengerDetails objects the view has already been given.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeconfirmation;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightController;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class UpgradeConfirmationController implements UpgradeConfirmationView.UpgradeConfirmationListener {
    @Inject
    protected ITridionManager tridionManager;

    @Inject
    protected IMyTripsService myTripsService;

    @Inject
    protected ISessionHandler sessionHandler;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Built by retrievePassengerInfo, which appends one entry per passenger and returns this same
     * list.
     */
    private ArrayList<PassengerDetails> mPassengerList;

    private UpgradeConfirmationView mUpgradeConfirmationView;

    private ControllerListener mControllerListener;

    private TripDetailsEntity mTripDetailsEntity;

    private SkywardMilesTaxDTO mSkywardMilesTaxDTO;

    /**
     * Leg ids chosen for upgrade; fillData iterates over them and onClickSelectSeat reads element
     * 0, so the list must be set and, for seat selection, non-empty.
     */
    private ArrayList<Integer> mSelectedUpgradeList;

    /**
     * Used both by the trip refresh in requestRetrievePNRContent and by the seat store in
     * updateSeat.
     */
    private String mPnr;
    private String mLastName;

    /**
     * Implemented by the hosting screen; the controller forwards view events to it and uses
     * showGSR and hideGSR to show and clear the please-wait notification.
     */
    public interface ControllerListener {
        void onOTPTouched();
        void onClickAirfare();
        void onClickTaxAndFee();
        void onClickTermAndCondition();
        void onClickBenefits();
        void onClickSelectSeat(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails segment);
        void moveToMyTripFragment();

        void showGSR(GSRNotification.GSR_TYPE gsrType, String content, String header);

        void hideGSR();
    }

    public UpgradeConfirmationController(UpgradeConfirmationView view, ControllerListener controllerListener){
        // Injection runs first, so the four @Inject services are set before any other step uses
        // them.
        EmiratesModule.getInstance().inject(this);

        mUpgradeConfirmationView = view;
        mControllerListener = controllerListener;

        // Registers this controller so the view's click callbacks arrive here and are passed on to
        // mControllerListener.
        mUpgradeConfirmationView.setUpgradeConfirmationListener(this);
        mPassengerList = new ArrayList<>();
    }

    /*************************** Business Logic *****************************/

    public void requestRetrievePNRContent() {
        // Shown before the work starts; the callback's onSuccess, onFailure and onNetworkFailure
        // paths each hide it, while onSuccessDBFetch leaves it visible.
        mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, tridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

        // The screen is filled from the entity passed to setTripDetailsEntity before the refresh
        // returns, so that entity must already be set.
        fillData(mTripDetailsEntity);

        // The response goes to GetTripDetailsCallbackHandler, which swaps in the new entity for
        // later reads such as onClickSelectSeat.
        myTripsService.getTibcoTrips(true, mPnr, mLastName, new GetTripDetailsCallbackHandler());
    }

    /**
     * Success hides the please-wait notification and unlocks seat selection. Failure and
     * network failure only hide the notification.
     */
    private class GetTripDetailsCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        @Override
        public void onSuccess(TripDetailsEntity tripDetailsEntity) {
            // The screen itself is not refilled; only the stored entity changes, and
            // onClickSelectSeat reads it.
            mTripDetailsEntity = tripDetailsEntity;
            mUpgradeConfirmationView.setEnableSeatButton(true);
            mControllerListener.hideGSR();
        }

        @Override
        public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {

        }

        @Override
        public void onFailure(Exception ex) {
            mControllerListener.hideGSR();
        }

        @Override
        public void onNetworkFailure() {
            mControllerListener.hideGSR();
        }
    }

    public void setSelectedUpgrade(ArrayList<Integer> legIds) {
        mSelectedUpgradeList = legIds;
    }

    /**
     * Must be set before requestRetrievePNRContent; fillData reads skywardsUpgrade.status and its
     * miles without checks.
     */
    public void setSkywardMileTaxDTO(SkywardMilesTaxDTO dto) {
        mSkywardMilesTaxDTO = dto;
    }

    public void setTripDetailsEntity(TripDetailsEntity tripDetailsEntity) {
        mTripDetailsEntity = tripDetailsEntity;
    }

    /**
     * Populates the view, then fires analytics. One cabin-upgrade event fires if any selected leg
     * exists in the trip. Service-eligibility and miles-redemption events follow only when the
     * miles upgrade status is true.
     */
    private void fillData (TripDetailsEntity tripDetailsEntity) {
        mUpgradeConfirmationView.populateConfirmationScreenData(tripDetailsEntity);

        mUpgradeConfirmationView.fillPassengerInformation(retrievePassengerInfo(tripDetailsEntity));

        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] allFlightDetails =
                tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;

        // Fires one upgrade event when any selected leg id matches a flight. The event carries
        // the label built from all flights and the total miles.
        upgradeLoop:
        for(int i = 0; i < mSelectedUpgradeList.size(); i ++){
            for(int j = 0; j < allFlightDetails.length; j++){
                if(allFlightDetails[j].legId == mSelectedUpgradeList.get(i)){

                    mGTMUtilities.onUpgradeCabinCompletedMYB(
                            buildGTMLabel(allFlightDetails, mSelectedUpgradeList),
                            mSkywardMilesTaxDTO.response.myTripsDomainObject.skywardsUpgrade.skywardMilesAndTax.skywardmiles);
                    // The labeled break exits both loops, so at most one upgrade event fires even
                    // when several selected legs match.
                    break upgradeLoop;
                }
            }
        }

        // status gates every miles-redemption event; when it is false, only the upgrade event
        // above may have fired.
        if(mSkywardMilesTaxDTO.response.myTripsDomainObject.skywardsUpgrade.status){
            GTMServiceChange(tripDetailsEntity);
            mGTMUtilities.onMilesRedeemedMyAccount(
                    mSkywardMilesTaxDTO.response.myTripsDomainObject.skywardsUpgrade.skywardMilesAndTax.skywardmiles);
            mGTMUtilities.onMilesRedeemedCategoryMyAccount("Cabin Upgrade");
            mGTMUtilities.onUpgradePaymentMYB("Miles");
        }
    }

    /**
     * Joins one class:origin-destination entry per non-null flight with '|'. The class comes from
     * the first passenger's mainClassMap, keyed by the leg id as a string. Only the flight
     * matching the first selected leg id is shown one cabin higher (economy to business, business
     * to first); other classes stay unchanged. Example: legs 10 DXB-LHR and 11 LHR-DXB, both
     * economy, with selected [11], give ECONOMY_CHAR:DXB-LHR|BUSINESS_CHAR:LHR-DXB, with the
     * constants' values substituted.
     */
    private String buildGTMLabel(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] allFlightDetails,
                                 ArrayList<Integer> selectedList){
        StringBuilder gtmLabel = new StringBuilder();

        for(int i = 0; i < allFlightDetails.length; i++){
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flight = allFlightDetails[i];

            if(flight != null) {
                // Reads mTripDetailsEntity rather than the fillData argument; when called from
                // requestRetrievePNRContent, these are the same object.
                String mainClass = mTripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0].mainClassMap.get(String.valueOf(flight.legId));
                if (selectedList.size() > 0 && selectedList.get(0) == flight.legId) {
                    if (mainClass.equalsIgnoreCase(UpgradeFlightController.ECONOMY_CHAR)) {
                        mainClass = UpgradeFlightController.BUSINESS_CHAR;
                    } else if (mainClass.equalsIgnoreCase(UpgradeFlightController.BUSINESS_CHAR)) {
                        mainClass = UpgradeFlightController.FIRST_CHAR;
                    }
                }

                gtmLabel.append(mainClass + ":" + flight.deptDestination + "-" + flight.arrivalDestination);

                // The separator is decided by array index, so it follows every entry except the
                // one at the last index.
                if (i != allFlightDetails.length - 1) {
                    gtmLabel.append("|");
                }
            }
        }

        return gtmLabel.toString();
    }

    /**
     * Sends one onServiceNameMYB event per eligible auxiliary feature, each with the trip's
     * passenger count. For three passengers with check in and refund eligible, two events each
     * carry the count 3. Every feature object must be present, since each eligible flag is read
     * directly.
     */
    private void GTMServiceChange(TripDetailsEntity tripDetailsEntity){
        int passengerCount = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers.length;

        // send services gtm
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.AuxillaryFeature auxillaryFeature = tripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.auxillaryFeature;

        // Hard code for enable checking
        if(auxillaryFeature.businessRewardUpgrade.eligible){
            mGTMUtilities.onServiceNameMYB("Business Rewards", passengerCount);
        }

        if(auxillaryFeature.changeFlight.eligible){
            mGTMUtilities.onServiceNameMYB("Change Flight", passengerCount);
        }

        if(auxillaryFeature.chaufferDrive.eligible){
            mGTMUtilities.onServiceNameMYB("Chauffer Drive", passengerCount);
        }

        if(auxillaryFeature.checkIn.eligible){
            mGTMUtilities.onServiceNameMYB("Check In", passengerCount);
        }

        if(auxillaryFeature.contactInfo.eligible){
            mGTMUtilities.onServiceNameMYB("Contact Info", passengerCount);
        }

        if(auxillaryFeature.editCar.eligible){
            mGTMUtilities.onServiceNameMYB("Edit Car", passengerCount);
        }

        if(auxillaryFeature.editFrequentFlyer.eligible){
            mGTMUtilities.onServiceNameMYB("Frequent Flyer", passengerCount);
        }

        if(auxillaryFeature.editHotel.eligible){
            mGTMUtilities.onServiceNameMYB("Edit Hotel", passengerCount);
        }

        if(auxillaryFeature.editMeal.eligible){
            mGTMUtilities.onServiceNameMYB("Edit Meal", passengerCount);
        }

        if(auxillaryFeature.editPaxInfo.eligible){
            mGTMUtilities.onServiceNameMYB("Edit Pax Info", passengerCount);
        }

        if(auxillaryFeature.editSeat.eligible){
            mGTMUtilities.onServiceNameMYB("Edit Seat", passengerCount);
        }

        if(auxillaryFeature.emailCashUpgrade.eligible){
            mGTMUtilities.onServiceNameMYB("Email Cash Upgrade", passengerCount);
        }

        if(auxillaryFeature.emailMilesUpgrade.eligible){
            mGTMUtilities.onServiceNameMYB("Email Miles Upgrade", passengerCount);
        }

        // This eligibility flag sits one level deeper, inside the nested excessBaggage object.
        if(auxillaryFeature.excessBaggage.excessBaggage.eligible){
            mGTMUtilities.onServiceNameMYB("Excess Baggage", passengerCount);
        }

        if(auxillaryFeature.flightStatus.eligible){
            mGTMUtilities.onServiceNameMYB("Flight Status", passengerCount);
        }

        if(auxillaryFeature.flightUpgrade.eligible){
            mGTMUtilities.onServiceNameMYB("Flight Upgrade", passengerCount);
        }

        if(auxillaryFeature.germanRail.eligible){
            mGTMUtilities.onServiceNameMYB("Germain Rail", passengerCount);
        }

        if(auxillaryFeature.germanRailPrint.eligible){
            mGTMUtilities.onServiceNameMYB("Germain Rail Print", passengerCount);
        }

        if(auxillaryFeature.holdBookingPayment.eligible){
            mGTMUtilities.onServiceNameMYB("Hold Booking Payment", passengerCount);
        }

        if(auxillaryFeature.joinNow.eligible){
            mGTMUtilities.onServiceNameMYB("Joint Now", passengerCount);
        }

        if(auxillaryFeature.marhaba.eligible){
            mGTMUtilities.onServiceNameMYB("Marhaba", passengerCount);
        }

        if(auxillaryFeature.onlineUAEVisa.eligible){
            mGTMUtilities.onServiceNameMYB("Online UAE Visa", passengerCount);
        }

        if(auxillaryFeature.onlineWorldWideVisa.eligible){
            mGTMUtilities.onServiceNameMYB("Online Worldwide Visa", passengerCount);
        }

        if(auxillaryFeature.optionalCoverage.eligible){
            mGTMUtilities.onServiceNameMYB("Option Coverage", passengerCount);
        }

        if(auxillaryFeature.policyToMyMail.eligible){
            mGTMUtilities.onServiceNameMYB("Policy to My Mail", passengerCount);
        }

        if(auxillaryFeature.refund.eligible){
            mGTMUtilities.onServiceNameMYB("Refund", passengerCount);
        }

        if(auxillaryFeature.stpc.eligible){
            mGTMUtilities.onServiceNameMYB("STPC", passengerCount);
        }

        if(auxillaryFeature.trenItalia.eligible){
            mGTMUtilities.onServiceNameMYB("Tren Italia", passengerCount);
        }

        if(auxillaryFeature.viewEticket.eligible){
            mGTMUtilities.onServiceNameMYB("View E ticket", passengerCount);
        }

    }


    /**
     * Converts each passenger to PassengerDetails with first and last names. When ffpNo is
     * non-empty, numeric and not NA, the passenger also gets a numeric id and a photo request. A
     * null passengers array returns the list untouched. A non-numeric ffpNo is caught after its
     * stack trace is printed, and that passenger is still added without id or photo.
     */
    private ArrayList<PassengerDetails> retrievePassengerInfo(TripDetailsEntity entity) {
        if (entity.trips.response.myTripsDomainObject.tripDetails.passengers != null) {
            int count = entity.trips.response.myTripsDomainObject.tripDetails.passengers.length;
            for (int i = 0; i < count; i++) {
                final PassengerDetails passenger = new PassengerDetails();
                passenger.firstName = entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].firstName;
                passenger.lastName = entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].lastname;
                if (entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo != null && !entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo.equalsIgnoreCase("NA") && entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo.length() > 0) {
                    try {
                        final int id = Integer.parseInt(entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo);
                        // Photo requests are asynchronous: the callbacks set passenger.image on an
                        // object already in the list handed to the view, and failures leave image
                        // unset.
                        passenger.id = id;

                        /* Get the image if available for each passenger */
                        if (sessionHandler.getCurrentSessionData().skywardsId.contains(entity.trips.response.myTripsDomainObject.tripDetails.passengers[i].ffpNo)) {
                            myTripsService.retrievePassengerProfilePhoto(new IMyTripsService.Callback<byte[]>() {
                                @Override
                                public void onSuccess(byte[] photo) {
                                    passenger.image = photo;
                                }

                                @Override
                                public void onSuccessDBFetch(byte[] result) {/* No Offline fetch is implemented */}

                                @Override
                                public void onFailure(Exception ex) {/* Stub Method */}

                                @Override
                                public void onNetworkFailure() {/* Stub Method */}
                            });
                        } else {
                            MyAccountTravelmate travelmate = new MyAccountTravelmate();
                            travelmate.setId(id);
                            myTripsService.retrieveTravelmateImage(travelmate, new IMyTripsService.Callback<MyAccountTravelmate>() {
                                @Override
                                public void onSuccess(MyAccountTravelmate travelmate) {
                                    passenger.image = travelmate.getPhoto();
                                }

                                @Override
                                public void onSuccessDBFetch(MyAccountTravelmate result) {
                                    /* No Offline fetch is implemented */
                                }

                                @Override
                                public void onFailure(Exception ex) {}

                                @Override
                                public void onNetworkFailure() {}
                            });
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                mPassengerList.add(passenger);
            }
        }
        return mPassengerList;
    }

    /************************** UpgradeConfirmationListener **************************/

    @Override
    public void onOTPTouched() {
        mControllerListener.onOTPTouched();
    }

    @Override
    public void onClickAirfare() {
        mControllerListener.onClickAirfare();
    }

    @Override
    public void onClickTaxAndFee() {
        mControllerListener.onClickTaxAndFee();
    }

    @Override
    public void onClickTermAndCondition() {
        mControllerListener.onClickTermAndCondition();
    }

    @Override
    public void onClickBenefits() {
        mControllerListener.onClickBenefits();
    }

    /**
     * Picks the flight whose legId equals the first selected leg id, defaulting to the first
     * flight when none matches, and always passes the first passenger. Needs a non-empty selected
     * list and at least one flight.
     */
    @Override
    public void onClickSelectSeat() {


        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails;
        RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] allFlightDetails =
                mTripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails;

        flightDetails = allFlightDetails[0];
        for(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flight : allFlightDetails){
            if(flight.legId == mSelectedUpgradeList.get(0)){
                flightDetails = flight;
                break;
            }
        }

        mControllerListener.onClickSelectSeat(
                mTripDetailsEntity.trips.response.myTripsDomainObject.tripDetails.passengers[0],
                flightDetails
        );
    }

    @Override
    public void onClickBackMyTrips() {
        mControllerListener.moveToMyTripFragment();
    }

    public void setPnr(String pnr){
        mPnr = pnr;
    }

    public void setLastName(String lastName){
        mLastName = lastName;
    }

    /**
     * Stores the seat map for the current PNR and last name through the trips service; every
     * callback outcome is ignored, so the screen gets no confirmation or error from it.
     */
    public void updateSeat(HashMap<String, String> seatMap){
        myTripsService.mybSeatStoreInCB(sessionHandler, mPnr, mLastName, seatMap, new IMyTripsService.TripsDetailsCallback() {
            @Override
            public void onSuccess(TripDetailsEntity tripDetailsEntity) {
                //do nothing right now
            }

            @Override
            public void onSuccessDBFetch(TripDetailsEntity tripDetailsEntity) {

            }
            @Override
            public void onFailure(Exception ex) {}

            @Override
            public void onNetworkFailure() {}
        });
    }
}
