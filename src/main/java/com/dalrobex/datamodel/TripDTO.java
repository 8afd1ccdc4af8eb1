/*
 * Summarises one trip: identifiers, names and dates as strings, a map of booking-kind flags, and
 * an array of per-flight details that each carry their own passenger list.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripDTO {

    public String userId;
    public int tripId;
    public String pnr;
    public String bookingType;
    public String lastName;
    public String tripDate;
    public String tripName;
    public String skywardmiles;
    public String nextAction;
    public String otherPassengers;
    public boolean isUnderReview;
    public String pnrCreationDateTime;
    public boolean isFlightAvailable;
    public BookingTypeMapDTO bookingTypeMap;
    public String holdBookingExpiryTime;
    /**
     * Null rather than empty when the JSON omits the key, so iterate only after a null check.
     */
    public TripsFlightDetailDTO[] tripsFlightDetails;
    public String tripImage;
    public boolean isTripNameChng;
    public String tripPath;
}
