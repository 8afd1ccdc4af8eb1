/*
 * Holds one passenger's data for standby check-in, built from a PNR pax entry, a flight-load staff
 * passenger, or plain values. Every constructor leaves the name, title and reference fields as
 * non-null strings and flights as a non-null array, so readers need no null checks. Only the
 * infant may be absent, and getInfantOption wraps that case in an Option.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.io.Serializable;

import o.Option;
import o.Options;
import o.Some;

public class StandbyPassenger implements Serializable{

    private final String paxRef;
    private final String firstName;
    private final String lastName;
    private final String title;
    private final StandbyFlight[] flights;
    private final StandbyInfant infant;

    /**
     * The pax argument itself is not null-checked, so a null pax throws a NullPointerException on
     * the first field read. This response shape carries no flight data, so flights is always empty
     * here.
     */
    public StandbyPassenger(final PaxResponse.Rec.Pax pax) {
        this.firstName = pax.firstName != null ? pax.firstName : "";
        this.lastName = pax.lastName != null ? pax.lastName : "";
        this.paxRef = pax.ref != null ? pax.ref : "";
        this.title = pax.title != null ? pax.title : "";
        flights = new StandbyFlight[0];
        if (pax.inf != null) {
            infant = new StandbyInfant(pax.inf);
        } else {
            infant = null;
        }
    }

    public StandbyPassenger(final FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger passenger) {
        if (passenger != null) {
            this.firstName = passenger.firstName != null ? passenger.firstName : "";
            this.lastName = passenger.lastName != null ? passenger.lastName : "";
            this.paxRef = passenger.paxRef != null ? passenger.paxRef : "";
            this.title = passenger.title != null ? passenger.title : "";
            // Copies the status entries into a fixed-size array in list order, so for example
            // three entries give flights[0..2]. A null or empty list gives a zero-length array.
            if (passenger.flightStatus != null && !passenger.flightStatus.isEmpty()) {
                this.flights = new StandbyFlight[passenger.flightStatus.size()];
                for (int i = 0; i < passenger.flightStatus.size(); i++) {
                    this.flights[i] = new StandbyFlight(passenger.flightStatus.get(i));
                }
            } else {
                this.flights = new StandbyFlight[0];
            }
            if (passenger.infant != null) {
                infant = new StandbyInfant(passenger.infant);
            } else {
                infant = null;
            }
        } else {
            // A null passenger produces an empty record with blank strings, no flights and no
            // infant, rather than failing.
            this.firstName = "";
            this.lastName = "";
            this.paxRef = "";
            this.title = "";
            this.flights = new StandbyFlight[0];
            infant = null;
        }
    }

    /**
     * Passengers built from plain values always get an empty paxRef and no flights. The infant is
     * stored as given and may be null.
     */
    public StandbyPassenger(String firstName, String lastName, String title, StandbyInfant infant) {
        this.firstName = firstName != null ? firstName : "";
        this.lastName = lastName != null ? lastName : "";
        this.title = title != null ? title : "";
        this.infant = infant;

        paxRef = "";
        flights = new StandbyFlight[0];
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the internal array itself, not a copy, so writing into it changes this passenger's
     * flights.
     */
    public StandbyFlight[] getFlights() {
        return flights;
    }

    public Option<StandbyInfant> getInfantOption() {
        return infant == null ? Options.<StandbyInfant>empty() : new Some<>(infant);
    }

    public String getPaxRef ()
    {
        return paxRef;
    }
}
