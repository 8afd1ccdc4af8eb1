/*
 * Jackson model of one booked trip. It gathers booking identity strings and contact data with
 * nested maps and arrays of flights, passengers, passport and destination documents, hold-booking
 * tax details and auxiliary features. Unknown keys are ignored, and absent objects or arrays stay
 * null. The primitive booleans default to false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripDetailsDTO implements Serializable {
    public String bookingType;
    public boolean isAgentBooked;
    public ContactDetailsDTO contactDetails;
    public String userId;
    public String orc;
    public String emailId;
    public String pnr;
    public String lastName;
    /**
     * A two-level string map, so a value is found with get(outerKey) and then get(innerKey).
     * Either level can return null.
     */
    public Map<String, Map<String, String>> flightStatus;
    public String[] totalApisRequired;
    public FlownFlightDetailsTypeDTO flownFlightsDetailsType;
    /**
     * Has the same two-level shape as flightStatus, and each level needs its own null check.
     */
    public Map<String, Map<String, String>> paxApiChecMap;
    public BookingTypeMapDTO bookingTypeMap;
    public String holdBookingExpiryTime;
    public boolean isFlightItinChanged;
    public boolean isUnderReview;
    public String otherPassengers;
    public String nextTravelDestination;
    public String tripPath;
    public String isRcv;
    public boolean isTripNameChng;
    public String rlc;
    public boolean isFlightAvailable;
    public String tripImage;
    public String ffpNumbers;
    public String tripDate;
    public String tripName;
    public LandProductsDTO landProducts;
    public String pnrCreationDateTime;
    public FlightDetailsDTO[] tripsFlightDetails;
    public String paxSeq;
    public PassengerDTO[] passengers;
    public DestinationAddressDocumentListDTO[] destinationAddressDocumentList;
    public HoldBookingTaxDetailsDTO holdBookingTaxAmtDetails;
    public PassportInformationDocumentListDTO[] passportInformationDocumentList;
    public AuxillaryFeatureDTO auxillaryFeature;
}
