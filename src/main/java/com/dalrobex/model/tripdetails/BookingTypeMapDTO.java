/*
 * Holds twelve public boolean flags that Jackson fills from JSON keys of the same names; unknown
 * keys are skipped and any flag missing from the input stays false.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingTypeMapDTO implements Serializable {

    public boolean isGermanRailBooking;
    public boolean isGroupBooking;
    public boolean isHTKT;
    public boolean isLTKT;
    public boolean isNormalBooking;
    public boolean isOnHold;
    public boolean isOtherAirline;
    public boolean isPTKT;
    public boolean isStaffBooking;
    public boolean isStaffSubLoad;
    public boolean isTRT;
    public boolean isTravelInsurance;
}
