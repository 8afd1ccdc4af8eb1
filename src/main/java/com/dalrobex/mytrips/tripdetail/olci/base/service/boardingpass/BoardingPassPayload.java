/*
 * Holds the values used to fetch a boarding pass: pnr, checked-in passenger references, flight
 * number, scheduled departure, boarding point and a gate-comment flag. Values are set on the
 * nested Builder in any order and copied into final fields by build(); fields never set stay null
 * and the flag stays false.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.boardingpass;

/**
 * Payload to fetch boarding pass
 */
public class BoardingPassPayload {

  /**
   * Each setter returns the builder for chaining, and each build() call makes a separate payload
   * from the builder's current values.
   */
  public static final class Builder {

    private String boardingFrom;
    private String checkedInPassengerRefs;
    private String flightNumber;
    private boolean passGateComment;
    private String pnr;
    private String scheduledDeparture;

    public BoardingPassPayload build() {
      return new BoardingPassPayload(this);
    }

    public Builder boardingFrom(String boardingFrom) {
      this.boardingFrom = boardingFrom;
      return this;
    }

    public Builder checkedInPassengerRefs(String checkedInPassengerRefs) {
      this.checkedInPassengerRefs = checkedInPassengerRefs;
      return this;
    }

    /**
     * flightNo fills flightNumber, read back through getFlightNumber.
     */
    public Builder flightNo(String flightNo) {
      this.flightNumber = flightNo;
      return this;
    }

    public Builder passGatecomment(boolean passGatecomment) {
      this.passGateComment = passGatecomment;
      return this;
    }

    public Builder pnr(String pnr) {
      this.pnr = pnr;
      return this;
    }

    public Builder scheduledDeparture(String scheduledDeparture) {
      this.scheduledDeparture = scheduledDeparture;
      return this;
    }
  }

  private final String pnr;
  private final String checkedInPassengerRefs;
  private final boolean passGateComment;
  private final String scheduledDeparture;
  private final String flightNumber;
  private final String boardingFrom;

  /**
   * Each builder field is copied once, so later builder changes do not reach a payload already
   * built.
   */
  private BoardingPassPayload(Builder builder) {
    pnr = builder.pnr;
    checkedInPassengerRefs = builder.checkedInPassengerRefs;
    passGateComment = builder.passGateComment;
    scheduledDeparture = builder.scheduledDeparture;
    flightNumber = builder.flightNumber;
    boardingFrom = builder.boardingFrom;
  }

  public String getBoardingFrom() {
    return boardingFrom;
  }

  public String getCheckedInPassengerRefs() {
    return checkedInPassengerRefs;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getPnr() {
    return pnr;
  }

  public String getScheduledDeparture() {
    return scheduledDeparture;
  }

  /**
   * The gate-comment flag is read through shouldPassGateComment rather than a get method.
   */
  public boolean shouldPassGateComment() {
    return passGateComment;
  }
}
