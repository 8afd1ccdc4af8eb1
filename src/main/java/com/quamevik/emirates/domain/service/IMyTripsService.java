/*
 * Declares the trip operations of the service layer as calls that return nothing. Most report
 * through a callback passed as the last argument, and a few that only change stored data take
 * none. The generic Callback separates server data, data read from the device, an error and a
 * missing network. A list variant has no device outcome, and a data-less variant serves only the
 * flight-status alert call. Some operations exist both as a server call and as a device-store
 * read.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.model.BoardingPassEntity;
import com.quamevik.emirates.database.model.MySkywardsTripsEntity;
import com.quamevik.emirates.database.model.SeatMapEntity;
import com.quamevik.emirates.database.model.StoredBoardingPassEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.AddSkywardsFFPDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CPGRedirectDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeOLCISeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.ChangeSeatDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.FoodMenuDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IceContentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.InFlightServiceDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveOLCISeatMapDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RewardRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeCheckDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardUpgradeWithMilesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdatedGateCommentDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.RetrieveFlightRoutingDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlightSearchDTO;
import com.quamevik.emirates.datapipeline.request.model.CpgPaymentRequest;
import com.quamevik.emirates.datapipeline.request.model.CpgRedirectRequest;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.webservices.IMyTripServices;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trips services of the older app: trips, boarding passes, seats, meals, chauffeur, e-tickets,
 * flight-status alerts and upgrades with miles. Each call answers through its callback: the
 * server's data, data read from the local store, a failure, or no network.
 */
public interface IMyTripsService {

    /**
     * The answer of one call.
     *
     * @param <T> the data the call delivers
     */
    interface Callback<T> {

        /**
         * Receives the call's data; for a Callback<Void> the argument can only be null, so which
         * method is called is the whole answer.
         */
        void onSuccess(T result);

        /** The data as stored on the device, delivered when it is read from there. */
        void onSuccessDBFetch(T result);

        /**
         * Receives the exception that ended the call, kept apart from onNetworkFailure so a
         * missing connection can be told from a failed request.
         */
        void onFailure(Exception exception);

        /**
         * Signals a missing network with no data or exception attached; a receiver that needs a
         * message must supply its own.
         */
        void onNetworkFailure();
    }

    /**
     * The answer of a call that delivers a list.
     *
     * @param <T> the type of the list's items
     */
    interface MyTripsReceiveCallBackForList<T> {

        /**
         * Receives the whole list at once; this shape has no outcome for stored data.
         */
        void onSuccess(List<T> list);

        void onFailure(Exception exception);

        void onNetworkFailure();
    }

    /** The answer of a flight-status alert subscription, which delivers no data. */
    interface SetFlightStatusNotificationCallback {

        /**
         * Takes no argument, so success means only that the subscription call went through.
         */
        void onSuccess();

        void onFailure(Exception exception);

        void onNetworkFailure();
    }

    /** Delivers the e-ticket's address. */
    interface GetETicketURLCallback<T> extends Callback<Object> {
    }

    /**
     * This and each interface below only bind Callback's type to one call's result, so
     * implementors receive it typed without casts.
     */
    interface GetFlightSearchCallback extends Callback<GetFlightSearchDTO> {
    }

    interface GetTripsCallback extends Callback<MySkywardsTripsEntity> {
    }

    interface GetIceContentCallback extends Callback<IceContentDTO> {
    }

    interface GetFoodMenuCallback extends Callback<FoodMenuDTO> {
    }

    interface GetWineListCallback extends Callback<WineListDTO> {
    }

    /**
     * Used by both getBoardingPass and getBoardingPassFromDB, so one receiver serves a server
     * fetch and a device read.
     */
    interface GetBoardingPassCallback extends Callback<BoardingPassEntity> {
    }

    interface GetStoredBoardingPassCallback extends Callback<StoredBoardingPassEntity> {
    }

    interface GetInFlightServiceCallback extends Callback<InFlightServiceDTO> {
    }

    interface AddSkywardsToFFPCallback extends Callback<AddSkywardsFFPDTO> {
    }

    interface GetSkywardMilesCallback extends Callback<SkywardMilesDTO> {
    }

