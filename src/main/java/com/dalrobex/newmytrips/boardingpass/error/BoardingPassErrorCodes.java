/*
 * Groups string error codes into two nested annotation types, one for flight-level conditions and
 * one for passenger-level conditions, so callers refer to them as FlightLevel.X or
 * PassengerLevel.X.
 */
package com.dalrobex.newmytrips.boardingpass.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BoardingPassErrorCodes {

    /**
     * SOURCE retention drops the annotation after compiling, so it cannot be read by reflection,
     * but its String constants are compile-time constants that callers still use.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FlightLevel {
        String BUS_SEGMENT = "BUS_SEGMENT";
        String TRAIN_SEGMENT = "TRAIN_SEGMENT";
        String PAX_NOT_CHECKED_IN = "PAX_NOT_CHECKED_IN";
        String MBP_DISABLED = "MBP_DISABLED";
        String BP_TIME_RESTRICTION = "BP_TIME_RESTRICTION";
        String NON_EK_FLIGHT = "NON_EK_FLIGHT";
        String FLIGHT_RETRIVAL_FAILED = "FLIGHT_RETRIVAL_FAILED";
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface PassengerLevel {
        String NOK = "NOK";
        String STANDBY = "STANDBY";
    }
}
