/*
 * Carries one air segment of a trip as Jackson-bound public fields. Unknown keys are dropped, and
 * times and offsets stay as raw strings rather than parsed types.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AirSegmentsDTO implements Serializable {

    public String arrivalDateTime;

    public String bookingStatus;

    public String departureDateTime;

    public String departureOffset;

    public String destination;

    public String flightNumber;

    public boolean isConnection;

    public String origin;
}