    /**
     * Shared by the trip detail reads and by the store methods that take an ISessionHandler, all
     * answering with a TripDetailsEntity.
     */
    interface TripsDetailsCallback extends Callback<TripDetailsEntity> {
    }

    /**
     * Bound to Object, so a receiver gets an untyped result it must cast; deleteTripFromDB is the
     * call that takes it.
     */
    interface UpdateTripCallback extends Callback<Object> {
    }

    interface RetrieveFlightRoutingCallback extends Callback<RetrieveFlightRoutingDTO> {
    }

    interface GetSkywardUpgradeCheckCallback extends Callback<SkywardUpgradeCheckDTO> {
    }

    interface GetSkywardMilesTaxCallback extends Callback<SkywardMilesTaxDTO> {
    }

    interface GetDoUpgradeFlightWithMilesCallback extends Callback<SkywardUpgradeWithMilesDTO> {
    }

    interface GetCpgRedirectCallback extends Callback<CPGRedirectDTO> {
    }

    interface GetRewardRulesCallback extends Callback<RewardRulesDTO> {
    }

    /**
     * arrivalDateTime and arrivalDate are separate arguments, so the caller supplies both forms of
     * the arrival.
     */
    void getFlightSearch(String arrivalDateTime, String carrier, String arrivalDate, String domCarrier,
            String domFlightNo, GetFlightSearchCallback callback);

    /**
     * Ten strings before the callback; swapping two of them still compiles, so keep the argument
     * order exactly.
     */
    void addContactDetails(String reasonCd, String originatorCd, String reacdVCd, String mobileNumber,
            String email, String smsStatus, String pnr, String lastName, String firstName,
            String travelledDate, Callback<Void> callback);

    void getTrips(boolean isOffline, String accessToken, GetTripsCallback callback);

    void getIceContent(String carrier, String flightNo, GetIceContentCallback callback);

    void getFoodMenuContent(String arrivalAirportCode, String airCraftType, String departureAirportCode,
            String carrier, String flightDepartDate, GetFoodMenuCallback callback);

    void getWinesList(String arrivalAirportCode, String departureAirportCode, String carrier,
            String flightDepartDate, GetWineListCallback callback);

    /**
     * Counts, image sizes and flags are strings here too, so numbers are formatted by the caller;
     * the list matches getBoardingPassFromDB one for one.
     */
    void getBoardingPass(String arrivalAirportCode, String carrier, String flightDepartDate,
            String travellerName, String imgCount, String baggageTag, String isScannedRed,
            String deviceToken, String eTicketNumber, String barCodeImgHeight, String barCodeImgWidth,
            String frequentFlyerAlliance, String locale, String frequentFlyerCurierId,
            GetBoardingPassCallback callback);

    /**
     * Same arguments as getBoardingPass, so a caller can repeat a request against the device store
     * with the values it already has.
     */
    void getBoardingPassFromDB(String arrivalAirportCode, String carrier, String flightDepartDate,
            String travellerName, String imgCount, String baggageTag, String isScannedRed,
            String deviceToken, String eTicketNumber, String barCodeImgHeight, String barCodeImgWidth,
            String frequentFlyerAlliance, String locale, String frequentFlyerCurierId,
            GetBoardingPassCallback callback);

    /**
     * Keyed by ticket id alone and answering with StoredBoardingPassEntity, a different type from
     * the one the two calls above deliver.
     */
    void getLastViewedBoardingPassFromDB(String ticketID, GetStoredBoardingPassCallback callback);

    void getBoardingPassBardCode(String pnr, String flightNumber, String parentFlightNo, String paxRef,
            String eticketNumber, String barCodeImgHeight, String barCodeImgWidth, String device,
            String appVersion, String versionofOS, String formName, String locale, String site,
            Callback<byte[]> callback);

    void getLastViewedBoardingPassQRCodeFromDB(String ticketID, String seqNo, Callback<byte[]> callback);

    /**
     * Neither this nor removeStoredBP takes a callback, so a caller learns nothing of when or
     * whether the removal finished.
     */
    void deleteAllOldBoardingPassFromDb();

    void removeStoredBP(String isTicketId);

