/*
 * Binds one trip: booking facts, a set of booking-kind flags, and its flight legs, each of which
 * lists its passengers. Data runs from the trip to tripsFlightDetails to tripFlightPaxList.
 * Boolean and int fields read false or 0 when a key is absent, while strings, objects and arrays
 * stay null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripDTO {

    public String bookingType;

    public BookingTypeMapDTO bookingTypeMap;

    public String holdBookingExpiryTime;

    /**
     * The field names keep the is prefix, so Jackson reads keys such as isFlightAvailable
     * literally.
     */
    public boolean isFlightAvailable;

    public boolean isTripNameChng;

    public boolean isUnderReview;

    public String lastName;

    public String nextAction;

    public String otherPassengers;

    public String pnr;

    /**
     * The miles arrive as text, not as a number.
     */
    public String skywardmiles;

    public String tripDate;

    public String tripImage;

    public String tripName;

    public String tripPath;

    public TripsFlightDetail[] tripsFlightDetails;

    public String userId;

    /**
     * Several flags may be true at once, since nothing here makes them exclusive; an absent flag
     * reads false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BookingTypeMapDTO {
        public boolean isGermanRailBooking;
        public boolean isGroupBooking;
        public boolean isHTKT;
        public boolean isLTKT;
        public boolean isNormalBooking;
        public boolean isOnHold;
        public boolean isOtherAirline;
        public boolean isPTKT;
        public boolean isStaffBooking;
        public boolean isStaffSubLoad;
        public boolean isTRT;
        public boolean isTravelInsurance;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TripsFlightDetail {
        public String acc;
        public String aircraftType;
        public String arrivalDestination;
        public String deptDestination;
        public String flightNo;
        public boolean isCodeShare;
        public boolean isConnection;
        public boolean isFlow;
        /**
         * legId and tripId are ints, so absent keys read 0.
         */
        public int legId;
        public String operCarrierFltNo;
        public String tripEndDate;
        public TripFlightPaxListDTO[] tripFlightPaxList;
        public int tripId;
        public String tripStartDate;

        /**
         * One entry per passenger on the leg; an absent isInfant reads false and an absent paxId
         * reads 0.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripFlightPaxListDTO {
            public String apiStatus;
            public String checkInStatus;
            public String eticketNum;
            public boolean isInfant;
            public String mealSelected;
            public String name;
            public int paxId;
            /**
             * The seat is kept as text exactly as sent, and is null when there is no seat key.
             */
            public String seatSelected;
        }
    }
}
