package com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import java.io.Serializable;

/**
 * Every String field is non-null after either constructor, because null inputs become "". Any
 * field added later must also be serializable.
 */
public class StandbyFlight implements Serializable {
    private final String currentPriority;
    private final String destination;
    private final String flightNumber;
    private final String origin;
    private final String status;
    private final String totalPriority;

    /**
     * Setters may be skipped or given null. build() turns each such value into "".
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

        public Builder currentPriority(String str) {
            this.currentPriority = str;
            return this;
        }

        public Builder destination(String str) {
            this.destination = str;
            return this;
        }

        public Builder flightNumber(String str) {
            this.flightNumber = str;
            return this;
        }

        public Builder origin(String str) {
            this.origin = str;
            return this;
        }

        public Builder status(String str) {
            this.status = str;
            return this;
        }

        public Builder totalPriority(String str) {
            this.totalPriority = str;
            return this;
        }
    }

    /**
     * flightStatus itself must be non-null because it is dereferenced directly. Only its fields
     * may be missing.
     */
    StandbyFlight(FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger.FlightStatus flightStatus) {
        String str = "";
        this.status = flightStatus.status != null ? flightStatus.status : str;
        this.currentPriority = flightStatus.currentPriority != null ? flightStatus.currentPriority : str;
        this.totalPriority = flightStatus.totalPriority != null ? flightStatus.totalPriority : str;
        this.origin = flightStatus.origin != null ? flightStatus.origin : str;
        this.destination = flightStatus.destination != null ? flightStatus.destination : str;
        this.flightNumber = flightStatus.flightNumber != null ? flightStatus.flightNumber : str;
    }

    /**
     * Uses the same null-to-"" defaulting as the response constructor. Keep the two in step so
     * both paths give the same shape.
     */
    private StandbyFlight(Builder builder) {
        String str = "";
        this.status = builder.status != null ? builder.status : str;
        this.currentPriority = builder.currentPriority != null ? builder.currentPriority : str;
        this.totalPriority = builder.totalPriority != null ? builder.totalPriority : str;
        this.origin = builder.origin != null ? builder.origin : str;
        this.destination = builder.destination != null ? builder.destination : str;
        this.flightNumber = builder.flightNumber != null ? builder.flightNumber : str;
    }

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
