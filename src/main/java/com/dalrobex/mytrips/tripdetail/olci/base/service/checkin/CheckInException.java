/*
 * Checked exception for check-in failures, holding only a message.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.checkin;

/**
 * Check in exception
 */
public class CheckInException extends Exception {

  public CheckInException(String message) {
    super(message);
  }
}
