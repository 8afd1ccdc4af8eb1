/*
 * Bundles a boarding-pass reply: display restriction, error, barcode settings and flights.
 */
package com.dalrobex.network.services.mytrips.servermodel.newboardingpass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class Response {
  /**
   * These fields have no access modifier, so classes in this package can read or change them
   * directly.
   */
  BoardingpassDisplayRestriction boardingpassDisplayRestriction;
  BoardingpassError boardingpassError;
  BarcodeConfig barcodeConfig;
  /**
   * Lombok compares and prints this array by its elements.
   */
  Flight[] flights;

  public Response(BoardingpassDisplayRestriction boardingpassDisplayRestriction, BoardingpassError boardingpassError,
                  BarcodeConfig barcodeConfig, Flight[] flights) {
    this.boardingpassDisplayRestriction = boardingpassDisplayRestriction;
    this.boardingpassError = boardingpassError;
    this.barcodeConfig = barcodeConfig;
    this.flights = flights;
  }
}
