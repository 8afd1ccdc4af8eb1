/*
 * Mutable holder for one flight_status_notification row. No field is checked, so any of them may
 * be null.
 */
package com.dalrobex.internal.data.notificationdb.local;

import org.joda.time.DateTime;

/**
 * Stored row for a flight-status notification. It is linked to its GeneralNotification by
 * parentTrackId, which holds that notification's trackId.
 */
public class FlightStatusNotification {
    /**
     * Stays null until stored; the table's AUTOINCREMENT assigns it on insert, and the model's
     * conversion never sets it.
     */
    private Long id;
    private String direction;
    private String flightNumber;
    /**
     * Kept in the INTEGER column flight_date, so a DateTime has to be turned into a number when
     * the row is written.
     */
    private DateTime flightDate;
    private String origin;
    private String destination;
    private String carrierCode;
    /**
     * When the general notification with this trackId is deleted while foreign keys are on, ON
     * DELETE CASCADE deletes this row too.
     */
    private String parentTrackId;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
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
    public String getParentTrackId() { return parentTrackId; }
    public void setParentTrackId(String parentTrackId) { this.parentTrackId = parentTrackId; }
}
