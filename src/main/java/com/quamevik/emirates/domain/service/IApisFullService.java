package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInApdDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.CheckInDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.IsVisaMandatoryDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.UmrahFlightDTO;

/**
 * APIS Full Service Interface
 * 
 */
public interface IApisFullService {

    /**
     * get api details assistance callback
     * 
     */
    public interface FetchApiDetailsCallback {

        /**
         * returns result object
         * 
         * @param result get passenger info dto returned from service
         */
        void onSuccess(RetrieveCheckInPaxInfoDTO result);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * base service callback
     * 
     */
    public interface BaseCallback {

        /**
         * returns result object
         * 
         * @param result response dto returned from service
         */
        void onSuccess(BaseResponseDTO result);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * check in dialog callback
     * 
     */
    public interface CheckInCallback {

        /**
         * returns result object
         * 
         * @param result check in dto returned from service
         */
        void onSuccess(CheckInDTO result);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * is visa mandatory dialog callback
     * 
     */
    public interface IsVisaMandatoryCallback {

        /**
         * returns result object
         * 
         * @param result visa mandatory dto returned from service
         */
        void onSuccess(IsVisaMandatoryDTO result);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * submit api details callback
     * 
     */
    public interface SubmitApiDetailsCallback {

        /**
         * returns result object
         * 
         * @param result check in dto returned from service
         */
        void onSuccess(CheckInApdDTO result, String skywardsNumber, String firstName, String lastName);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * umrah flight check in callback
     * 
     */
    public interface UmrahFlightCheckInCallback {

        /**
         * returns result object
         * 
         * @param result umrah flight dto returned from service
         */
        void onSuccess(UmrahFlightDTO result);

        /**
         * error dialog callback method for connection error
         * 
         */
        void onConnectionIssue();

        /**
         * error dialog callback method for error
         * 
         */
        void onFailure();

        /**
         * error dialog callback method for business error
         * 
         */
        void onBusinessError(String errorMessage);

    }

    /**
     * fetches Api Details
     * 
     * @param bookingReference
     * @param lastName
     * @param callback
     */
    public void fetchApiDetails(String bookingReference, String lastName, FetchApiDetailsCallback callback);

    /**
     * fetches Api Details From DB
     * 
     * @param bookingReference
     * @param lastName
     * @param callback
     */
    public void fetchApiDetailsFromDB(String bookingReference, String lastName, FetchApiDetailsCallback callback);

    /**
     * submits Api Details
     * 
     * @param bookingReference
     * @param airportCode
     * @param passengerId
     * @param seatPreference
     * @param mealPreference
     * @param skywardsNumber
     * @param passengerIndex
     * @param firstName
     * @param lastName
     * @param callback
     */
    public void submitApiDetails(String bookingReference, String airportCode, String passengerId, String seatPreference,
            String mealPreference, String skywardsNumber, int passengerIndex, String firstName, String lastName,
            SubmitApiDetailsCallback callback);

    /**
     * Check in
     * 
     * @param bookingReference
     * @param lastName
     * @param airportCode
     * @param email
     * @param countryCode
     * @param mobileNumber
     * @param callback
     */
    void checkIn(String bookingReference, String lastName, String airportCode, String email, String countryCode, String mobileNumber, CheckInCallback callback);

    /**
     * Is Visa Mandatory
     * 
     * @param departureAirportCode
     * @param arrivalAirportCode
     * @param travelDocumentIssuingCountryCode
     * @param documentTypeCode
     * @param documentExpirationDate
     * @param documentIssueDate
     * @param callback
     */
    void isVisaMandatory(String departureAirportCode, String arrivalAirportCode, String travelDocumentIssuingCountryCode,
            String documentTypeCode, String documentExpirationDate, String documentIssueDate, IsVisaMandatoryCallback callback);

    /**
     * Umrah Flight Check in
     * 
     * @param bookingReference
     * @param lastName
     * @param ticketNumberPower
     * @param emailAddress
     * @param countryCode
     * @param phoneNumber
     * @param callback
     */
    public void umrahFlightCheckIn(String bookingReference, String lastName, String ticketNumberPower, String emailAddress, String countryCode, String phoneNumber, UmrahFlightCheckInCallback callback);

}
