/*
 * Checked throwable for pnr information failures, holding only a message.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.pnr;

/**
 * Pnr information exception
 */
public class PnrException extends Throwable {

  public PnrException(String message) {
    super(message);
  }
}
