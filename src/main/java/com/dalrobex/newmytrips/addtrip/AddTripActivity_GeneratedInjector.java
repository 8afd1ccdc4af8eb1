/*
 * Declares the method through which Hilt injects the members of an AddTripActivity instance.
 */
package com.dalrobex.newmytrips.addtrip;

public interface AddTripActivity_GeneratedInjector {
  void injectAddTripActivity(AddTripActivity addTripActivity);
}
