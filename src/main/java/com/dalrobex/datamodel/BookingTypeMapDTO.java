/*
 * Holds eleven boolean flags for a trip's booking kinds. Each is a primitive that reads false when
 * its key is absent.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Nothing here keeps the flags exclusive, so several may be true at once.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingTypeMapDTO implements Serializable {

    public boolean isNormalBooking;

    public boolean isLTKT;

    public boolean isHTKT;

    public boolean isPTKT;

    public boolean isTRT;

    public boolean isStaffBooking;

    public boolean isGroupBooking;

    public boolean isTravelInsurance;

    public boolean isOtherAirline;

    public boolean isGermanRailBooking;

    public boolean isStaffSubLoad;
}
