/*
 * Holds the values sent for a check-in request: origin, departure date, flight number, passenger
 * list indexes and references, passenger names, size, apCode and apdValues, and two staff
 * acceptance answers. The nested Builder collects them through chained setters, and build() copies
 * them once into final fields, so anything not set stays null. Every value, including size and the
 * staff answers, is kept as a String, so callers must pass already-formatted text.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.checkin;

/**
 * Checkin payload
 */
public class CheckInPayload {

  public static final class Builder {

    private String apCode;
    private String apdValues;
    private String departureDate;
    private String flightNumber;
    private String origin;
    private String passengerListIndexes;
    private String passengerRefs;
    private String paxFirstAndLastNames;
    /**
     * paxFirstAndLastNames1 is a separate value from paxFirstAndLastNames and is carried through
     * unchanged.
     */
    private String paxFirstAndLastNames1;
    private String paxRefList;
    private String size;
    private String staffDowngradeAccepted;
    private String staffSplitAccepted;

    /**
     * Nothing is validated, so build() succeeds even when no value has been set.
     */
    public CheckInPayload build() {
      return new CheckInPayload(this);
    }

    public Builder apCode(String apCode) {
      this.apCode = apCode;
      return this;
    }

    public Builder apdValues(String apdValues) {
      this.apdValues = apdValues;
      return this;
    }

    public Builder departureDate(String departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    public Builder flightNumber(String flightNumber) {
      this.flightNumber = flightNumber;
      return this;
    }

    public Builder origin(String origin) {
      this.origin = origin;
      return this;
    }

    public Builder passengerListIndexes(String passengerListIndexes) {
      this.passengerListIndexes = passengerListIndexes;
      return this;
    }

    public Builder passengerRefs(String passengerRefs) {
      this.passengerRefs = passengerRefs;
      return this;
    }

    public Builder paxFirstAndLastNames(String paxFirstAndLastNames) {
      this.paxFirstAndLastNames = paxFirstAndLastNames;
      return this;
    }

    public Builder paxFirstAndLastNames1(String paxFirstAndLastNames1) {
      this.paxFirstAndLastNames1 = paxFirstAndLastNames1;
      return this;
    }

    public Builder paxRefList(String paxRefList) {
      this.paxRefList = paxRefList;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    /**
     * Builder setter names differ from the payload fields they fill: staffDowngradeAccepted fills
     * staffTravelClassDowngradeAccepted and staffSplitAccepted fills staffSplitTravelAccepted.
     */
    public Builder staffDowngradeAccepted(String staffDowngradeAccepted) {
      this.staffDowngradeAccepted = staffDowngradeAccepted;
      return this;
    }

    public Builder staffSplitAccepted(String staffSplitAccepted) {
      this.staffSplitAccepted = staffSplitAccepted;
      return this;
    }
  }

  private final String origin;
  private final String departureDate;
  private final String flightNumber;
  private final String passengerListIndexes;
  private final String size;
  private final String apdValues;
  private final String passengerRefs;
  private final String apCode;
  private final String paxFirstAndLastNames;
  private final String paxFirstAndLastNames1;
  /**
   * The staff answers stay Strings even though their getters are named like boolean checks.
   */
  private final String staffSplitTravelAccepted;
  private final String staffTravelClassDowngradeAccepted;
  private final String paxRefList;

  /**
   * Each builder field is copied once, so changing the builder afterwards does not alter a payload
   * already built.
   */
  private CheckInPayload(Builder builder) {
    origin = builder.origin;
    departureDate = builder.departureDate;
    flightNumber = builder.flightNumber;
    passengerListIndexes = builder.passengerListIndexes;
    size = builder.size;
    apdValues = builder.apdValues;
    passengerRefs = builder.passengerRefs;
    apCode = builder.apCode;
    paxFirstAndLastNames = builder.paxFirstAndLastNames;
    paxFirstAndLastNames1 = builder.paxFirstAndLastNames1;
    staffSplitTravelAccepted = builder.staffSplitAccepted;
    staffTravelClassDowngradeAccepted = builder.staffDowngradeAccepted;
    paxRefList = builder.paxRefList;
  }

  public String getApCode() {
    return apCode;
  }

  public String getApdValues() {
    return apdValues;
  }

  public String getDepartureDate() {
    return departureDate;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getOrigin() {
    return origin;
  }

  public String getPassengerListIndexes() {
    return passengerListIndexes;
  }

  public String getPassengerRefs() {
    return passengerRefs;
  }

  public String getPaxFirstAndLastNames() {
    return paxFirstAndLastNames;
  }

  public String getPaxFirstAndLastNames1() {
    return paxFirstAndLastNames1;
  }

  public String getPaxRefList() {
    return paxRefList;
  }

  public String getSize() {
    return size;
  }

  /**
   * Returns the raw string given to staffSplitAccepted, possibly null, not a boolean.
   */
  public String isStaffSplitTravelAccepted() {
    return staffSplitTravelAccepted;
  }

  /**
   * Returns the raw string given to staffDowngradeAccepted, possibly null.
   */
  public String isStaffTravelClassDowngradeAccepted() {
    return staffTravelClassDowngradeAccepted;
  }
}
