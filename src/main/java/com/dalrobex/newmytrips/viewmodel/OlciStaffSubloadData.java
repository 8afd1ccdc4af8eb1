/*
 * Carries one staff-listing flight record, made only of strings, between Android components as a
 * Parcelable. Instances come from the Builder, from the public no-argument constructor with every
 * field null, or from CREATOR when a Parcel is read back. writeToParcel and the Parcel constructor
 * move the nine fields in one fixed order, and that order is the whole wire format.
 */
package com.dalrobex.newmytrips.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class OlciStaffSubloadData implements Parcelable {

  /**
   * Seven fields are public and two private, so callers can write the public ones directly without
   * going through the setters.
   */
  public String origin;
  public String destination;
  public String status;
  public String flightNumber;
  public String title;
  public String message;
  public String departureDate;
  private String staffCurrentPriority;
  private String totalStaffListed;

  /**
   * Copies the builder's values at build time; since the fields are Strings, later builder calls
   * do not change an object already built.
   */
  private OlciStaffSubloadData(Builder builder) {
    setStaffCurrentPriority(builder.staffCurrentPriority);
    setTotalStaffListed(builder.totalStaffListed);
    flightNumber = builder.flightNumber;
    setOrigin(builder.origin);
    setDestination(builder.destination);
    setDepartureDate(builder.departureDate);
    setStatus(builder.status);
    setMessage(builder.message);
    setTitle(builder.title);
  }

  /**
   * Reads must follow writeToParcel's order exactly, because Parcel strings carry no names:
   * swapping two lines would swap their values silently, and a new field needs the same change in
   * both places.
   */
  private OlciStaffSubloadData(Parcel in) {
    staffCurrentPriority = in.readString();
    totalStaffListed = in.readString();
    flightNumber = in.readString();
    origin = in.readString();
    destination = in.readString();
    departureDate = in.readString();
    status = in.readString();
    message = in.readString();
    title = in.readString();
  }

  public OlciStaffSubloadData() {
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
   * allocates an array of nulls.
   */
  public static final Creator<OlciStaffSubloadData> CREATOR = new Creator<OlciStaffSubloadData>() {
    @Override
    public OlciStaffSubloadData createFromParcel(Parcel in) {
      return new OlciStaffSubloadData(in);
    }

    @Override
    public OlciStaffSubloadData[] newArray(int size) {
      return new OlciStaffSubloadData[size];
    }
  };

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

  public String getOrigin() {
    return origin;
  }

  public String getStaffCurrentPriority() {
    return staffCurrentPriority;
  }

  public String getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public String getTotalStaffListed() {
    return totalStaffListed;
  }

  public void setDepartureDate(String departureDate) {
    this.departureDate = departureDate;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public void setStaffCurrentPriority(String staffCurrentPriority) {
    this.staffCurrentPriority = staffCurrentPriority;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTotalStaffListed(String totalStaffListed) {
    this.totalStaffListed = totalStaffListed;
  }

  /**
   * 0 means the object holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(staffCurrentPriority);
    dest.writeString(totalStaffListed);
    dest.writeString(flightNumber);
    dest.writeString(origin);
    dest.writeString(destination);
    dest.writeString(departureDate);
    dest.writeString(status);
    dest.writeString(message);
    dest.writeString(title);
  }

  /**
   * Each method returns the builder for chaining; fields left unset stay null, and build() can be
   * called more than once to make separate objects.
   */
  public static final class Builder {

    private String staffCurrentPriority;
    private String totalStaffListed;
    private String flightNumber;
    private String origin;
    private String destination;
    private String departureDate;
    private String status;
    private String message;
    private String title;

    public Builder() {
    }

    public OlciStaffSubloadData build() {
      return new OlciStaffSubloadData(this);
    }

    public Builder departureDate(String val) {
      departureDate = val;
      return this;
    }

    public Builder destination(String val) {
      destination = val;
      return this;
    }

    public Builder flightNumber(String val) {
      flightNumber = val;
      return this;
    }

    public Builder origin(String val) {
      origin = val;
      return this;
    }

    /**
     * Unlike the other builder methods, message and title use set-prefixed names; they still
     * return the builder.
     */
    public Builder setMessage(String val) {
      message = val;
      return this;
    }

    public Builder setTitle(String val) {
      title = val;
      return this;
    }

    public Builder staffCurrentPriority(String val) {
      staffCurrentPriority = val;
      return this;
    }

    public Builder status(String val) {
      status = val;
      return this;
    }

    public Builder totalStaffListed(String val) {
      totalStaffListed = val;
      return this;
    }
  }
}
