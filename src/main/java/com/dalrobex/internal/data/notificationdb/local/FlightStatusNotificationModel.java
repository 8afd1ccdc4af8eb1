/*
 * Gson fills each member from the JSON key named in its @SerializedName.
 * getFlightStatusNotificationDbModel then splits off the flight part for the
 * flight_status_notification table, tied to the general row through the inherited trackId.
 */
package com.dalrobex.internal.data.notificationdb.local;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Flight-status notification model: the general notification fields plus the flight it is about.
 */
public class FlightStatusNotificationModel extends GeneralNotificationModel {

    @SerializedName("direction")
    private String direction;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("flightDate")
    private DateTime flightDate;
    @SerializedName("origin")
    private String origin;
    @SerializedName("destination")
    private String destination;
    @SerializedName("carrierCode")
    private String carrierCode;

    /**
     * Carries the flight fields and the parent trackId. The id is left null, and the general
     * fields are stored separately through getGeneralNotification().
     */
    public FlightStatusNotification getFlightStatusNotificationDbModel() {
        // A new row object on each call; the fields are copied over, so the returned row and this
        // model can be changed apart from each other.
        FlightStatusNotification dbModel = new FlightStatusNotification();
        dbModel.setDirection(direction);
        dbModel.setFlightNumber(flightNumber);
        dbModel.setFlightDate(flightDate);
        dbModel.setOrigin(origin);
        dbModel.setDestination(destination);
        dbModel.setCarrierCode(carrierCode);
        // getTrackId comes from GeneralNotificationModel. Its general_notifications row must be
        // stored first, because with foreign keys on a parent_track_id matching no track_id is
        // rejected. A null trackId leaves the row tied to no notification and outside the cascade.
        dbModel.setParentTrackId(getTrackId());
        return dbModel;
    }

    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    public String getFlightNumber() { return flightNumber; }
    public void setFlightNumber(String flightNumber) { this.flightNumber = flightNumber; }
    public DateTime getFlightDate() { return flightDate; }
    public void setFlightDate(DateTime flightDate) { this.flightDate = flightDate; }
    public String getOrigin() { return origin; }
    public void setOrigin(String origin) { this.origin = origin; }
    public String getDestination() { return destination; }
    public void setDestination(String destination) { this.destination = destination; }
    public String getCarrierCode() { return carrierCode; }
    public void setCarrierCode(String carrierCode) { this.carrierCode = carrierCode; }
}