    void getInFlightServices(String flightNumber, String flightDepartDate, String classCode,
            String arrivalAirportCode, String departureAirportCode, GetInFlightServiceCallback callback);

    void addFFP(String frequentFlyerPrimeCode, String firstName, String lastName, String reasonCd,
            String originatorCd, String reacdVCd, int reasonCde, String emirateFFPNo,
            AddSkywardsToFFPCallback callback);

    /**
     * The trip id is an int here but a String in deleteTrip, so callers convert between the two
     * forms.
     */
    void updateTripName(int tripId, String name, String token, String pnr, Callback<Void> callback);

    /**
     * GetETicketURLCallback is passed raw; its result is Object whatever its type parameter, so
     * the receiver casts the address.
     */
    void retrieveETicket(String pnr, String appVersion, GetETicketURLCallback callback);

    /**
     * Removes the trip by String id with a Void callback; deleteTripFromDB below takes an int id
     * and answers through UpdateTripCallback.
     */
    void deleteTrip(String tripId, Callback<Void> callback);

    void getSkywardMilesInfo(String passengerFfpNo, String passengerFirstName,
            GetSkywardMilesCallback callback);

    /**
     * A raw Callback: the result arrives as Object and no type is checked, as with
     * getMobileBoardingPassEnabledStatus and the trip-list add below.
     */
    void getEmailBoardingPassEnabledStatus(String carrier, Callback callback);

    void updateGateComment(String gateComment, String travellerName, String arrivalAirportCode,
            String flightNumber, String flightDepartDate, String appVersion,
            Callback<UpdatedGateCommentDTO> callback);

    void getMobileBoardingPassEnabledStatus(String carrier, Callback callback);

    /**
     * Alert kinds come as an EnumSet, so each kind appears at most once; the answer carries no
     * data.
     */
    void setFlightStatusNotification(String flightId, String email, String mobileNumber,
            boolean isPushNotification,
            EnumSet<IMyTripServices.FlightStatusNotificationType> flightStatusNotificationTypes,
            SetFlightStatusNotificationCallback callback);

    /**
     * All twenty parameters before the callback are strings, so a swapped pair still compiles;
     * dest comes before origin here, as in changeSeat.
     */
    void addMeal(String orcVal, String accFName, String accLName, String fName, String lName,
            String ffpNoVal, String hct, String accVal, String dest, String origin, String fltNo,
            String date, String dccis, String alliance, String cabinClass, String seatNo, String textPlain,
            String pnrVal, String uniqueReference, String reason, Callback<Void> callback);

    /**
     * Twenty-three strings; here origin comes before dest, the reverse of addMeal and changeSeat,
     * so copying argument order between them swaps the airports.
     */
    void bookChauffeur(String orcVal, String pnrVal, String accVal, String fName, String lName, String dccis,
            String origin, String dest, String fltNo, String date, String cabinClass, String limoCount,
            String mobNo, String type, String booking, String code, String country, String address1,
            String address2, String address3, String town, String postCode, String state,
            Callback<Void> callback);

    void retrieveSeatMap(String carrierCode, String equipmentCode, String startDate, String cabinClass,
            String operCarrierFltNo, String city, Callback<SeatMapEntity> callback);

    void retrievePassengerProfilePhoto(Callback<byte[]> callback);

    /**
     * Seventeen strings before the callback, with origin after dest as in addMeal.
     */
    void changeSeat(String orc, String rlc, String firstName, String lastName, String hct, String acc,
            String dest, String origin, String fltNo, String date, String shc, String cabin, String seatNo,
            String rcv, String oldSeat, String bassinetSeat, String seatType,
            Callback<ChangeSeatDTO> callback);

    void changeOLCISeatMap(String arrivalAirportCode, String flightDepartDate, String carrier, String col,
            String prevCol, String row, String prevRow, String lastName, String passengerId, String keyId,
            String deviceToken, Callback<ChangeOLCISeatDTO> callback);

    void retrieveOLCISeatMap(String arrivalAirportCode, String carrier, String flightDepartDate,
            String isForChange, String lastName, String passengerId, String deviceToken,
            Callback<RetrieveOLCISeatMapDTO> callback);

