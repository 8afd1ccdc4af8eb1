/*
 * Carries the fields of a flight status notification and moves them between components as a
 * Parcelable. The fields are read either from a Bundle by key or from explicit constructor
 * arguments. All eight values are final strings, fixed at construction and exposed through
 * getters. writeToParcel and CREATOR must agree on field order, since the parcel holds the strings
 * without keys.
 */
package com.dalrobex.flightstatus.detailscreen;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class FlightStatusNotificationPayload implements Parcelable {

    /**
     * Bundle keys read by the Bundle constructor; the keys for skywardId and deepLinkUri appear
     * only as literals there.
     */
    public static final String DESTINATION_PAYLOAD = "destination";
    public static final  String DIRECTION_PAYLOAD = "direction";
    public static final  String DATE_PAYLOAD = "flightDate";
    public static final  String FLIGHT_NO_PAYLOAD = "flightNo";
    public static final  String NOTIFICATION_TYPE_PAYLOAD = "notificationType";
    public static final  String ORIGIN_PAYLOAD = "origin";

    private final String deepLinkUri;
    private final String flightNumber;
    private final String destination;
    private final String direction;
    private final String skywardId;
    private final String origin;

    private final String date;
    private final String notificationType;

    /**
     * Any key missing from the bundle leaves its field null, since getString returns null for
     * absent keys; a null bundle throws NullPointerException at the first read.
     */
    public FlightStatusNotificationPayload(Bundle bundle){
        this.flightNumber = bundle.getString(FLIGHT_NO_PAYLOAD);
        this.date = bundle.getString(DATE_PAYLOAD);
        this.direction = bundle.getString(DIRECTION_PAYLOAD);
        this.origin = bundle.getString(ORIGIN_PAYLOAD);
        this.destination = bundle.getString(DESTINATION_PAYLOAD);
        this.skywardId = bundle.getString("skywardsId");
        this.notificationType = bundle.getString(NOTIFICATION_TYPE_PAYLOAD);
        // The deep link comes from the _sd key, which has no named constant.
        this.deepLinkUri = bundle.getString("_sd");
    }

    /**
     * The parameters are positional strings of one type, so a swapped pair would compile and
     * silently mix fields; origin and destination, for example, sit fourth and fifth.
     */
    public FlightStatusNotificationPayload(String flightNumber,
                                           String date,
                                           String direction,
                                           String origin,
                                           String destination,
                                           String skywardId,
                                           String notificationType,
                                           String deepLinkUri) {
        this.flightNumber = flightNumber;
        this.date = date;
        this.direction = direction;
        this.origin = origin;
        this.destination = destination;
        this.skywardId = skywardId;
        this.notificationType = notificationType;
        this.deepLinkUri = deepLinkUri;
    }

    /**
     * Lists every field except deepLinkUri, and prints a null field as the word null.
     */
    @Override
    public String toString() {
        return "FlightStatusDetailPayload{" +
                "flightNumber='" + flightNumber + '\'' +
                ", origin='" + origin + '\'' +
                ", destination='" + destination + '\'' +
                ", direction='" + direction + '\'' +
                ", skywardId='" + skywardId + '\'' +
                ", date='" + date + '\'' +
                ", notificationType='" + notificationType + '\'' +
                '}';
    }

    public String getDate() {
        return date;
    }

    public String getDeepinkUri() {
        return deepLinkUri;
    }

    public String getDestination() {
        return destination;
    }

    public String getDirection() {
        return direction;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSkywardId() {
        return skywardId;
    }

    /**
     * Java evaluates the eight readString calls left to right, so the first string read becomes
     * flightNumber and the eighth becomes deepLinkUri, mirroring the write order.
     */
    public static final Creator<FlightStatusNotificationPayload> CREATOR = new Creator<FlightStatusNotificationPayload>() {
        @Override
        public FlightStatusNotificationPayload createFromParcel(Parcel in) {
            return new FlightStatusNotificationPayload(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FlightStatusNotificationPayload[] newArray(int size) {
            return new FlightStatusNotificationPayload[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors, which fits a payload made only of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order of the all-fields constructor, which CREATOR reads them back with.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flightNumber);
        dest.writeString(date);
        dest.writeString(direction);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(skywardId);
        dest.writeString(notificationType);
        dest.writeString(deepLinkUri);
    }
}
