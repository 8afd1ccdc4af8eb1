/*
 * Holds a standby passenger's name, title, passenger reference, flights and optional infant. It
 * can be built from a PaxResponse record, from a FlightLoadResponse staff passenger, from plain
 * strings, or from the Builder. Every constructor turns null strings into "" and a missing flight
 * list into an empty array, so the name, title, paxRef and flights getters never return null.
 * getInfantOption and getCheckedInStatus may return null, and only the FlightLoadResponse
 * constructor ever sets checkedInStatus.
 */
package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.io.Serializable;

public class StandbyPassenger implements Serializable {
    private final String checkedInStatus;
    private final String firstName;
    /**
     * Never null, but it may have length zero. The array is shared, not copied, with the builder's
     * caller and with getFlights callers.
     */
    private final StandbyFlight[] flights;
    /**
     * Null means the passenger has no infant. Callers of getInfantOption must check for it.
     */
    private final StandbyInfant infant;
    private final String lastName;
    private final String paxRef;
    private final String title;

    /**
     * Has no setters for title or checked-in status, so a built passenger always has title "" and
     * checkedInStatus null.
     */
    public static final class Builder {
        private String standbyPassengerFirstName;
        private StandbyFlight[] standbyPassengerFlights;
        private StandbyInfant standbyPassengerInfant;
        private String standbyPassengerLastName;
        private String standbyPassengerPaxRef;

        public StandbyPassenger build() {
            return new StandbyPassenger(this);
        }

        public Builder firstName(String firstName) {
            this.standbyPassengerFirstName = firstName;
            return this;
        }

        public Builder flights(StandbyFlight[] flights) {
            this.standbyPassengerFlights = flights;
            return this;
        }

        public Builder infant(StandbyInfant standbyInfant) {
            this.standbyPassengerInfant = standbyInfant;
            return this;
        }

        public Builder lastName(String lastName) {
            this.standbyPassengerLastName = lastName;
            return this;
        }

        public Builder paxRef(String paxRef) {
            this.standbyPassengerPaxRef = paxRef;
            return this;
        }
    }

    /**
     * pax must not be null, because its fields are read without a check. This record supplies no
     * flight statuses, so flights is always empty. An infant is created only when pax.inf is
     * present.
     */
    public StandbyPassenger(PaxResponse.Rec.Pax pax) {
        this.firstName = pax.firstName != null ? pax.firstName : "";
        this.lastName = pax.lastName != null ? pax.lastName : "";
        this.paxRef = pax.getPaxRef() != null ? pax.getPaxRef() : "";
        this.title = pax.title != null ? pax.title : "";
        this.flights = new StandbyFlight[0];
        if (pax.inf != null) {
            this.infant = new StandbyInfant(pax.inf);
        } else {
            this.infant = null;
        }
        this.checkedInStatus = null;
    }

    /**
     * A null flights array from the builder becomes a zero-length array. The infant is passed
     * through unchanged and may be null.
     */
    private StandbyPassenger(Builder builder) {
        StandbyFlight[] flights;
        this.firstName = builder.standbyPassengerFirstName != null ? builder.standbyPassengerFirstName : "";
        this.lastName = builder.standbyPassengerLastName != null ? builder.standbyPassengerLastName : "";
        this.paxRef = builder.standbyPassengerPaxRef != null ? builder.standbyPassengerPaxRef : "";
        this.title = "";
        if (builder.standbyPassengerFlights != null) {
            flights = builder.standbyPassengerFlights;
        } else {
            flights = new StandbyFlight[0];
        }
        this.flights = flights;
        this.infant = builder.standbyPassengerInfant;
        this.checkedInStatus = null;
    }

    /**
     * Sets paxRef to "" and flights to an empty array, because this path has no server data. The
     * infant is stored as given and may be null.
     */
    public StandbyPassenger(String firstName, String lastName, String title, StandbyInfant standbyInfant) {
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
        this.title = title == null ? "" : title;
        this.infant = standbyInfant;
        this.paxRef = "";
        this.checkedInStatus = null;
        this.flights = new StandbyFlight[0];
    }

    /**
     * A null passenger is accepted and yields empty strings, no flights, no infant and a null
     * checkedInStatus.
     */
    public StandbyPassenger(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger passenger) {
        StandbyFlight[] flights;
        StandbyInfant standbyInfant = null;
        // str stays "" until the title is copied into it. It is used as the empty fallback in both
        // branches and as the title.
        String str = "";
        if (passenger != null) {
            this.firstName = passenger.firstName != null ? passenger.firstName : str;
            this.lastName = passenger.lastName != null ? passenger.lastName : str;
            this.paxRef = passenger.paxRef != null ? passenger.paxRef : str;
            if (passenger.title != null) {
                str = passenger.title;
            }
            this.title = str;
            // Unlike the other strings, checkedInStatus keeps null when the server omits it
            // instead of becoming "".
            this.checkedInStatus = passenger.checkedInStatus != null ? passenger.checkedInStatus : null;
            if (passenger.flightStatus == null || passenger.flightStatus.isEmpty()) {
                flights = new StandbyFlight[0];
            } else {
                // Builds one StandbyFlight per flightStatus entry in list order. Two entries give
                // an array of length 2, with flights[0] built from get(0). Each entry must be
                // non-null, because the StandbyFlight constructor dereferences it.
                flights = new StandbyFlight[passenger.flightStatus.size()];
                for (int i = 0; i < passenger.flightStatus.size(); i++) {
                    flights[i] = new StandbyFlight(passenger.flightStatus.get(i));
                }
            }
            this.flights = flights;
            if (passenger.infant != null) {
                standbyInfant = new StandbyInfant(passenger.infant);
            }
            this.infant = standbyInfant;
            return;
        }
        this.firstName = str;
        this.lastName = str;
        this.paxRef = str;
        this.title = str;
        this.flights = new StandbyFlight[0];
        this.infant = standbyInfant;
        this.checkedInStatus = null;
    }

    public String getCheckedInStatus() {
        return this.checkedInStatus;
    }

    public String getFirstName() {
        return this.firstName;
    }

    /**
     * Returns the internal array itself, so writing into it changes this passenger's flights.
     */
    public StandbyFlight[] getFlights() {
        return this.flights;
    }

    public StandbyInfant getInfantOption() {
        return this.infant;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getPaxRef() {
        return this.paxRef;
    }

    public String getTitle() {
        return this.title;
    }
}
