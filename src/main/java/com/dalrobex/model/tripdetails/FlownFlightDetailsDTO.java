/*
 * Flat Jackson-bound record of one flown flight, with unknown JSON keys ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FlownFlightDetailsDTO implements Serializable {
    /**
     * Every value is held as a string, so dates, times, terminals and durations reach the caller
     * unparsed and need parsing wherever they are used.
     */
    public String arrivalDate;
    public String arrivalTerminalInfo;
    public String arrivalTime;
    public String bookingStatus;
    public String departureDate;
    public String departureTerminalInfo;
    public String departureTime;
    public String destination;
    public String fareBrand;
    public String flightNumber;
    public String hostCarrier;
    public String origin;
    public String totalFlightDuration;


}