    /**
     * The new data travels as the single string values while the old data is a map, and three
     * booleans sit among the strings, so argument order needs care.
     */
    void addPassengerInformation(boolean isChangeFlight, String orc, String rlc, String rcv, String hct,
            String firstName, String lastName, String accompanyFirstName, String accompanyLastName,
            String values, Map<String, String> oldValues, boolean isInfant, String redressOldValue,
            boolean isRedressChanged, Callback<BaseResponseDTO> callback);

    void sendOLCIEmail(String email, String pnr, String emailType, String sequence, String paxName,
            String sdd, String lastName, String paxRefList, String receiveMultiple, String fnr,
            String formName, Callback<Void> callback);

    void sendSMS(String mobileNumber, String pnr, String paxRef, String seatNo, String paxRefList,
            String name, String finalDestination, String ref, String smsType, String versionofOS,
            String site, String flightNo, String flightBrd, String flightSdd, String flightStd,
            String flightGat, String flightDst, Callback<Void> callback);

    /**
     * The session handler is passed in and the answer is a TripDetailsEntity; storeFfpNoCB,
     * storeContactDetailsCB and mybSeatStoreInCB share this shape.
     */
    void storeMealInfoCB(ISessionHandler mSessionHandler, String pnr, String passengerLastName, String legId,
            int passengerId, String mealCode, TripsDetailsCallback callback);

    /**
     * No callback, so the caller cannot tell when the update finished or whether it failed.
     */
    void updateCheckedInSeatInfoDB(String pnr, String passengerLastName, TripDetailsEntity tripDetailsEntity);

    void deleteTripFromDB(int tripId, UpdateTripCallback callback);

    void retrieveTravelmates(MyTripsReceiveCallBackForList<MyAccountTravelmate> callBack);

    /**
     * Takes the travelmates already fetched and answers with a list of the same type;
     * retrieveTravelmateImage below handles one.
     */
    void retrieveTravelmatesImages(ArrayList<MyAccountTravelmate> myAccountTravelmatesDetails,
            MyTripsReceiveCallBackForList<MyAccountTravelmate> callBack);

    void storeFfpNoCB(ISessionHandler mSessionHandler, String ticketNo, String pnr, String lastName,
            String ffpNoWithCode, String firstName, String surName, TripsDetailsCallback callback);

    void storeContactDetailsCB(ISessionHandler skywardSessionHandler, String pnr, String departureDate,
            String mobilePhone, String email, String smsStatus, TripsDetailsCallback callback);

    void mybSeatStoreInCB(ISessionHandler iSessionHandler, String pnr, String surName,
            HashMap<String, String> changedSeat, TripsDetailsCallback callback);

    void retrieveTravelmateImage(MyAccountTravelmate myAccountTravelmateDetails,
            Callback<MyAccountTravelmate> callback);

    void retreiveFlightRouting(String arrivalAirportCode, String departureAirportCode,
            RetrieveFlightRoutingCallback callback);

    /**
     * Takes a flag beside the pnr and departure date; the variant below takes only those two and
     * reads the device store.
     */
    void getTibcoTrips(boolean isNetWorkTrip, String pnr, String departureDate,
            TripsDetailsCallback callback);

    void getTibcoTripFromDB(String pnr, String departureDate, TripsDetailsCallback callback);

    void addTibcoTripToTripList(TripDetailsEntity tripDetailsEntity, Callback callback);

    void updateFarelockTripInTriplist(ISessionHandler skywardSessionHandler,
            TripDetailsEntity retrievedTripEntity);

    void checkSkywardUpgradeForFlights(int tripPNRId, GetSkywardUpgradeCheckCallback callback);

    void getSkywardMilesTax(String upgradeFlightNo, GetSkywardMilesTaxCallback callback);

    /**
     * Takes a whole CpgPaymentRequest rather than loose strings, as getCPGRedirectURL does with
     * its own request type.
     */
    void doUpgradeFlightWithMiles(CpgPaymentRequest requestVO, GetDoUpgradeFlightWithMilesCallback callback);

    void getCPGRedirectURL(CpgRedirectRequest requestVO, GetCpgRedirectCallback callback);

    void getUpgradeRewardRules(GetRewardRulesCallback callback);
}
