package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One leg of a flight: its end points, status and the status comments sent with it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class Leg {
    public long legNo;
    public String flightId;
    public long outageType;
    public String status;
    public long airportOutageType;
    public Origin origin;
    public Destination destination;
    public long flightPosition;
    public FlightStatusComment flightStatusComments;
}
