/*
 * Arrival side of a leg: airport, outage value, and scheduled, estimated and actual times, each in
 * raw and formatted string form.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Destination {
    public Airport airport;
    public long airportOutage;
    public String actual;
    public String estimated;
    public String formatActual;
    public String scheduled;
    public String formatEstimated;
    public String formatScheduled;
}
