/*
 * Departure side of a leg, mirroring the fields of Destination: airport, outage value, and raw and
 * formatted scheduled, estimated and actual times.
 */
package com.dalrobex.flightstatus.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Origin {
    public Airport airport;
    public long airportOutage;
    public String actual;
    public String estimated;
    public String scheduled;
    public String formatEstimated;
    public String formatScheduled;
    public String formatActual;
}
