/*
 * Holds the fields of a baggage belt notification, copied once from a Bundle in the constructor
 * and read back through getters. Each field takes the Bundle string under its key. It is null when
 * the key is absent or holds a non-string value.
 */
package com.dalrobex.mytrips.tripdetail;

import android.os.Bundle;

class BaggageBeltNotificationPayload {

    /**
     * Bundle keys. The departure date is read from "flightDate", not from a key named after the
     * field.
     */
    private static final String FLIGHT_NO_PAYLOAD = "flightNo";
    private static final String DEPARTURE_DATE_PAYLOAD = "flightDate";
    private static final String DESTINATION_PAYLOAD = "destination";
    private static final String PNR_PAYLOAD = "pnr";
    private static final String LAST_NAME_PAYLOAD = "lastName";
    private static final String NOTIFICATION_TYPE_PAYLOAD = "notificationType";

    private String flightNumber;
    private String destination;
    private String departureDate;
    private String pnr;
    /**
     * Filled from the key "skywardsId", which has no constant here.
     */
    private String skywardId;
    private String lastName;
    private String notificationType;

    /**
     * The Bundle must be non-null. Nothing is validated, so any field may end up null.
     */
    BaggageBeltNotificationPayload(Bundle bundle) {
        this.flightNumber = bundle.getString(FLIGHT_NO_PAYLOAD);
        this.destination = bundle.getString(DESTINATION_PAYLOAD);
        this.departureDate = bundle.getString(DEPARTURE_DATE_PAYLOAD);
        this.pnr = bundle.getString(PNR_PAYLOAD);
        this.skywardId = bundle.getString("skywardsId");
        this.lastName = bundle.getString(LAST_NAME_PAYLOAD);
        this.notificationType = bundle.getString(NOTIFICATION_TYPE_PAYLOAD);
    }

    @Override
    public String toString() {
        // Each field appears in quotes, and a null field prints as the text null between them, for
        // example pnr='null'.
        return "CheckInNotificationPayload{" +
                "flightNumber='" + flightNumber + '\'' +
                ", destination='" + destination + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", pnr='" + pnr + '\'' +
                ", skywardId='" + skywardId + '\'' +
                ", lastName='" + lastName + '\'' +
                ", notificationType='" + notificationType + '\'' +
                '}';
    }

    /**
     * Returns the raw string from the Bundle, unparsed, in whatever format the sender used.
     */
    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestination() {
        return destination;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getPnr() {
        return pnr;
    }

    public String getSkywardId() {
        return skywardId;
    }
}
