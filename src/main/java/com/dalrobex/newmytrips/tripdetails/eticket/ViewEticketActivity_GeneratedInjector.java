/*
 * Lets a Hilt component inject a ViewEticketActivity's dependencies through one method.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

public interface ViewEticketActivity_GeneratedInjector {
  void injectViewEticketActivity(ViewEticketActivity viewEticketActivity);
}
