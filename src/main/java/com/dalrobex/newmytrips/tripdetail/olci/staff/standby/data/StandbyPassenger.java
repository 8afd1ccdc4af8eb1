package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.io.Serializable;

/**
 * Names, paxRef and title are never null, and flights is never null: it is an empty array when
 * there are none. infant and checkedInStatus may be null. checkedInStatus is only set by the
 * flight-load constructor.
 */
public class StandbyPassenger implements Serializable {
    private final String checkedInStatus;
    private final String firstName;
    private final StandbyFlight[] flights;
    private final StandbyInfant infant;
    private final String lastName;
    private final String paxRef;
    private final String title;

    /**
     * There are no setters for title or checkedInStatus, so a built passenger always has title ""
     * and a null checked-in status.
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

        public Builder firstName(String str) {
            this.standbyPassengerFirstName = str;
            return this;
        }

        public Builder flights(StandbyFlight[] standbyFlightArr) {
            this.standbyPassengerFlights = standbyFlightArr;
            return this;
        }

        public Builder infant(StandbyInfant standbyInfant) {
            this.standbyPassengerInfant = standbyInfant;
            return this;
        }

        public Builder lastName(String str) {
            this.standbyPassengerLastName = str;
            return this;
        }

        public Builder paxRef(String str) {
            this.standbyPassengerPaxRef = str;
            return this;
        }
    }

    /**
     * pax must be non-null because it is dereferenced directly, unlike the flight-load
     * constructor. Flights are always empty here.
     */
    public StandbyPassenger(PaxResponse.Rec.Pax pax) {
        this.firstName = pax.firstName != null ? pax.firstName : "";
        this.lastName = pax.lastName != null ? pax.lastName : "";
        this.paxRef = pax.getPaxRef() != null ? pax.getPaxRef() : "";
        this.title = pax.title != null ? pax.title : "";
        this.flights = new StandbyFlight[0];
        // Wraps the infant only when present. StandbyInfant would turn null into an empty-named
        // infant, making getInfantOption non-null.
        if (pax.inf != null) {
            this.infant = new StandbyInfant(pax.inf);
        } else {
            this.infant = null;
        }
        this.checkedInStatus = null;
    }

    private StandbyPassenger(Builder builder) {
        StandbyFlight[] standbyFlightArr;
        this.firstName = builder.standbyPassengerFirstName != null ? builder.standbyPassengerFirstName : "";
        this.lastName = builder.standbyPassengerLastName != null ? builder.standbyPassengerLastName : "";
        this.paxRef = builder.standbyPassengerPaxRef != null ? builder.standbyPassengerPaxRef : "";
        this.title = "";
        // The given array reference is stored as is, so later changes to it by the caller show
        // through.
        if (builder.standbyPassengerFlights != null) {
            standbyFlightArr = builder.standbyPassengerFlights;
        } else {
            standbyFlightArr = new StandbyFlight[0];
        }
        this.flights = standbyFlightArr;
        this.infant = builder.standbyPassengerInfant;
        this.checkedInStatus = null;
    }

    /**
     * paxRef is always "" from this constructor. The infant is stored as given and may be null.
     */
    public StandbyPassenger(String str, String str2, String str3, StandbyInfant standbyInfant) {
        String str4 = "";
        this.firstName = str == null ? str4 : str;
        this.lastName = str2 == null ? str4 : str2;
        this.title = str3 == null ? str4 : str3;
        this.infant = standbyInfant;
        this.paxRef = str4;
        this.checkedInStatus = null;
        this.flights = new StandbyFlight[0];
    }

    /**
     * A null passenger is accepted and gives empty names, no flights and no infant.
     */
    public StandbyPassenger(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger passenger) {
        StandbyFlight[] standbyFlightArr;
        StandbyInfant standbyInfant = null;
        String str = "";
        if (passenger != null) {
            this.firstName = passenger.firstName != null ? passenger.firstName : str;
            this.lastName = passenger.lastName != null ? passenger.lastName : str;
            this.paxRef = passenger.paxRef != null ? passenger.paxRef : str;
            if (passenger.title != null) {
                str = passenger.title;
            }
            this.title = str;
            // Unlike the other strings, a missing status stays null rather than "".
            this.checkedInStatus = passenger.checkedInStatus != null ? passenger.checkedInStatus : null;
            // A missing or empty list gives a zero-length array, so callers can iterate without a
            // null check. Example: two statuses give a two-element array in list order.
            if (passenger.flightStatus == null || passenger.flightStatus.isEmpty()) {
                standbyFlightArr = new StandbyFlight[0];
            } else {
                standbyFlightArr = new StandbyFlight[passenger.flightStatus.size()];
                for (int i = 0; i < passenger.flightStatus.size(); i++) {
                    // Each list element must be non-null, because the StandbyFlight constructor
                    // dereferences it.
                    standbyFlightArr[i] = new StandbyFlight(passenger.flightStatus.get(i));
                }
            }
            this.flights = standbyFlightArr;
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
     * Returns the stored array itself, not a copy.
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
