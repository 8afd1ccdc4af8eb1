/*
 * Holds one passenger's per-flight state, such as seat, meal, check-in and API status and ticket
 * number, as strings.
 */
package com.dalrobex.datamodel.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripFlightPaxListDTO {

    public int paxId;
    public String seatSelected;
    public String checkInStatus;
    public String mealSelected;

    // staff acceptance status after check-in
    @JsonProperty(value = "checkedInState")
    public String staffAcceptanceStatusAfterCheckin;

    public String name;
    /**
     * Primitive, so this reads false when the key is missing.
     */
    public boolean isInfant;

    public String apiStatus;

    public String eticketNum;
}
