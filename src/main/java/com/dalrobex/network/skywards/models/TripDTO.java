/*
 * Plain data holder for one trip: top-level trip fields, a set of booking-type flags, and an array
 * of flight legs, each carrying its own array of passenger entries. There are no constructors or
 * methods, so whatever fills it writes the public fields directly. Any field left unset keeps the
 * Java default: null for strings and arrays, false for booleans, 0 for ints.
 */
package com.dalrobex.network.skywards.models;

public class TripDTO {

    public String tripName;

    public String pnr;

    public String otherPassengers;

    public String userId;

    public String skywardmiles;

    public String bookingType;

    public String tripDate;

    public String tripImage;

    public boolean isUnderReview;

    public String nextAction;

    public String tripPath;

    public String lastName;

    public String holdBookingExpiryTime;

    public boolean isTripNameChng;

    public boolean isFlightAvailable;


    public BookingTypeMapDTO bookingTypeMap;

    /**
     * Passenger data is reached only through a leg, because each flight detail nests its own
     * passenger array.
     */
    public TripsFlightDetail[] tripsFlightDetails;

    /**
     * Independent boolean flags rather than one value, so nothing here stops several being true at
     * once.
     */
    public static class BookingTypeMapDTO {


        public boolean isHTKT;

        public boolean isPTKT;

        public boolean isOtherAirline;

        public boolean isLTKT;

        public boolean isGroupBooking;

        public boolean isNormalBooking;

        public boolean isOnHold;

        public boolean isTravelInsurance;

        public boolean isTRT;

        public boolean isGermanRailBooking;

        public boolean isStaffBooking;

        public boolean isStaffSubLoad;

    }


    public static class TripsFlightDetail {

        public String tripStartDate;

        public String arrivalDestination;

        public boolean isConnection;

        public boolean isFlow;

        public boolean isCodeShare;

        public String operCarrierFltNo;

        public String tripEndDate;

        public String acc;

        public String flightNo;

        public int tripId;

        public int legId;

        public String deptDestination;

        public String aircraftType;


        public TripFlightPaxListDTO[] tripFlightPaxList;


        public static class TripFlightPaxListDTO {

            public String eticketNum;

            public boolean isInfant;

            public int paxId;

            public String apiStatus;

            public String name;

            public String seatSelected;

            public String mealSelected;

            public String checkInStatus;
        }
    }
}
