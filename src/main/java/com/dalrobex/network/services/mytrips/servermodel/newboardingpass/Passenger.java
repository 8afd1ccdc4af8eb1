/*
 * Holds one passenger's boarding-pass details as a read-only value: the constructor fills every
 * field, and Lombok supplies getters, toString, equals and hashCode with no setters.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class Passenger {

  private String baggage;
  private String boardingZone;
  private String departureGate;
  private String errorCode;
  private String eticketNumber;
  private String fareBrand;
  private String fastTrackStation;
  private String frequentFlyerNumber;
  private String loungeDetails;
  private String loungeInfo;
  private String loungeName;
  private String nokDetails;
  private String paxName;
  private String paxTitle;
  private String seatNumber;
  private String statusCode;
  private String tierType;
  private String travelClass;
  /**
   * These two ints always come from the constructor; the 0 default never shows through.
   */
  private int boardingRef;
  private int passengerRef;
  private boolean ekPassEligibility;
  private boolean emiratesPass;
  private boolean fastTrackEligibility;
  /**
   * For boolean fields already named with "is", Lombok's getter drops the extra prefix, giving
   * isChild() and isInfant(); the others get an "is" prefix, such as isEkPassEligibility().
   */
  private boolean isChild;
  private boolean isInfant;
  private boolean tsaPrecheckEligibility;

  /**
   * Parameters run in field order: 18 Strings, then 2 ints, then 6 booleans. Many neighbours share
   * a type, so swapping two of them still compiles but stores values in the wrong fields.
   */
  public Passenger (String baggage, String boardingZone, String departureGate, String errorCode, String eticketNumber,
                    String fareBrand, String fastTrackStation, String frequentFlyerNumber, String loungeDetails, String loungeInfo,
                    String loungeName, String nokDetails, String paxName, String paxTitle, String seatNumber, String statusCode,
                    String tierType, String travelClass, int boardingRef, int passengerRef, boolean ekPassEligibility , boolean emiratesPass,
                    boolean fastTrackEligibility, boolean isChild, boolean isInfant, boolean tsaPrecheckEligibility) {
    this.baggage = baggage;
    this.boardingZone = boardingZone;
    this.departureGate = departureGate;
    this.errorCode = errorCode;
    this.eticketNumber = eticketNumber;
    this.fareBrand = fareBrand;
    this.fastTrackStation = fastTrackStation;
    this.frequentFlyerNumber = frequentFlyerNumber;
    this.loungeDetails = loungeDetails;
    this.loungeInfo = loungeInfo;
    this.loungeName = loungeName;
    this.nokDetails = nokDetails;
    this.paxName = paxName;
    this.paxTitle = paxTitle;
    this.seatNumber = seatNumber;
    this.statusCode = statusCode;
    this.tierType = tierType;
    this.travelClass = travelClass;
    this.boardingRef = boardingRef;
    this.passengerRef = passengerRef;
    this.ekPassEligibility = ekPassEligibility;
    this.emiratesPass = emiratesPass;
    this.fastTrackEligibility = fastTrackEligibility;
    this.isChild = isChild;
    this.isInfant = isInfant;
    this.tsaPrecheckEligibility = tsaPrecheckEligibility;
  }
}
