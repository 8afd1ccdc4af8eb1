package com.quamevik.emirates.webservices;

/**
 * The older app's trips web services. The flight-status alert subscription names the kinds of
 * change it asks to be told of; the alert screen subscribes to all of them.
 */
public interface IMyTripServices {

    /** Kinds of flight-status change an alert subscription covers (no caller names one). */
    enum FlightStatusNotificationType {
    }
}
