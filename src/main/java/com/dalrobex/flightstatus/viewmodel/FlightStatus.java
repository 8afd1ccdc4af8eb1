/*
 * Holds the status of one flight leg (flight number, departure and arrival airports, terminals,
 * times and tracking flags), filled by Jackson from JSON through its setters and passed between
 * Android components as a Parcelable. Times are kept as the raw strings received.
 * getDepartureDateForSearch turns the scheduled departure string into a plain date. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order and with matching
 * types, or the values read back shift into the wrong fields.
 */
package com.dalrobex.flightstatus.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * JSON keys with no matching property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightStatus implements Parcelable {

  /**
   * Joda pattern: four-digit year, two-digit month and two-digit day joined by hyphens, with no
   * time part.
   */
  public static final String DATE_FORMAT_TO_SERVER = "yyyy-MM-dd";

  /**
   * Kept as received; no range or meaning is checked here.
   */
  private int legNo;
  private String status;
  private String flightNo;
  private String depAirportCode;
  private String depTerminal;
  private String depActualTime;
  private String depScheduledTime;
  private String depEstimated;
  /**
   * Plain int, zero when the value was never set.
   */
  private int depAirportOutage;
  private String arrAirportCode;
  private String arrTerminal;
  private String arrActualTime;
  private String arrScheduledTime;
  private String arrEstimated;
  private int arrAirportOutage;
  private boolean notificationAvailable;
  private String flightId;
  private String lastUpdatedTime;
  private String message;
  private boolean isTracking;

  /**
   * Android finds this field by its exact name when unparcelling; each instance is rebuilt by the
   * protected Parcel constructor below.
   */
  public static final Parcelable.Creator<FlightStatus> CREATOR = new Parcelable.Creator<FlightStatus>() {
    public FlightStatus createFromParcel(Parcel source) {
      return new FlightStatus(source);
    }

    public FlightStatus[] newArray(int size) {
      return new FlightStatus[size];
    }
  };

  /**
   * Jackson uses this no-argument constructor and then fills the fields through the setters.
   */
  public FlightStatus() {
  }

  public boolean isNotificationAvailable() {
    return notificationAvailable;
  }

  public void setNotificationAvailable(boolean notificationAvailable) {
    this.notificationAvailable = notificationAvailable;
  }

  public int getLegNo() {
    return legNo;
  }

  public void setLegNo(int legNo) {
    this.legNo = legNo;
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

  public int getDepAirportOutage() {
    return depAirportOutage;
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

  public int getArrAirportOutage() {
    return arrAirportOutage;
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

  /**
   * Jackson derives the JSON property "isTracking" from this getter and from setIsTracking.
   */
  public boolean isIsTracking() {
    return isTracking;
  }

  public void setIsTracking(boolean isTracking) {
    this.isTracking = isTracking;
  }

  public String getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(String lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * Joda's DateTime(Object) parses the stored ISO-style string and treats null as the current
   * moment. It throws IllegalArgumentException if the string cannot be parsed. The date is printed
   * in the default time zone, so a time carrying another offset can land on a different calendar
   * day.
   */
  public String getDepartureDateForSearch() {
    String estimatedTime = getDepScheduledTime();

    // Format the scheduled departure time as the date the server expects for a search
    DateTime ukDateValueObject = new DateTime(estimatedTime);
    return DateTimeFormat.forPattern(DATE_FORMAT_TO_SERVER).print(ukDateValueObject);
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Write order and types here must match the reads in FlightStatus(Parcel). Any field added to
   * the class needs a matching write here and read there.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.legNo);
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
    dest.writeByte(this.notificationAvailable ? (byte) 1 : (byte) 0);
    dest.writeString(this.flightId);
    dest.writeString(this.lastUpdatedTime);
    dest.writeString(this.message);
    // The boolean goes in as an int, 1 or 0, because it is read back with readInt.
    dest.writeInt(this.isTracking ? 1 : 0);
  }

  /**
   * Reads fields in the same order writeToParcel wrote them; ints are read into numeric fields and
   * readString into String fields.
   */
  protected FlightStatus(Parcel in) {
    this.legNo = in.readInt();
    this.status = in.readString();
    this.flightNo = in.readString();
    this.depAirportCode = in.readString();
    this.depTerminal = in.readString();
    this.depActualTime = in.readString();
    this.depScheduledTime = in.readString();
    this.depEstimated = in.readString();
    this.depAirportOutage = in.readInt();
    this.arrAirportCode = in.readString();
    this.arrTerminal = in.readString();
    this.arrActualTime = in.readString();
    this.arrScheduledTime = in.readString();
    this.arrEstimated = in.readString();
    this.arrAirportOutage = in.readInt();
    this.notificationAvailable = in.readInt() != 0;
    this.flightId = in.readString();
    this.lastUpdatedTime = in.readString();
    this.message = in.readString();
    // Any nonzero int reads back as true.
    this.isTracking = in.readInt() != 0;
  }
}
