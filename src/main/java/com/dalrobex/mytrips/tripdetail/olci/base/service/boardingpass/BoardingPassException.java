/*
 * Checked throwable for boarding-pass failures, holding only a message.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.boardingpass;

/**
 * Boarding pass service exception
 */
public class BoardingPassException extends Throwable {

  public BoardingPassException(String message) {
    super(message);
  }
}
