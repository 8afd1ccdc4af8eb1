/*
 * Mutable holder for one flight leg's status, departure and arrival airport data, times, outage
 * values and tracking state, which Android components can pass to each other as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must always change together.
 * Times are kept as strings. getDepartureDateForSearch parses the scheduled departure time with
 * Joda-Time and reformats it as a date only.
 */
package com.dalrobex.storagelayer.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Represents the Flight Details of the passenger.
 * This will have all the details of the status for his journey.
 */
public class FlightStatus implements Parcelable {

    /**
     * Joda pattern used by getDepartureDateForSearch: four-digit year, two-digit month and
     * two-digit day, with no time part.
     */
    private static final String DATE_FORMAT_TO_SERVER = "yyyy-MM-dd";
    private int legNo;
    private String status;
    private String flightNo;
    private String depAirportCode;
    private String depTerminal;
    private String depActualTime;
    private String depScheduledTime;
    private String depEstimated;
    private int depAirportOutage;

    private String arrAirportCode;
    private String arrTerminal;
    private String arrActualTime;

    private String arrScheduledTime;
    private String arrEstimated;
    private String flightId;
    private String lastUpdatedTime;
    private String message;
    private int arrAirportOutage;

    private boolean notificationAvailable;

    private boolean isTracking;

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * a read out of step would put values into the wrong fields.
     */
    protected FlightStatus(Parcel in) {
        legNo = in.readInt();
        status = in.readString();
        flightNo = in.readString();
        depAirportCode = in.readString();
        depTerminal = in.readString();
        depActualTime = in.readString();
        depScheduledTime = in.readString();
        depEstimated = in.readString();
        depAirportOutage = in.readInt();
        arrAirportCode = in.readString();
        arrTerminal = in.readString();
        arrActualTime = in.readString();
        arrScheduledTime = in.readString();
        arrEstimated = in.readString();
        arrAirportOutage = in.readInt();
        // Booleans travel as ints written as 1 or 0, and any non-zero value is read back as true.
        notificationAvailable = in.readInt() != 0;
        flightId = in.readString();
        lastUpdatedTime = in.readString();
        message = in.readString();
        isTracking = in.readInt() != 0;

    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Leaves the ints at 0, the booleans false and every string null until the setters fill them
     * in.
     */
    public FlightStatus() {

    }

    public boolean isNotificationAvailable() {
        return notificationAvailable;
    }

    public void setNotificationAvailable(boolean notificationAvailable) {
        this.notificationAvailable = notificationAvailable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public String getDepTerminal() {
        return depTerminal;
    }

    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public String getDepActualTime() {
        return depActualTime;
    }

    public void setDepActualTime(String depActualTime) {
        this.depActualTime = depActualTime;
    }

    public String getDepScheduledTime() {
        return depScheduledTime;
    }

    public void setDepScheduledTime(String depScheduledTime) {
        this.depScheduledTime = depScheduledTime;
    }

    public String getDepEstimated() {
        return depEstimated;
    }

    public void setDepEstimated(String depEstimated) {
        this.depEstimated = depEstimated;
    }

    public void setDepAirportOutage(int depAirportOutage) {
        this.depAirportOutage = depAirportOutage;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public String getArrActualTime() {
        return arrActualTime;
    }

    public void setArrActualTime(String arrActualTime) {
        this.arrActualTime = arrActualTime;
    }

    public String getArrScheduledTime() {
        return arrScheduledTime;
    }

    public void setArrScheduledTime(String arrScheduledTime) {
        this.arrScheduledTime = arrScheduledTime;
    }

    public String getArrEstimated() {
        return arrEstimated;
    }

    public void setArrEstimated(String arrEstimated) {
        this.arrEstimated = arrEstimated;
    }

    public void setArrAirportOutage(int arrAirportOutage) {
        this.arrAirportOutage = arrAirportOutage;
    }

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public boolean isIsTracking() {
        return isTracking;
    }

    public void setIsTracking(boolean isTracking) {
        this.isTracking = isTracking;
    }

    /**
     * Parses the scheduled departure time as an ISO-8601 string into a DateTime in the device's
     * default zone and prints only the date. A string without an offset keeps its own date. A
     * string with an offset is shifted first: 01:30 at +04:00, read on a device set to UTC,
     * becomes 21:30 of the day before, and that earlier day is printed. Text Joda cannot parse
     * makes it throw IllegalArgumentException.
     */
    public String getDepartureDateForSearch() {
        final String scheduledTime = getDepScheduledTime();
        DateTime dateTime = new DateTime(scheduledTime);
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT_TO_SERVER);
        return dateTimeFormatter.print(dateTime);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout. notificationAvailable is written right
        // after arrAirportOutage and before flightId, which is not the order the fields are
        // declared in.
        dest.writeInt(legNo);
        dest.writeString(this.status);
        dest.writeString(this.flightNo);
        dest.writeString(this.depAirportCode);
        dest.writeString(this.depTerminal);
        dest.writeString(this.depActualTime);
        dest.writeString(this.depScheduledTime);
        dest.writeString(this.depEstimated);
        dest.writeInt(this.depAirportOutage);
        dest.writeString(this.arrAirportCode);
        dest.writeString(this.arrTerminal);
        dest.writeString(this.arrActualTime);
        dest.writeString(this.arrScheduledTime);
        dest.writeString(this.arrEstimated);
        dest.writeInt(this.arrAirportOutage);
        dest.writeInt(notificationAvailable ? 1 : 0);
        dest.writeString(flightId);
        dest.writeString(lastUpdatedTime);
        dest.writeString(message);
        dest.writeInt(isTracking ? 1 : 0);

    }

    /**
     * Parcelable requires this static CREATOR so that Android can rebuild FlightStatus instances
     * and arrays when it unmarshals them.
     */
    public static final Creator<FlightStatus> CREATOR = new Creator<FlightStatus>() {
        @Override
        public final FlightStatus createFromParcel(Parcel in) {
            return new FlightStatus(in);
        }

        @Override
        public final FlightStatus[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new FlightStatus[size];
        }
    };
}
