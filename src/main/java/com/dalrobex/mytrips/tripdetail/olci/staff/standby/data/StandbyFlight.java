/*
 * Keeps an immutable, serializable copy of one flight's standby status for a passenger, taken from
 * one flight-status entry of a flight-load response. The constructor turns each missing response
 * value into an empty string, so no getter ever returns null.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import java.io.Serializable;

public class StandbyFlight implements Serializable{

    private final String  origin;
    private final String destination;
    private final String status;
    private final String currentPriority;
    private final String totalPriority;
    private final String flightNumber;

    /**
     * Only code in this package can build one; StandbyPassenger creates one for each entry in a
     * passenger's flight-status list.
     */
    StandbyFlight(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.FlightStatus status) {
        this.status = status.status != null ? status.status : "";
        this.currentPriority = status.currentPriority != null ? status.currentPriority : "";
        this.totalPriority = status.totalPriority != null ? status.totalPriority : "";
        this.origin = status.origin != null ? status.origin : "";
        this.destination = status.destination != null ? status.destination : "";
        this.flightNumber = status.flightNumber != null ? status.flightNumber : "";
    }

    public String getOrigin() {
        return this.origin;
    }


    public String getDestination() {
        return this.destination;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrentPriority() {
        return currentPriority;
    }

    public String getTotalPriority() {
        return totalPriority;
    }

    public String getFlightNumber() {
        return flightNumber;
    }
}
