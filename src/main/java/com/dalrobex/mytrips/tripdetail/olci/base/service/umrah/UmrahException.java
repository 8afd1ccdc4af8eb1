/*
 * Checked throwable that carries only a message and extends Throwable directly rather than
 * Exception.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.umrah;

public class UmrahException extends Throwable {

  public UmrahException(String message) {
    super(message);
  }

}
