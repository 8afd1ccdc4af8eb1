/*
 * Checked throwable that carries only a message and extends Throwable directly rather than
 * Exception.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service.visarequired;

public class VisaMandatoryException extends Throwable {

  public VisaMandatoryException(String message) {
    super(message);
  }
}
