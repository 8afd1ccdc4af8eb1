/*
 * Reads a trip overview notification from a Bundle: flight, destination, booking and message
 * fields, plus a deep link. The static isTripOverviewPayload check decides whether a Bundle
 * carries enough to build one, namely a non-empty pnr and last name. getPnr and getLastName depend
 * on those two being present, because they upper-case the stored values. All other getters return
 * the raw strings, which may be null.
 */
package com.dalrobex.mytrips.tripdetail;

import android.os.Bundle;

import org.apache.commons.lang3.StringUtils;

public class TripOverviewNotificationPayload {

    private static final String FLIGHT_NO_PAYLOAD = "flightNo";
    private static final String DEPARTURE_DATE_PAYLOAD = "flightDate";
    private static final String DESTINATION_PAYLOAD = "destination";
    /**
     * These two keys are public, so code outside this class can read the same Bundle entries.
     */
    public static final String PNR_PAYLOAD = "pnr";
    public static final String LAST_NAME_PAYLOAD = "lastName";
    private static final String NOTIFICATION_TYPE_PAYLOAD = "notificationType";
    /**
     * The message comes from the key "text" and the deep link from "_sd".
     */
    private static final String NOTIFICATION_MESSAGE = "text";
    private static final String DEEP_LINK = "_sd";

    private final String flightNumber;
    private final String destination;
    private final String departureDate;
    private final String pnr;
    private final String skywardId;
    private final String lastName;
    private final String notificationType;
    private final String message;
    private final String deepLink;

    public TripOverviewNotificationPayload(Bundle bundle) {
        this.flightNumber = bundle.getString(FLIGHT_NO_PAYLOAD);
        this.destination = bundle.getString(DESTINATION_PAYLOAD);
        this.departureDate = bundle.getString(DEPARTURE_DATE_PAYLOAD);
        this.pnr = bundle.getString(PNR_PAYLOAD);
        this.skywardId = bundle.getString("skywardsId");
        this.lastName = bundle.getString(LAST_NAME_PAYLOAD);
        this.notificationType = bundle.getString(NOTIFICATION_TYPE_PAYLOAD);
        this.message = bundle.getString(NOTIFICATION_MESSAGE);
        this.deepLink = bundle.getString(DEEP_LINK);
    }

    public static boolean isTripOverviewPayload(Bundle data) {
        // containsKey is paired with isNotEmpty, which is false for null. For example, a Bundle
        // with a pnr but no lastName entry returns false.
        return data.containsKey(PNR_PAYLOAD) && StringUtils.isNotEmpty(data.getString(PNR_PAYLOAD)) &&
                data.containsKey(LAST_NAME_PAYLOAD) && StringUtils.isNotEmpty(data.getString(LAST_NAME_PAYLOAD));
    }

    public String getPnr() {
        // Throws NullPointerException when the Bundle had no pnr. For example, a stored "ab12cd"
        // comes back as "AB12CD".
        return pnr.toUpperCase();
    }

    public String getLastName() {
        // Works like getPnr: it needs a non-null last name and upper-cases it.
        return lastName.toUpperCase();
    }

    @Override
    public String toString() {
        return "CheckInNotificationPayload{" +
                "flightNumber='" + flightNumber + '\'' +
                ", destination='" + destination + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", pnr='" + pnr + '\'' +
                ", skywardId='" + skywardId + '\'' +
                ", lastName='" + lastName + '\'' +
                ", notificationType='" + notificationType + '\'' +
                ", message='" + message + '\'' +
                ", deepLink='" + deepLink + '\'' +
                '}';
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestination() {
        return destination;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getSkywardId() {
        return skywardId;
    }
}
