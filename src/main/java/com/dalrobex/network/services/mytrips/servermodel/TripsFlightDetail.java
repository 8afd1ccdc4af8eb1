/*
 * Holds public mutable fields describing one flight leg of a trip, plus a tripFlightPaxList array
 * whose entries carry a passenger's name, paxId, ticket, seat, meal and check-in state. It has no
 * logic; with Gson, field names map to JSON keys except where SerializedName gives another key.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.google.gson.annotations.SerializedName;

public class TripsFlightDetail {
    public String acc;
    public String aircraftType;
    public String arrivalDestination;
    public String deptDestination;
    public String flightNo;
    public boolean isCodeShare;
    public boolean isConnection;
    public boolean isFlow;
    public int legId;
    public String operCarrierFltNo;
    public String tripEndDate;
    public TripFlightPaxList[] tripFlightPaxList;
    public int tripId;
    public String tripStartDate;

    public static class TripFlightPaxList {
        public String apiStatus;
        public String checkInStatus;
        public String eticketNum;
        public boolean isInfant;
        public String mealSelected;
        public String name;
        public int paxId;
        public String seatSelected;
        /**
         * Gson reads and writes this field under the JSON key checkedInState, not under its Java
         * name.
         */
        @SerializedName(value = "checkedInState")
        public String staffAcceptanceStatusAfterCheckin;
    }

}
