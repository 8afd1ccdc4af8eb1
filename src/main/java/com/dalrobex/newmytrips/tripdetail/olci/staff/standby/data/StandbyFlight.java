/*
 * Holds one flight's standby data for a staff passenger: status, current and total priority,
 * origin, destination and flight number, all kept as strings. The values come either from a server
 * FlightStatus record through the package-private constructor or from the Builder. Both paths
 * replace null with an empty string, so every getter returns a non-null String. All fields are
 * final and are only read after construction.
 */
package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import java.io.Serializable;

public class StandbyFlight implements Serializable {
    private final String currentPriority;
    private final String destination;
    private final String flightNumber;
    private final String origin;
    private final String status;
    private final String totalPriority;

    /**
     * Each setter returns the same builder so calls can be chained. A field that is never set
     * stays null here and becomes an empty string in build. The builder can be reused, and every
     * build call returns a new object.
     */
    public static final class Builder {
        private String currentPriority;
        private String destination;
        private String flightNumber;
        private String origin;
        private String status;
        private String totalPriority;

        public StandbyFlight build() {
            return new StandbyFlight(this);
        }

        public Builder currentPriority(String currentPriority) {
            this.currentPriority = currentPriority;
            return this;
        }

        public Builder destination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder flightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
            return this;
        }

        public Builder origin(String origin) {
            this.origin = origin;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder totalPriority(String totalPriority) {
            this.totalPriority = totalPriority;
            return this;
        }
    }

    /**
     * flightStatus itself must not be null, because its fields are read without a check and a null
     * would throw NullPointerException. Only its individual fields may be null. For example,
     * status null and flightNumber "123" give getStatus() "" and getFlightNumber() "123".
     */
    StandbyFlight(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.FlightStatus flightStatus) {
        String empty = "";
        this.status = flightStatus.status != null ? flightStatus.status : empty;
        this.currentPriority = flightStatus.currentPriority != null ? flightStatus.currentPriority : empty;
        this.totalPriority = flightStatus.totalPriority != null ? flightStatus.totalPriority : empty;
        this.origin = flightStatus.origin != null ? flightStatus.origin : empty;
        this.destination = flightStatus.destination != null ? flightStatus.destination : empty;
        this.flightNumber = flightStatus.flightNumber != null ? flightStatus.flightNumber : empty;
    }

    /**
     * Uses the same null-to-empty rule as the server constructor, so objects from either path
     * behave the same for callers.
     */
    private StandbyFlight(Builder builder) {
        String empty = "";
        this.status = builder.status != null ? builder.status : empty;
        this.currentPriority = builder.currentPriority != null ? builder.currentPriority : empty;
        this.totalPriority = builder.totalPriority != null ? builder.totalPriority : empty;
        this.origin = builder.origin != null ? builder.origin : empty;
        this.destination = builder.destination != null ? builder.destination : empty;
        this.flightNumber = builder.flightNumber != null ? builder.flightNumber : empty;
    }

    /**
     * Priorities are returned as the raw strings the server or builder gave and are never parsed.
     * They are empty when absent, so callers that need numbers must handle "".
     */
    public String getCurrentPriority() {
        return this.currentPriority;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTotalPriority() {
        return this.totalPriority;
    }
}
